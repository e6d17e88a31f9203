package com.synodex.profile.model;

/**
 * One language of the About editor's comma-separated list.
 */
public class Languages {

    private String text;

    public void setText(String text) {
        this.text = text;
    }
}
