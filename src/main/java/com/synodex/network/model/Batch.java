package com.synodex.network.model;

/**
 * One batch year offered by the network filter, with its checked state. toString gives the year
 * as text, which is what the filter shows and stores as a selection.
 */
public class Batch {

    private final int batch;
    private boolean checked;

    public Batch(int batch) {
        this.batch = batch;
    }

    public int getBatch() {
        return batch;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String toString() {
        return String.valueOf(batch);
    }
}
