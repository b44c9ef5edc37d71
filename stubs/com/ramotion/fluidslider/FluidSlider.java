// Stand-in for com.ramotion.fluidslider.FluidSlider (a slider library, an AAR not on Maven Central): a bar with a draggable thumb, position 0..1.
package com.ramotion.fluidslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Draws a bar, a thumb at the current position with the bubble text in it and the end text at
 * the bar's end. Dragging moves the position and tells the listeners: begin tracking on touch,
 * the position on each move, end tracking on release.
 */
public class FluidSlider extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private float position;
    private String bubbleText;
    private String endText;
    private Function1<? super Float, ?> positionListener;
    private Function0<?> beginTrackingListener;
    private Function0<?> endTrackingListener;

    public FluidSlider(Context context) {
        this(context, null);
    }

    public FluidSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xFF37474F);
        thumbPaint.setColor(0xFF29B6F6);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12f * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public float getPosition() {
        return position;
    }

    /** Moves the thumb to the given fraction, kept within 0..1, and tells the position listener. */
    public void setPosition(float value) {
        position = Float.isNaN(value) ? 0f : Math.max(0f, Math.min(1f, value));
        if (positionListener != null) {
            positionListener.invoke(position);
        }
        invalidate();
    }

    public void setBubbleText(String text) {
        bubbleText = text;
        invalidate();
    }

    public void setEndText(String text) {
        endText = text;
        invalidate();
    }

    public void setPositionListener(Function1<? super Float, ?> listener) {
        positionListener = listener;
    }

    public void setBeginTrackingListener(Function0<?> listener) {
        beginTrackingListener = listener;
    }

    public void setEndTrackingListener(Function0<?> listener) {
        endTrackingListener = listener;
    }

    private float thumbRadius() {
        return getHeight() / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = thumbRadius();
        float middle = getHeight() / 2f;
        bar.set(getPaddingLeft(), middle - radius / 2f, getWidth() - getPaddingRight(), middle + radius / 2f);
        canvas.drawRoundRect(bar, radius / 2f, radius / 2f, barPaint);
        float baseline = middle - (textPaint.ascent() + textPaint.descent()) / 2f;
        if (endText != null) {
            canvas.drawText(endText, bar.right - textPaint.measureText(endText) / 2f - radius / 2f, baseline, textPaint);
        }
        float x = bar.left + radius + position * Math.max(0f, bar.width() - 2f * radius);
        canvas.drawCircle(x, middle, radius, thumbPaint);
        if (bubbleText != null) {
            canvas.drawText(bubbleText, x, baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (beginTrackingListener != null) {
                    beginTrackingListener.invoke();
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (endTrackingListener != null) {
                    endTrackingListener.invoke();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveTo(float x) {
        float radius = thumbRadius();
        float track = getWidth() - getPaddingLeft() - getPaddingRight() - 2f * radius;
        setPosition(track <= 0f ? 0f : (x - getPaddingLeft() - radius) / track);
    }
}
