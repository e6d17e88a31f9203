// Stand-in for com.google.android.gms.common.api.Api (Play services base).
package com.google.android.gms.common.api;

/**
 * Names one Google API that a GoogleApiClient is built with.
 */
public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }
}
