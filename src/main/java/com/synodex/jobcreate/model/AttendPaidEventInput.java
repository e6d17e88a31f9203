package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of POST event/attend-paid-event: the attendee details of AttendEventInput without its
 * status, plus the event's name and the currency picked on the form (INR or USD).
 */
public class AttendPaidEventInput extends AttendEventInput {

    @SerializedName("event_name")
    @Expose
    private String eventName;

    @SerializedName("currency")
    @Expose
    private String currency;

    public AttendPaidEventInput(String eventId, String name, String email, String phone,
                                String course, String yearOfPassing, String location,
                                String designation, String company, String totalBookings,
                                String userId, int amount, String eventName, String currency) {
        super(eventId, null, name, email, phone, course, yearOfPassing, location, designation,
                company, totalBookings, userId, amount);
        this.eventName = eventName;
        this.currency = currency;
    }
}
