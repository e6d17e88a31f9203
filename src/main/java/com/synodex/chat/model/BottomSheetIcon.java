/*
 * Holds one bottom-sheet entry: an icon resource and a label, plus an image URL and a user ID for
 * entries that stand for users.
 */
package com.synodex.chat.model;

public class BottomSheetIcon {
    String imageUrl;
    int userID;
    int icon;
    String name;

    public BottomSheetIcon(int icon, String name, String image, int userID) {
        this.icon = icon;
        this.name = name;
        this.imageUrl = image;
        this.userID = userID;
    }

    /**
     * The short form leaves imageUrl null and userID 0.
     */
    public BottomSheetIcon(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getUserID() {
        return userID;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Equality uses the name only, so entries with different icons or users but the same name
     * count as equal in list lookups.
     */
    @Override
    public boolean equals(Object obj) {  //equal when names match
        if (obj instanceof BottomSheetIcon) {
            BottomSheetIcon pp = (BottomSheetIcon) obj;
            return (this.name.equals(pp.name));
        } else {
            return false;
        }
    }
}
