/*
 * Square ring chart in one colour: a half-transparent full circle with an opaque arc on top
 * covering highlightFraction of the turn, starting at the top and running clockwise. Colour and
 * fraction come from XML attributes in the constructor or from the setters, each of which stores
 * and redraws only when the value changes. onMeasure forces a square, and onDraw sizes the stroke
 * from the smaller side so the ring fills it.
 */
package com.zenrolio.calculator.finance.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Fractions;
import com.zenrolio.calculator.decimal.R;

public final class DonutChartView extends View {
    /**
     * Shared stroke paint with butt caps, so the highlight arc ends flat exactly at its angle;
     * colour, width and alpha are reset on every draw.
     */
    public final Paint paint;
    /**
     * Oval bounds for both arcs, refilled on each draw rather than allocated there.
     */
    public final RectF rect;
    public int color = 0;
    public float highlightFraction = 0.0f;

    static {
        new DonutChartMarker(null);
    }

    public static final class DonutChartMarker {
        public DonutChartMarker(DefaultConstructorMarker marker) {
        }
    }

    public DonutChartView(Context context) {
        this(context, null, 0, 6, null);
    }

    public DonutChartView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public DonutChartView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.BUTT);
        this.paint = paint;
        this.rect = new RectF();
        // Index 0 is read as the colour and index 1 as the fraction, both defaulting to 0; going
        // through the setters gives XML values the same Fractions.normalize step and change check
        // as runtime calls.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.DonutChartView, defStyleAttr, 0);
        setColor(obtainStyledAttributes.getColor(0, 0));
        setHighlightFraction(obtainStyledAttributes.getFloat(1, 0.0f));
        obtainStyledAttributes.recycle();
    }

    public final int getColor() {
        return this.color;
    }

    public final float getHighlightFraction() {
        return this.highlightFraction;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        float min = ((float) Math.min(getWidth(), getHeight())) / 2.0f;
        if (min <= 0.0f) {
            return;
        }
        // Stroke is 40% of the half-side and the arc radius sits half a stroke inside the edge, so
        // the ring touches the bounds: a 200 x 300 view gives min = 100, stroke = 40, radius = 80,
        // and the ring spans 60 to 100 px from the centre.
        float strokeWidth = 0.39999998f * min;
        float radius = min - (strokeWidth / 2.0f);
        float width = ((float) getWidth()) / 2.0f;
        float height = ((float) getHeight()) / 2.0f;
        RectF rectF = this.rect;
        rectF.set(width - radius, height - radius, width + radius, height + radius);
        Paint paint = this.paint;
        // setColor also sets alpha from the colour, so the setAlpha calls have to follow it to
        // take effect.
        paint.setColor(this.color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(128);
        canvas.drawArc(rectF, 0.0f, 360.0f, false, paint);
        float fraction = this.highlightFraction;
        // The arc is drawn only for a positive fraction; -90 degrees puts its start at the top,
        // and a fraction of 0.25 sweeps 90 degrees clockwise.
        if (fraction > 0.0f) {
            paint.setAlpha(255);
            canvas.drawArc(rectF, -90.0f, fraction * 360.0f, false, paint);
        }
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both sides become the smaller of the two default sizes, so a 200 x 300 allowance
        // measures as 200 x 200.
        int min = Math.min(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), View.getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        setMeasuredDimension(min, min);
    }

    public final void setColor(int color) {
        if (this.color != color) {
            this.color = color;
            invalidate();
        }
    }

    public final void setHighlightFraction(float fraction) {
        float normalized = Fractions.normalize(fraction);
        if (this.highlightFraction == normalized) {
            return;
        }
        this.highlightFraction = normalized;
        invalidate();
    }

    public DonutChartView(Context context, AttributeSet attributeSet, int defStyleAttr, int defaultsMask, DefaultConstructorMarker marker) {
        // Same default-mask scheme as AutoSizeValueView, except the default style attribute here
        // is 0.
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }
}
