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
 * A bar with two thumbs that select a range between an absolute minimum and maximum. Values are
 * of the type the range was given in (Integer by default, over 0 to 100); the selection is kept
 * relative to the range, so it starts as the whole range. Dragging a thumb reports the selection
 * to the listener.
 *
 * @param <T> the number type of the values
 */
public class RangeSeekBar<T extends Number> extends View {

    private static final int LINE_COLOR = Color.LTGRAY;
    private static final int RANGE_COLOR = Color.rgb(0x33, 0xB5, 0xE5);
    private static final int THUMB_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    private final float thumbRadius;
    private final float lineHeight;

    private T absoluteMinValue;
    private T absoluteMaxValue;
    /** The selection, as fractions of the range from 0 to 1. */
    private double normalizedMinValue = 0d;
    private double normalizedMaxValue = 1d;

    /** The thumb being dragged: MIN, MAX or none (0). */
    private int pressedThumb;
    private static final int MIN = 1;
    private static final int MAX = 2;

    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unchecked")
    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        thumbRadius = 12 * density;
        lineHeight = 4 * density;
        absoluteMinValue = (T) Integer.valueOf(0);
        absoluteMaxValue = (T) Integer.valueOf(100);
        setFocusable(true);
    }

    /**
     * Sets the values at the two ends of the bar. The selection keeps its place relative to the
     * bar.
     */
    public void setRangeValues(T minValue, T maxValue) {
        this.absoluteMinValue = minValue;
        this.absoluteMaxValue = maxValue;
        invalidate();
    }

    public T getSelectedMinValue() {
        return normalizedToValue(normalizedMinValue);
    }

    public T getSelectedMaxValue() {
        return normalizedToValue(normalizedMaxValue);
    }

    /**
     * Moves the lower thumb to the value; it does not pass the upper thumb.
     */
    public void setSelectedMinValue(T value) {
        if (range() == 0) {
            normalizedMinValue = 0d;
        } else {
            normalizedMinValue = Math.max(0d, Math.min(valueToNormalized(value), normalizedMaxValue));
        }
        invalidate();
    }

    /**
     * Moves the upper thumb to the value; it does not pass the lower thumb.
     */
    public void setSelectedMaxValue(T value) {
        if (range() == 0) {
            normalizedMaxValue = 1d;
        } else {
            normalizedMaxValue = Math.min(1d, Math.max(valueToNormalized(value), normalizedMinValue));
        }
        invalidate();
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    private double range() {
        return absoluteMaxValue.doubleValue() - absoluteMinValue.doubleValue();
    }

    private double valueToNormalized(T value) {
        return (value.doubleValue() - absoluteMinValue.doubleValue()) / range();
    }

    /**
     * The value at a fraction of the range, rounded to whole numbers for integral types.
     */
    @SuppressWarnings("unchecked")
    private T normalizedToValue(double normalized) {
        double v = absoluteMinValue.doubleValue() + normalized * range();
        if (absoluteMinValue instanceof Integer) {
            return (T) Integer.valueOf((int) Math.round(v));
        } else if (absoluteMinValue instanceof Long) {
            return (T) Long.valueOf(Math.round(v));
        } else if (absoluteMinValue instanceof Float) {
            return (T) Float.valueOf((float) v);
        }
        return (T) Double.valueOf(v);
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
     * @param <T> the number type of the values
     */
    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
