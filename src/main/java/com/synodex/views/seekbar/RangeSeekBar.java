package com.synodex.views.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A bar with two thumbs that select a range of whole numbers between an absolute minimum and
 * maximum (0 to 100 until setRangeValues). The selection is kept relative to the range, so it
 * starts as the whole range. Dragging a thumb reports the selection to the listener.
 */
public class RangeSeekBar extends View {

    private static final int LINE_COLOR = Color.LTGRAY;
    private static final int RANGE_COLOR = Color.rgb(0x33, 0xB5, 0xE5);
    private static final int THUMB_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final float thumbRadius;
    private final float lineHeight;

    private int absoluteMinValue = 0;
    private int absoluteMaxValue = 100;
    /** The selection, as fractions of the range from 0 to 1. */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    /** The thumb being dragged: MIN, MAX or none (0). */
    private int pressedThumb;
    private static final int MIN = 1;
    private static final int MAX = 2;

    private OnRangeSeekBarChangeListener<Integer> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 4 * density;
        setFocusable(true);
    }

    /**
     * Sets the values at the two ends of the bar. The selection keeps its place relative to the
     * bar.
     */
    public void setRangeValues(int minValue, int maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
        invalidate();
    }

    public Integer getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public Integer getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Moves the lower thumb to the value; it does not pass the upper thumb.
     */
    public void setSelectedMinValue(int value) {
        normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue));
        invalidate();
    }

    /**
     * Moves the upper thumb to the value; it does not pass the lower thumb.
     */
    public void setSelectedMaxValue(int value) {
        normalizedMaxValue = Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue));
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<Integer> listener) {
        this.listener = listener;
    }

    private double range() {
        return absoluteMaxValue - absoluteMinValue;
    }

    private double valueToNormalized(int value) {
        return (value - absoluteMinValue) / range();
    }

    /**
     * The value at a fraction of the range, rounded to a whole number.
     */
    private Integer normalizedToValue(double normalized) {
        return (int) Math.round(absoluteMinValue + normalized * range());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (200 * density) : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (2 * thumbRadius) + getPaddingTop() + getPaddingBottom();
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        setMeasuredDimension(width, height);
    }

    private float startX() {
        return getPaddingLeft() + thumbRadius;
    }

    private float lineWidth() {
        return Math.max(0f, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * thumbRadius);
    }

    private float normalizedToScreen(double normalized) {
        return (float) (startX() + normalized * lineWidth());
    }

    private double screenToNormalized(float x) {
        if (lineWidth() <= 0) {
            return 0d;
        }
        return Math.max(0d, Math.min(1d, (x - startX()) / lineWidth()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float minX = normalizedToScreen(normalizedMinValue);
        float maxX = normalizedToScreen(normalizedMaxValue);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(LINE_COLOR);
        rect.set(startX(), centerY - lineHeight / 2, startX() + lineWidth(), centerY + lineHeight / 2);
        canvas.drawRect(rect, paint);

        paint.setColor(RANGE_COLOR);
        rect.set(minX, centerY - lineHeight / 2, maxX, centerY + lineHeight / 2);
        canvas.drawRect(rect, paint);

        drawThumb(canvas, minX, centerY, pressedThumb == MIN);
        drawThumb(canvas, maxX, centerY, pressedThumb == MAX);
    }

    private void drawThumb(Canvas canvas, float x, float y, boolean pressed) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(pressed ? RANGE_COLOR : THUMB_COLOR);
        canvas.drawCircle(x, y, thumbRadius - density, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * density);
        paint.setColor(RANGE_COLOR);
        canvas.drawCircle(x, y, thumbRadius - density, paint);
    }

    /**
     * A touch takes the nearer thumb (the upper one when both sit at the same place and the touch
     * is to their right) and drags it, never past the other thumb.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float minX = normalizedToScreen(normalizedMinValue);
                float maxX = normalizedToScreen(normalizedMaxValue);
                float toMin = Math.abs(x - minX);
                float toMax = Math.abs(x - maxX);
                if (toMin < toMax || (toMin == toMax && x < minX)) {
                    pressedThumb = MIN;
                } else {
                    pressedThumb = MAX;
                }
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                setPressed(true);
                trackTouch(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != 0) {
                    trackTouch(x);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedThumb != 0) {
                    trackTouch(x);
                    performClick();
                }
                pressedThumb = 0;
                setPressed(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                pressedThumb = 0;
                setPressed(false);
                invalidate();
                return true;
            default:
                return true;
        }
    }

    private void trackTouch(float x) {
        double normalized = screenToNormalized(x);
        if (pressedThumb == MIN) {
            normalizedMinValue = Math.min(normalized, normalizedMaxValue);
        } else {
            normalizedMaxValue = Math.max(normalized, normalizedMinValue);
        }
        invalidate();
        if (listener != null) {
            listener.onRangeSeekBarValuesChanged(this, getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    /**
     * Told the selected range while a thumb is dragged.
     *
     * @param <T> the type of the values (Integer)
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar bar, T minValue, T maxValue);
    }
}
