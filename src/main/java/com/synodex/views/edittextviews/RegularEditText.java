/*
 * An EditText that draws its text in the Roboto Regular font, loaded from the app assets through
 * TypefaceCache. The font is applied in every constructor, so views built in code and views
 * inflated from XML look the same.
 */
package com.synodex.views.edittextviews;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.EditText;

import com.synodex.utils.TypefaceCache;

public class RegularEditText extends EditText {
    public RegularEditText(Context context) {
        super(context);
        setFont();
    }

    public RegularEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFont();
    }

    public RegularEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFont();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RegularEditText(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setFont();
    }

    /**
     * Runs after the superclass constructor, so it replaces any typeface set by XML attributes or
     * styles.
     */
    private void setFont() {
        Typeface typeface = TypefaceCache.get(getContext().getAssets(), "fonts/Roboto-Regular.ttf");
        setTypeface(typeface);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
