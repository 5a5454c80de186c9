/*
 * Custom view that draws a status icon at its left and one line of text at its right, both tinted
 * according to the current request state. Text and state live in observable properties whose
 * changes request a layout. onMeasure then sizes the current icon, ellipsizes the text to fit
 * beside it, and caches the width and height that drawText reads. onDraw draws both inside an
 * alpha layer that dims the view in the failure state.
 */
package com.zenrolio.calculator.currency.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;

import com.zenrolio.calculator.decimal.R;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ConstructorMarker;
import unnamed.DimensionUtils;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.MutablePropertyRef;
import unnamed.PropertyRef;
import unnamed.RequestState;
import unnamed.RequestStateFailure;
import unnamed.RequestStateIdle;
import unnamed.RequestStatePending;
import unnamed.RequestStateSuccess;
import unnamed.ResourceUtils;
import unnamed.Utils;

public final class UpdateDateView extends View {
    /**
     * Index 0 describes text and index 1 state, matching the setters that pass them.
     */
    public static final PropertyRef[] delegates = {new MutablePropertyRef(UpdateDateView.class, "text", "getText()Ljava/lang/CharSequence;", 0), new MutablePropertyRef(UpdateDateView.class, "state", "getState()Lcom/zenrolio/calculator/currency/impl/RequestState;", 0)};
    public final int displayTextColor;
    public final LazyValue failureIcon;
    /**
     * Gap in pixels between icon and text, taken from the text's available width and added to the
     * measured width.
     */
    public final int iconSpacing;
    public final LazyValue idleIcon;
    public CharSequence ellipsizedText;
    /**
     * Width of ellipsizedText measured with textPaint; together with textHeight (font bottom minus
     * top) it is cached by onMeasure and read by drawText.
     */
    public float textWidth;
    public float textHeight;
    public final LazyValue successColor;

    public final LazyValue successIcon;

    public final StateProperty stateProperty;

    public final TextProperty textProperty;

    public final Rect textBounds;

    public final TextPaint textPaint;

    public UpdateDateView(Context context) {
        this(context, null, 0, 6, null);
    }

    public UpdateDateView(Context context, AttributeSet attributes) {
        this(context, attributes, 0, 4, null);
    }

    public UpdateDateView(Context context, AttributeSet attributes, int defStyleAttr) {
        super(context, attributes, defStyleAttr);
        this.idleIcon = LazyFactory.create(new IdleIconProvider(context, R.drawable.ic_refresh));
        this.successIcon = LazyFactory.create(new SuccessIconProvider(context, R.drawable.ic_check));
        this.failureIcon = LazyFactory.create(new FailureIconProvider(context, R.drawable.ic_signal_wifi_off));
        this.displayTextColor = ResourceUtils.resolveColor(context, R.attr.toolDisplayText);
        this.successColor = LazyFactory.create(new ColorResourceProvider(context, R.color.main_green));
        this.iconSpacing = DimensionUtils.applyDimension(1, 4.0f);
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(context.getResources().getDimension(R.dimen.update_date_text_size));
        this.textPaint = textPaint;
        this.textProperty = new TextProperty("", this);
        this.stateProperty = new StateProperty(RequestStateIdle.INSTANCE, this);
        this.ellipsizedText = "";
        this.textBounds = new Rect();
        // In the layout editor the text is filled with the current time formatted by DateUtils, so
        // the preview has content to measure.
        if (isInEditMode()) {
            String formatted = DateUtils.formatDateTime(context, System.currentTimeMillis(), 524305);
            setText(formatted);
        }
    }

