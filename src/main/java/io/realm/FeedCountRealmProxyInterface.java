/*
 * Declares accessor pairs for feed counters, a profile summary, app version data and a link to an
 * AuthResponse record.
 */
package io.realm;

import com.synodex.login.model.AuthResponse;

public interface FeedCountRealmProxyInterface {
    public int realmGet$allUpdate();
    public void realmSet$allUpdate(int value);
    public int realmGet$network();
    public void realmSet$network(int value);
    /**
     * mentorship is an int here, while AuthResponse stores its mentorship as a String. The
     * counters, name and profileImage also exist on AuthResponse, and no syncing between the two
     * is declared.
     */
    public int realmGet$mentorship();
    public void realmSet$mentorship(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public AuthResponse realmGet$authResponse();
    public void realmSet$authResponse(AuthResponse value);
    public int realmGet$profileCompletion();
    public void realmSet$profileCompletion(int value);
    public String realmGet$currentVersion();
    public void realmSet$currentVersion(String value);
    public boolean realmGet$forceUpdate();
    public void realmSet$forceUpdate(boolean value);
}
