package com.synodex.network.model;

/**
 * One section label of the filter screen's left column, with the number of entries the section
 * offers (0 until its list has loaded).
 */
public class FilterLabel {

    private final String label;
    private int count;

    public FilterLabel(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
