package com.synodex.login.model;

import android.graphics.Bitmap;

/**
 * One entry of the bundled country_list.json, as the country-code pickers show it: name,
 * dialling code with its "+" and the flag's mipmap id (0 when the app has no such flag).
 */
public class CountryModel {

    private String name;
    private String countryCodeStr;
    private int resId;
    private Bitmap countryBitmap;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCodeStr() {
        return countryCodeStr;
    }

    public void setCountryCodeStr(String countryCodeStr) {
        this.countryCodeStr = countryCodeStr;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setCountryBitmap(Bitmap countryBitmap) {
        this.countryBitmap = countryBitmap;
    }
}
