package com.synodex.mentorship.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One withdraw reason from GET mentorship/withdraw/reasons: the id sent back as reason_id and the
 * text shown in the spinner.
 */
public class WithDrawList {

    @SerializedName("id")
    @Expose
    private int id;

    @Nullable
    @SerializedName("reason")
    @Expose
    private String reason;

    public int getId() {
        return id;
    }

    @Nullable
    public String getReason() {
        return reason;
    }
}
