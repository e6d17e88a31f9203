// Stand-in for com.facebook.CallbackManager (Facebook Android SDK 5.x): Facebook sign-in is a service not rebuilt here.
package com.facebook;

import android.content.Intent;

/**
 * Routes activity results to the registered Facebook callbacks. No Facebook activity runs here,
 * so no result ever belongs to it.
 */
public interface CallbackManager {

    /**
     * Returns whether the result was handled; it never is here.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Makes callback managers.
     */
    class Factory {

        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
                @Override
                public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
                    return false;
                }
            };
        }
    }
}
