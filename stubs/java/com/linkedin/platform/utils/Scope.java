// Stand-in for com.linkedin.platform.utils.Scope (LinkedIn Mobile SDK): LinkedIn sign-in is a service not rebuilt here.
package com.linkedin.platform.utils;

/**
 * A set of LinkedIn member permissions asked for at sign-in. No LinkedIn sign-in runs here, so
 * the permissions are only named.
 */
public class Scope {

    public static final LIPermission R_BASICPROFILE = new LIPermission();
    public static final LIPermission R_EMAILADDRESS = new LIPermission();
    public static final LIPermission W_SHARE = new LIPermission();

    private Scope() {
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope();
    }

    /**
     * One member permission.
     */
    public static class LIPermission {

        private LIPermission() {
        }
    }
}
