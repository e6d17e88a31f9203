/*
 * Collects the old, new and confirmed passwords and, after a chain of checks, asks
 * ProfilePresenter to change the password for the current user. A click on the update button first
 * runs checkValidation on each field, then onUpdateClick's own checks in a fixed order. Each
 * attempt shows at most one error and stops at the first check that fails. Views are bound in
 * onCreateView, and this class keeps no Unbinder.
 */
package com.synodex.profile.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synodex.R;
import com.synodex.profile.model.ChangePasswordResponse;
import com.synodex.profile.mvp.ProfilePresenter;
import com.synodex.utils.Constants;
import com.synodex.utils.Utility;

import retrofit2.Call;

public class FragmentChangePassword extends Fragment {

    private Context mContext;
    @BindView(R.id.ll_main_change_pswd)
    LinearLayout ll_main_change_pswd;
    @BindView(R.id.edt_old_pswd)
    EditText edt_old_pswd;
    @BindView(R.id.edt_new_pswd)
    EditText edt_new_pswd;
    @BindView(R.id.edt_confirm_new_pswd)
    EditText edt_confirm_new_pswd;

    private String newPassword, confirmPassword, oldPassword;
    /**
     * Filled from Constants.USER_ID just before the request and sent as text.
     */
    private int userid;

    Call<ChangePasswordResponse> callGetChangePasswordDetails;

    /**
     * Only the type string is stored, and no code in this class reads it back.
     */
    public static FragmentChangePassword getInstance(String type) {
        FragmentChangePassword fragment = new FragmentChangePassword();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_change_password, container, false);
        ButterKnife.bind(this, view);

        mContext = getActivity();
        return view;
    }

    @OnClick(R.id.btn_update)
    public void onUpdateClick() {
        if (checkValidation()) {
            oldPassword = edt_old_pswd.getText().toString();
            newPassword = edt_new_pswd.getText().toString();
            confirmPassword = edt_confirm_new_pswd.getText().toString();
            // This rejects the attempt only when all three entries are identical; for example, old
            // "abc12345" with new and confirm both "abc12345" ends here.
            if (oldPassword.equals(newPassword) && oldPassword.equals(confirmPassword)) {
                Utility.displayErrorMessage(edt_new_pswd, "Do not enter same password as old password");
            } else {
                // The checks run in a fixed order: empty text, then the password rule, then
                // whether the two entries match, then connectivity. The first one that fails
                // decides the message.
                if (!(newPassword.isEmpty()) && !(confirmPassword.isEmpty())) {
                    if (Utility.isValidPassword(newPassword)) {
                        if (newPassword.equals(confirmPassword)) {
                            // The request is sent only when a connection is present; otherwise the
                            // error is shown on the main layout rather than on a field.
                            if (Utility.isConnectedToInternet(mContext)) {
                                userid = Constants.USER_ID;
                                // A new presenter is built for each submission. The confirmed
                                // password is sent as the new one, and both entries are equal at
                                // this point.
                                ProfilePresenter presenter = new ProfilePresenter(getActivity(), callGetChangePasswordDetails, mContext);
                                presenter.changePassword(confirmPassword, oldPassword, String.valueOf(userid), this);
                            } else {
                                Utility.displayErrorMessage(ll_main_change_pswd, getString(R.string.error_internet_connection));
                            }
                        } else {
                            Utility.displayErrorMessage(edt_new_pswd, "Password & confirm password fields must match.");
                        }
                    } else {
                        Utility.displayErrorMessage(edt_new_pswd, getString(R.string.pass_exp));
                    }
                } else {
                    Utility.displayErrorMessage(edt_new_pswd, "Password length minimum 8 chars");
                }
            }
        }
    }

    /**
     * Returns false at the first field for which Utility.validateString reports true, setting that
     * field's error. clearError runs first so errors from an earlier attempt do not remain.
     */
    boolean checkValidation() {
        clearError();
        if (Utility.validateString(edt_old_pswd.getText().toString())) {
            edt_old_pswd.setError(getString(R.string.old_pswd_error));
            return false;
        }
        if (Utility.validateString(edt_new_pswd.getText().toString())) {
            edt_new_pswd.setError(getString(R.string.new_pswd_error));
            return false;
        }
        if (Utility.validateString(edt_confirm_new_pswd.getText().toString())) {
            edt_confirm_new_pswd.setError(getString(R.string.confirm_new_pswd_error));
            return false;
        }
        return true;
    }

    private void clearError() {
        edt_old_pswd.setError(null);
        edt_new_pswd.setError(null);
        edt_confirm_new_pswd.setError(null);
    }

    /**
     * Empties all three fields and makes them non-focusable; the view must be bound, since the
     * fields are used directly.
     */
    public void resetFields() {
        edt_old_pswd.setText("");
        edt_new_pswd.setText("");
        edt_confirm_new_pswd.setText("");
        edt_old_pswd.setFocusable(false);
        edt_new_pswd.setFocusable(false);
        edt_confirm_new_pswd.setFocusable(false);
    }

}
