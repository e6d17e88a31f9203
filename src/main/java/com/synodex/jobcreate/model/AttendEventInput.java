package com.synodex.jobcreate.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * JSON body of POST event/attend-free-event: the event, the attendee's contact and alumni details
 * as typed on the attend form, how many seats are booked, and the amount, which is 0 for a free
 * event. AttendPaidEventInput adds the paid event's own fields to these.
 */
public class AttendEventInput {

    @SerializedName("event_id")
    @Expose
    private String eventId;

    /**
     * The attend status the free booking is sent with ("1": attending). The paid booking leaves it
     * null, and Gson does not write null fields.
     */
    @SerializedName("status")
    @Expose
    private String status;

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

    public AttendEventInput(String eventId, String status, String name, String email, String phone,
                            String course, String yearOfPassing, String location, String designation,
                            String company, String totalBookings, String userId, int amount) {
        this.eventId = eventId;
        this.status = status;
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
    }
}
