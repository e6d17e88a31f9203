/*
 * Gson maps one course entry's "course_id", "course" and "status" keys to nullable strings;
 * toString gives only the course name, which is null when that key is absent.
 */
package com.synodex.register.modelclass;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CourseList {

    @Nullable
    @SerializedName("course_id")
    String course_id;

    @Nullable
    @SerializedName("course")
    String course;

    @Nullable
    @SerializedName("status")
    String status;


    public  @Nullable  String getCourse_id() {
        return course_id;
    }

    public @Nullable  String getCourse() {
        return course;
    }

    public @Nullable  String getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return course;
    }
}
