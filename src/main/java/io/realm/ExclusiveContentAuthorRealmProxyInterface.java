/*
 * Declares String getter and setter pairs for three stored fields of a speaker: name, tagline and
 * id.
 */
package io.realm;

public interface ExclusiveContentAuthorRealmProxyInterface {
    public String realmGet$speaker_name();
    public void realmSet$speaker_name(String value);
    public String realmGet$speaker_tagline();
    public void realmSet$speaker_tagline(String value);
    public String realmGet$speaker_id();
    public void realmSet$speaker_id(String value);
}
