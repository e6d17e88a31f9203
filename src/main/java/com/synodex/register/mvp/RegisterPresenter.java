/*
 * Builds a TextWatcher that adds a "+91 " prefix to a mobile number field by calling back into the
 * RegistrationActivity it was given.
 */
package com.synodex.register.mvp;

import android.text.Editable;
import android.text.TextWatcher;

import com.synodex.register.ui.RegistrationActivity;

public class RegisterPresenter {

    RegistrationActivity  activity;

    public RegisterPresenter(RegistrationActivity activity){
       this.activity=activity;
    }


    public TextWatcher setTextChangeListner(){
        TextWatcher textWatcher = new TextWatcher() {
            public void afterTextChanged(Editable s) {

                // Typing "9" into an empty field gives length 1, so the text becomes "+91 9".
                // Deleting back to "+91 " gives length 4, which clears it. Lengths 5 and 0 match
                // neither branch.
                if(s.length() == 4){
                    activity.setTextMobileView("");
                }else if(s.length() == 1) {
                    activity.setTextMobileView("+91 "+s.toString());
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        };
        return textWatcher;
    }

}
