/*
 * Drives the change-password page of Asha's own profile. fill() opens the profile, fills the old,
 * new and confirm fields and taps update. password() reads user "1"'s stored password from the
 * backend, so each test can tell whether the server actually changed it. The form is kept in a
 * field so that tests can check its fields and errors after the tap.
 */
package com.synodex.profile.fragment;

import android.view.View;
import android.widget.EditText;

import com.synodex.R;
import com.synodex.profile.ProfileTestCase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The change-password tab of one's own profile: POST update-password, and the checks made before it.
 */
public class FragmentChangePasswordTest extends ProfileTestCase {

    private View form;

    private void fill(String old, String password, String confirm) {
        openOwnProfile("asha@alumni.test", "Alumni@123", "Asha Rao");
        form = page(R.id.viewpager_pswd_change, 0);
        ((EditText) form.findViewById(R.id.edt_old_pswd)).setText(old);
        ((EditText) form.findViewById(R.id.edt_new_pswd)).setText(password);
        ((EditText) form.findViewById(R.id.edt_confirm_new_pswd)).setText(confirm);
        click(form.findViewById(R.id.btn_update));
    }

    private String password() {
        // User "1" is the account signed in by fill(), so this reads Asha's stored password.
        return backend.state().user("1").get("password").getAsString();
    }

    @Test
    public void thePasswordIsChangedAndTheFormCleared() {
        fill("Alumni@123", "Nilgiri@2026", "Nilgiri@2026");
        // The message is searched for across the whole window, not only the form.
        idleUntil(() -> findText(profile.getWindow().getDecorView(), "Your password has been changed") != null);
        assertEquals("Nilgiri@2026", password());
        assertEquals("", ((EditText) form.findViewById(R.id.edt_old_pswd)).getText().toString());
    }

    @Test
    public void aWrongOldPasswordShowsTheServersMessage() {
        fill("Alumni@999", "Nilgiri@2026", "Nilgiri@2026");
        idleUntil(() -> findText(profile.getWindow().getDecorView(), "The old password is incorrect") != null);
        // A rejected old password leaves the stored one unchanged.
        assertEquals("Alumni@123", password());
    }

    @Test
    public void aConfirmationThatDiffersOrAnEmptyFieldStopsTheFormBeforeAnyRequest() {
        fill("Alumni@123", "Nilgiri@2026", "Nilgiri@2027");
        // Once the mismatch message shows, the old field is emptied and the form is submitted
        // again.
        idleUntil(() -> findText(profile.getWindow().getDecorView(), "Password & confirm password fields must match.") != null);
        ((EditText) form.findViewById(R.id.edt_old_pswd)).setText("");
        click(form.findViewById(R.id.btn_update));
        // The error is set on the field during the click, so it is checked without waiting.
        assertEquals(profile.getString(R.string.old_pswd_error),
                String.valueOf(((EditText) form.findViewById(R.id.edt_old_pswd)).getError()));
        // Neither the mismatched nor the empty attempt reached the server.
        assertEquals("Alumni@123", password());
    }
}
