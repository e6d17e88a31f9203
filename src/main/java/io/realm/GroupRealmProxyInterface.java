/*
 * Declares accessor pairs for a stored group. Its name, description, datetime, image link and type
 * are Strings, and its id, thread id and member count are ints.
 */
package io.realm;

public interface GroupRealmProxyInterface {
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$datetime();
    public void realmSet$datetime(String value);
    public String realmGet$groupImageUrl();
    public void realmSet$groupImageUrl(String value);
    public String realmGet$groupType();
    public void realmSet$groupType(String value);
    public int realmGet$groupId();
    public void realmSet$groupId(int value);
    public int realmGet$threadId();
    public void realmSet$threadId(int value);
    /**
     * membersCount is stored as a value, not computed from any member list here.
     */
    public int realmGet$membersCount();
    public void realmSet$membersCount(int value);
}
