// Stand-in for com.google.android.gms.common.api.Api (Play services base).
package com.google.android.gms.common.api;

/**
 * One Google API that a GoogleApiClient is built with.
 */
public final class Api {

    public Api() {
    }
}
