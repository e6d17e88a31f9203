/*
 * Gson maps the "course" array to a list of CourseList and "established_year" to a string; each is
 * null when its key is absent.
 */
package com.synodex.register.modelclass;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CoursesData {
    @Nullable
    @SerializedName("course")
    List<CourseList> courseDetailsAl;
    @Nullable
    @SerializedName("established_year")
    String established_year;


    public @Nullable  List<CourseList> getCourseDetailsAl() {
        return courseDetailsAl;
    }

    public @Nullable  String getEstablished_year() {
        return established_year;
    }

    @Override
    public String toString() {
        return established_year;
    }
}
