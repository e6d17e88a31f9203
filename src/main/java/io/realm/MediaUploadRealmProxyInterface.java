package io.realm;

/**
 * Accessors of the queued upload that MediaUpload implements. uploadStatus is a primitive
 * boolean, so an unset status reads as false.
 */
public interface MediaUploadRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$fileName();
    public void realmSet$fileName(String value);
    public String realmGet$path();
    public void realmSet$path(String value);
    public boolean realmGet$uploadStatus();
    public void realmSet$uploadStatus(boolean value);
    public String realmGet$mediaMime();
    public void realmSet$mediaMime(String value);
    public String realmGet$caption();
    public void realmSet$caption(String value);
}
