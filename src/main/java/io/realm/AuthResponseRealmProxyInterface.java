/*
 * Declares a realmGet$/realmSet$ pair for each stored field of a user's record: identity, contact
 * details, profile and education fields, feed counters, LinkedIn data and a linked Token. Realm's
 * accessor convention sends field reads and writes through these methods. An implementing class
 * must therefore supply every pair with exactly these names and types. The pairs share no state
 * beyond the field each one names, and they need no call order.
 */
package io.realm;

import com.synodex.login.model.Token;

public interface AuthResponseRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$userType();
    public void realmSet$userType(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * profileCompletion, allUpdate and network are int, so unlike the String fields they have no
     * null state. An unset value reads as a number rather than as null.
     */
    public int realmGet$profileCompletion();
    public void realmSet$profileCompletion(int value);
    public int realmGet$allUpdate();
    public void realmSet$allUpdate(int value);
    public int realmGet$network();
    public void realmSet$network(int value);
    /**
     * Token is the only field here whose type is another model object rather than a String or int,
     * so this pair passes a reference to that object.
     */
    public Token realmGet$token();
    public void realmSet$token(Token value);
    public String realmGet$profileImage();
    public void realmSet$profileImage(String value);
    public String realmGet$bannerImage();
    public void realmSet$bannerImage(String value);
    public String realmGet$display_name();
    public void realmSet$display_name(String value);
    public String realmGet$batch();
    public void realmSet$batch(String value);
    public String realmGet$course();
    public void realmSet$course(String value);
    public String realmGet$year_of_passing();
    public void realmSet$year_of_passing(String value);
    public String realmGet$company();
    public void realmSet$company(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$latLong();
    public void realmSet$latLong(String value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$dob();
    public void realmSet$dob(String value);
    public String realmGet$mentorship_status();
    public void realmSet$mentorship_status(String value);
    /**
     * mentorship is a String in this record, unlike the int counters above.
     */
    public String realmGet$mentorship();
    public void realmSet$mentorship(String value);
    public String realmGet$personURN();
    public void realmSet$personURN(String value);
    public String realmGet$linkedInAuthToken();
    public void realmSet$linkedInAuthToken(String value);
    public String realmGet$linkedInAccessToken();
    public void realmSet$linkedInAccessToken(String value);
    public String realmGet$mentorship_occupied();
    public void realmSet$mentorship_occupied(String value);
}
