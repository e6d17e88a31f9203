package com.synodex.Alumni_card.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson reply of a form submission (alumni card request, invite): only the "status" object, which
 * is null when the key is absent.
 */
public class FormStatus {

    @SerializedName("status")
    @Expose
    FormStatusResponse status;

    public FormStatusResponse getStatus() {
        return status;
    }
}
