/*
 * Pairs a text label with a checked flag; isChecked starts false and label null until their
 * setters run.
 */
package com.synodex.network.model;

public class More {

    boolean isChecked;
    private String label;

    public String getLabel() {
        return label;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
