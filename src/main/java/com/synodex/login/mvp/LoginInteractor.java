/*
 * Defines the login steps: run a login call, then report its authenticated user or an error.
 */
package com.synodex.login.mvp;

import com.synodex.login.model.AuthResponse;
import com.synodex.login.model.LoginResponse;

import retrofit2.Call;

public interface LoginInteractor {
    void doLogin(Call<LoginResponse> call);

    void loginSuccess(AuthResponse authResponse);

    void loginError(String string);
}
