package com.synodex.utils;

import java.util.ArrayList;

/**
 * Results of a CheckPermission request, reported to the Activity that asked for them.
 */
public interface PermissionResultCallback {

    /**
     * Every permission of the request is held.
     */
    void PermissionGranted(int request_code);

    /**
     * Some permissions were granted; the ones listed are still missing.
     */
    void PartialPermissionGranted(int request_code, ArrayList<String> pending_permissions);

    /**
     * None of the permissions was granted.
     */
    void PermissionDenied(int request_code);

    /**
     * The user chose "don't ask again" for a permission of the request.
     */
    void NeverAskAgain(int request_code);
}
