/*
 * Runs a password-reset screen. A tap on the reset button hides the keyboard, checks the trimmed
 * email and, if it passes, sends a forgot-password request asynchronously through ApiManager's
 * service. A successful response with status SUCCESS and code 200 closes the screen and toasts the
 * server's message. An error body is parsed with the same model to show its message, and a
 * transport failure shows the exception text on layout_password.
 */
package com.synodex.login.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.synodex.R;
import com.synodex.login.model.ForgotPassword;
import com.synodex.register.ui.PasswordSetActivity;
import com.synodex.serverUtils.ApiManager;
import com.synodex.utils.Utility;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PasswordResetActivity extends AppCompatActivity {

	@BindView(R.id.edt_email) EditText edt_email;
	@BindView(R.id.layout_password) View layout_password;

	private String TAG = PasswordSetActivity.class.getSimpleName();
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_password_reset);
		// Binding must follow setContentView, since it finds edt_email, layout_password and the
		// reset button in the inflated layout.
		ButterKnife.bind(this);

	}

	@OnClick(R.id.btnForgotPassword) void onResetPasswordClick() {

		Utility.hideSoftKeyboard(this);

		// Trimming strips leading and trailing spaces before validation, so padded input is not
		// rejected because of them.
		String email = edt_email.getText().toString().trim();

		if (Utility.isValidEmailAddress(email)) {
			sendResetEmail(email);
		} else {
			Utility.displayErrorMessage(layout_password, "Enter valid email");
		}
	}

	private void sendResetEmail(String emailId) {

		Call<ForgotPassword> call = new ApiManager().getService(this).forgotPassword("Email", emailId);
		// Retrofit on Android runs these callbacks on the main thread, which lets them show toasts
		// and close the activity directly.
		call.enqueue(new Callback<ForgotPassword>() {
			@Override
			public void onResponse(Call<ForgotPassword> call, Response<ForgotPassword> response) {

				// Retrofit gives a body only for a successful HTTP status; other statuses leave it
				// null and put the payload in errorBody.
				if (response.body() != null) {
                    ForgotPassword forgotPasswordResponse = response.body();
					String isSuccessful = forgotPasswordResponse.getStatus().getIsSuccessful();

					if (isSuccessful.equalsIgnoreCase("SUCCESS") && forgotPasswordResponse.getStatus().getCode() == 200) {
						// The toast uses the application context, so it still shows after
						// onBackPressed closes this screen.
						onBackPressed();
                        Toast.makeText(getApplicationContext(), forgotPasswordResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
					}
				} else {
					if (response.errorBody() != null) {
						try {
							Gson gson = new Gson();
							// The error body is parsed with the same model; a body without a
							// status shows nothing.
							ForgotPassword forgotPasswordResponse = gson.fromJson(response.errorBody().string(), ForgotPassword.class);
							if (forgotPasswordResponse != null && forgotPasswordResponse.getStatus() != null) {
                            Toast.makeText(getApplicationContext(), forgotPasswordResponse.getStatus().getMessage(), Toast.LENGTH_SHORT).show();
							}
						} catch (IOException | JsonParseException e) {
							e.printStackTrace();
						}
					}
				}
			}

			@Override
			public void onFailure(Call<ForgotPassword> call, Throwable t) {
				Utility.displayErrorMessage(layout_password, t.getLocalizedMessage());
			}
		});
	}


	@Override
	public void onResume(){
		super.onResume();
		Utility.hideSoftKeyboard(this);
	}
}
