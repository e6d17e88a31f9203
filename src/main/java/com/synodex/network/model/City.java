package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One city of network/get-top-cities. The checked flag is local to the filter screen. toString
 * gives the city name, which is what the filter shows and stores as a selection.
 */
public class City {

    @SerializedName("city")
    @Expose
    private String city;

    private transient boolean checked;

    public String getCity() {
        return city;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return city;
    }
}