    public UpdateDateView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, ConstructorMarker marker) {
        // Bit 2 of mask drops attributeSet and bit 4 resets defStyleAttr to 0.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * The icon sits at the left, inset by the left padding and centered vertically: a canvas 40
     * high with a 24 icon gives y = 8.
     */
    public final void drawIcon(Canvas canvas) {
        float width = getPaddingLeft();
        // The bounds height comes from onMeasure, which sets the current icon's bottom edge to its
        // intrinsic height.
        float height = (canvas.getHeight() - getIcon().getBounds().height()) * 0.5f;
        int saveCount = canvas.save();
        canvas.translate(width, height);
        try {
            Drawable icon = getIcon();
            ColorStateList list = ColorStateList.valueOf(getColor());
            icon.setTintList(list);
            getIcon().draw(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    /**
     * Idle, pending and failure share the display text color; only success uses the green
     * resource, and any other state throws NoWhenBranchMatchedException.
     */
    private int getColor() {
        RequestState state = getState();
        if (Utils.areEqual(state, RequestStateIdle.INSTANCE) || Utils.areEqual(state, RequestStatePending.INSTANCE) || Utils.areEqual(state, RequestStateFailure.INSTANCE)) {
            return this.displayTextColor;
        }
        if (Utils.areEqual(state, RequestStateSuccess.INSTANCE)) {
            return getSuccessColor();
        }
        throw new NoWhenBranchMatchedException();
    }

    private Drawable getFailureIcon() {
        return (Drawable) this.failureIcon.getValue();
    }

    /**
     * Idle and pending share the idle icon, success and failure have their own, and any other
     * state throws.
     */
    private Drawable getIcon() {
        RequestState state = getState();
        if (!Utils.areEqual(state, RequestStateIdle.INSTANCE) && !Utils.areEqual(state, RequestStatePending.INSTANCE)) {
            if (Utils.areEqual(state, RequestStateSuccess.INSTANCE)) {
                return getSuccessIcon();
            }
            if (Utils.areEqual(state, RequestStateFailure.INSTANCE)) {
                return getFailureIcon();
            }
            throw new NoWhenBranchMatchedException();
        }
        return getIdleIcon();
    }

    private Drawable getIdleIcon() {
        return (Drawable) this.idleIcon.getValue();
    }

    private int getSuccessColor() {
        return ((Number) this.successColor.getValue()).intValue();
    }

    private Drawable getSuccessIcon() {
        return (Drawable) this.successIcon.getValue();
    }

    public final void drawText(Canvas canvas) {
        Paint paint = this.textPaint;
        // Right-aligns the text: with canvas width 200, right padding 8 and textWidth 60, x is
        // 132.
        float width = (canvas.getWidth() - getPaddingRight()) - this.textWidth;
        // Center of the padded area: height 40 with padding 4 top and bottom gives offset 16 and y
        // 20.
        float offsetY = (canvas.getHeight() - (getPaddingBottom() + getPaddingTop())) * 0.5f;
        float y = getPaddingTop() + offsetY;
        int saveCount = canvas.save();
        canvas.translate(width, y);
        try {
            paint.setColor(getColor());
            // The baseline sits a quarter of the font height below that center, so a textHeight of
            // 20 draws it 5 pixels lower.
            canvas.drawText(this.ellipsizedText.toString(), 0.0f, this.textHeight / 4.0f, paint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    public final RequestState getState() {
        return (RequestState) this.stateProperty.value;
    }

    public final CharSequence getText() {
        return (CharSequence) this.textProperty.value;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Whole view is drawn faded while in the failure state
        int saveCount = canvas.saveLayerAlpha(null, (int) ((getState() instanceof RequestStateFailure ? 0.3f : 1.0f) * 255));
        try {
            drawIcon(canvas);
            drawText(canvas);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable icon = getIcon();
        int intrinsicWidth = getIcon().getIntrinsicWidth();
        Rect rect = icon.getBounds();
        // Only the right and bottom edges are set to the intrinsic size, so with left and top at 0
        // the icon takes its natural size.
        icon.setBounds(rect.left, rect.top, intrinsicWidth, getIcon().getIntrinsicHeight());
        int size = View.MeasureSpec.getSize(widthMeasureSpec);
        int available = size - (getPaddingLeft() + getPaddingRight());
        int spacing = this.iconSpacing;
        // Width left for text: spec size 300 minus paddings 8 and 8 is 284, then minus spacing and
        // a 24-pixel icon; ellipsize truncates at the end to fit that.
        CharSequence ellipsize = TextUtils.ellipsize(getText(), this.textPaint, (available - spacing) - getIcon().getIntrinsicWidth(), TextUtils.TruncateAt.END);
        this.ellipsizedText = ellipsize;
        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        this.textHeight = fontMetrics.bottom - fontMetrics.top;
        this.textWidth = this.textPaint.measureText(this.ellipsizedText.toString());
        this.textPaint.getTextBounds(this.ellipsizedText.toString(), 0, this.ellipsizedText.length(), this.textBounds);
        // Height fits the taller of icon and text: an icon 24 high beside a textHeight of 18.6,
        // truncated to 18, gives 24 plus padding.
        int max = Math.max(getIcon().getIntrinsicHeight(), (int) this.textHeight);
        int height = getPaddingTop() + getPaddingBottom() + max;
        int textWidthPx = (int) this.textWidth;
        int width = getPaddingRight() + getPaddingLeft() + textWidthPx + spacing;
        // Width is padding, measured text, spacing and icon width; the spec limits only the text,
        // through ellipsizing.
        setMeasuredDimension(getIcon().getIntrinsicWidth() + width, height);
    }

    public final void setState(RequestState state) {
        // Setting through the property lets StateProperty request a layout, so onMeasure sizes the
        // icon for the new state.
        this.stateProperty.setValue(delegates[1], this, state);
    }

    public final void setText(CharSequence charSequence) {
        // Goes through TextProperty, whose change callback requests a layout so onMeasure
        // re-ellipsizes the new text.
        this.textProperty.setValue(delegates[0], this, charSequence);
    }

}
