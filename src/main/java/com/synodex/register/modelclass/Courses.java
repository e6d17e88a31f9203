/*
 * Gson wrapper whose "data" key holds a CoursesData; the getter returns null when that key is
 * missing.
 */
package com.synodex.register.modelclass;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class Courses {

    @Nullable
    @SerializedName("data")
    CoursesData coursesData;

    public  @Nullable  CoursesData getCoursesData() {
        return coursesData;
    }
}
