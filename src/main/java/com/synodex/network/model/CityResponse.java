package com.synodex.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of network/get-top-cities: one page of cities under "data" and the number of cities in
 * all under "total".
 */
public class CityResponse {

    @SerializedName("data")
    @Expose
    private List<City> data;

    @SerializedName("total")
    @Expose
    private int total;

    public List<City> getData() {
        return data;
    }

    public int getTotal() {
        return total;
    }
}
