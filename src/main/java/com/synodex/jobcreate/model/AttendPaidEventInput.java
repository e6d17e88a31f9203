package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of POST event/attend-paid-event: the same attendee details as AttendEventInput plus
 * the fee, the event's name and the currency picked on the form (INR or USD).
 */
public class AttendPaidEventInput {

    @SerializedName("event_id")
    @Expose
    private String eventId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("course")
    @Expose
    private String course;

    @SerializedName("year_of_passing")
    @Expose
    private String yearOfPassing;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("company")
    @Expose
    private String company;

    @SerializedName("total_bookings")
    @Expose
    private String totalBookings;

    @SerializedName("user_id")
    @Expose
    private String userId;

    @SerializedName("amount")
    @Expose
    private int amount;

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
        this.eventId = eventId;
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.course = course;
        this.yearOfPassing = yearOfPassing;
        this.location = location;
        this.designation = designation;
        this.company = company;
        this.totalBookings = totalBookings;
        this.userId = userId;
        this.amount = amount;
        this.eventName = eventName;
        this.currency = currency;
    }
}
