package com.synodex.network.model;

/**
 * One Places autocomplete suggestion: the place id, used to fetch the place's coordinates, and
 * the full address text. toString gives that text, which is what suggestion lists show.
 */
public class PlaceAutocomplete {

    private final String placeId;
    private final String fullText;

    public PlaceAutocomplete(String placeId, String fullText) {
        this.placeId = placeId;
        this.fullText = fullText;
    }

    public String getPlaceId() {
        return placeId;
    }

    @Override
    public String toString() {
        return fullText;
    }
}
