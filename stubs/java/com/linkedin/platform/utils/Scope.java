// Stand-in for com.linkedin.platform.utils.Scope (LinkedIn Mobile SDK): LinkedIn sign-in is a service not rebuilt here.
package com.linkedin.platform.utils;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A set of LinkedIn member permissions asked for at sign-in.
 */
public class Scope {

    public static final LIPermission R_BASICPROFILE = new LIPermission("r_basicprofile");
    public static final LIPermission R_EMAILADDRESS = new LIPermission("r_emailaddress");
    public static final LIPermission W_SHARE = new LIPermission("w_share");

    private final Set<LIPermission> permissions;

    private Scope(LIPermission... permissions) {
        this.permissions = new LinkedHashSet<>(Arrays.asList(permissions));
    }

    public static Scope build(LIPermission... permissions) {
        return new Scope(permissions);
    }

    /**
     * The permission names separated by spaces, as an OAuth scope string.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (LIPermission permission : permissions) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(permission.getName());
        }
        return sb.toString();
    }

    /**
     * One named member permission.
     */
    public static class LIPermission {

        private final String name;

        public LIPermission(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
