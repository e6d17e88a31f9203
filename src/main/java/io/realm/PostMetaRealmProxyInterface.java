/*
 * Exposes getter and setter pairs for an album's name and description and for a media item's full
 * and thumbnail URLs, all typed as strings.
 */
package io.realm;

public interface PostMetaRealmProxyInterface {
    public String realmGet$albumName();
    public void realmSet$albumName(String value);
    public String realmGet$albumDescription();
    public void realmSet$albumDescription(String value);
    public String realmGet$mediaUrl();
    public void realmSet$mediaUrl(String value);
    public String realmGet$mediaThumbnailUrl();
    public void realmSet$mediaThumbnailUrl(String value);
}
