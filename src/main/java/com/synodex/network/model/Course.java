package com.synodex.network.model;

/**
 * One course offered by the network filter, with its checked state. toString gives the course
 * name, which is what the filter shows and stores as a selection.
 */
public class Course {

    private final String course;
    private boolean checked;

    public Course(String course) {
        this.course = course;
    }

    public String getCourse() {
        return course;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return course;
    }
}
