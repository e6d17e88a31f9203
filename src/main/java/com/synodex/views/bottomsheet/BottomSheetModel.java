package com.synodex.views.bottomsheet;

/**
 * One row of a bottom-sheet list: the text shown and the id of the item it names.
 */
public class BottomSheetModel {

    private String textView;
    private String textId;

    public String getTextView() {
        return textView;
    }

    public void setTextView(String textView) {
        this.textView = textView;
    }

    public String getTextId() {
        return textId;
    }

    public void setTextId(String textId) {
        this.textId = textId;
    }
}
