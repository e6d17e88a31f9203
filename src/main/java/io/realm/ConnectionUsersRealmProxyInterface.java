/*
 * Declares realmGet$/realmSet$ pairs for the stored fields of a user entry, all of them String:
 * the iD, names, email, links, picture, gender, batch, location and mentorship status. An
 * implementing class must provide every pair with these exact names. Adding or renaming a pair
 * here breaks compilation of each implementer until it matches.
 */
package io.realm;

public interface ConnectionUsersRealmProxyInterface {
    /**
     * iD is a String, so identifiers compare as text, not as numbers.
     */
    public String realmGet$iD();
    public void realmSet$iD(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$userLogin();
    public void realmSet$userLogin(String value);
    public String realmGet$userEmail();
    public void realmSet$userEmail(String value);
    public String realmGet$userUrl();
    public void realmSet$userUrl(String value);
    public String realmGet$userNicename();
    public void realmSet$userNicename(String value);
    public String realmGet$displayName();
    public void realmSet$displayName(String value);
    public String realmGet$entrepreneur();
    public void realmSet$entrepreneur(String value);
    public String realmGet$profilePicture();
    public void realmSet$profilePicture(String value);
    public String realmGet$userGender();
    public void realmSet$userGender(String value);
    public String realmGet$renown();
    public void realmSet$renown(String value);
    public String realmGet$batch();
    public void realmSet$batch(String value);
    public String realmGet$latLng();
    public void realmSet$latLng(String value);
    public String realmGet$mentorshipStatus();
    public void realmSet$mentorshipStatus(String value);
}
