/*
 * Holds the accessors for an auth token's access and refresh values, its type and its scope as
 * strings, plus its expiry value as an int.
 */
package io.realm;

public interface TokenRealmProxyInterface {
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$tokenType();
    public void realmSet$tokenType(String value);
    public String realmGet$scope();
    public void realmSet$scope(String value);
    public String realmGet$refreshToken();
    public void realmSet$refreshToken(String value);
    public int realmGet$expiresIn();
    public void realmSet$expiresIn(int value);
}
