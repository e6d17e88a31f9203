/*
 * Lazily created shared instance that holds the selected navigation item's name and index,
 * defaulting to "" and 0; every getInstance caller reads and writes the same object.
 */
package com.synodex.drawer;

import java.io.Serializable;

public class Pref implements Serializable {
    private String navItemName = "";

    public static Pref getInstance() {
        if (prefInstance == null) prefInstance = new Pref();
        return prefInstance;
    }

    /**
     * Static, so Java serialization of a Pref object leaves this field out.
     */
    private static Pref prefInstance;

    public String getNavItemName() {
        return navItemName;
    }

    public void setNavItemName(String navItemName) {
        this.navItemName = navItemName;
    }

    public int getNavItemIndex() {
        return navItemIndex;
    }

    public void setNavItemIndex(int navItemIndex) {
        this.navItemIndex = navItemIndex;
    }

    private int navItemIndex = 0;
}
