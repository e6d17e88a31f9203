package com.synodex.opportunity.ui;

import android.text.InputFilter;
import android.text.Spanned;

public class InputFilterMinMax implements InputFilter {

    private int min, max;

    /**
     * The bounds may be given in either order, because isInRange accepts both.
     */
    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    /**
     * Non-numeric bounds throw NumberFormatException here.
     */
    public InputFilterMinMax(String min, String max) {
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate is the existing text with the typed text put in place of the replaced
            // part. For example, "1" then "5" is checked as 15.
            String candidate = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length());
            int input = Integer.parseInt(candidate);
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
        }
        // Returning "" drops the typed characters. This also covers text that does not parse, such
        // as a lone "-".
        return "";
    }

    private boolean isInRange(int a, int b, int c) {
        // Bounds 10 and 1 accept the same values as 1 and 10, inclusive at both ends.
        return b > a ? c >= a && c <= b : c >= b && c <= a;
    }
}
