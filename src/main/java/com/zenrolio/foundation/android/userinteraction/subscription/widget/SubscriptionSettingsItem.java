/*
 * Builds a clickable banner row with a Pro icon at the left and bold text filling the rest, styled
 * from XML attributes with defaults for colors, orientation, text, size, font and ripple. The
 * constructor makes no background. Every measure pass scales and crops a glare image to cover the
 * view and stacks it over a gradient and a banner drawable inside a ripple. The setters store
 * fields for the next rebuild and patch live views or layers. On attach the row hides until a
 * StatusManager observer reports a non-Pro status.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget;

import action.ActionClickListener;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.google.android.material.textview.MaterialTextView;


import androidx.core.content.res.ResourcesCompat;
import androidx.appcompat.content.res.AppCompatResources;

import math.Rounding;

import outline.ItemOutlineProvider;

import status.StatusManager;

import theme.ThemeColors;

import units.Dimensions;

public final class SubscriptionSettingsItem extends RelativeLayout {
    public final AppCompatImageView iconView;
    /**
     * Identifies the gradient layer inside backgroundDrawable, so setGradient can replace just
     * that layer.
     */
    public final int backgroundId;
    public final MaterialTextView textView;
    public final float elevation;
    public final float inset;
    /**
     * Read by every measure rebuild, so setRippleColor must update it for a new color to last.
     */
    public ColorStateList rippleColor;
    public final int minHeight;

    /**
     * Replaced whole by the attributes or setGradient and handed to a new GradientDrawable on each
     * rebuild.
     */
    public int[] backgroundColors;

    public int textColor;

    public String text;

    public Typeface typeface;
    /**
     * Null until the first measure pass that decodes the glare image; each such pass makes a new
     * one.
     */
    public LayerDrawable backgroundDrawable;
    public GradientDrawable.Orientation orientation;

    public SubscriptionSettingsItem(Context context) {
        this(context, null);
    }

    public SubscriptionSettingsItem(Context context, AttributeSet attrSet) {
        this(context, attrSet, 0);
    }

    public SubscriptionSettingsItem(Context context, AttributeSet attrSet, int defStyleAttr) {
        super(context, attrSet, defStyleAttr);

        // A 60dp default that android:minHeight can override; onMeasure turns it into the row's
        // height.
        int defaultMinHeight = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 60);
        inset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 7, Resources.getSystem().getDisplayMetrics()
        );
        int iconSize = Dimensions.toPixels(TypedValue.COMPLEX_UNIT_DIP, 28);
        elevation = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics()
        );

        backgroundId = View.generateViewId();

        rippleColor = ThemeColors.resolveColorStateList(context, R.attr.colorControlHighlight);
        // These defaults apply only where the attributes read below leave a value unset.
        backgroundColors = new int[]{
                Color.RED, Color.LTGRAY, Color.BLUE
        };
        orientation = GradientDrawable.Orientation.TL_BR;
        textColor = Color.WHITE;

        String defText = context.getString(R.string.subscription_settings_banner_text);

        text = defText;
        int defTextSize = Dimensions.toPixels(2, 16);

        TypedArray a = context.obtainStyledAttributes(attrSet, R.styleable.SubscriptionSettingsItem, 0, 0);

        minHeight = a.getDimensionPixelOffset(R.styleable.SubscriptionSettingsItem_android_minHeight, defaultMinHeight);

        // -1 marks backgroundColors as absent; backgroundColor is checked for presence, since every
        // int, white's -1 included, is a color. Setting both fails.
        int backgroundColorsResId = a.getResourceId(R.styleable.SubscriptionSettingsItem_backgroundColors, -1);
        if (backgroundColorsResId != -1) {
            backgroundColors = a.getResources().getIntArray(backgroundColorsResId);
        }

        boolean hasBackgroundColor = a.hasValue(R.styleable.SubscriptionSettingsItem_backgroundColor);
        int backgroundColor = a.getColor(R.styleable.SubscriptionSettingsItem_backgroundColor, -1);
        if (hasBackgroundColor && backgroundColorsResId != -1) {
            throw new IllegalStateException("Specify either \"app:backgroundColors\" or \"app:backgroundColor\".");
        }
        // For example, backgroundColor #336699 alone gives {#336699, #336699}, a flat gradient.
        if (hasBackgroundColor) {
            backgroundColors = new int[]{backgroundColor, backgroundColor};
        }

        // The integer indexes GradientDrawable.Orientation.values() and defaults to TL_BR's
        // ordinal, so 0 picks TOP_BOTTOM; an index outside the enum throws
        // ArrayIndexOutOfBoundsException.
        int orientation1 = a.getInteger(R.styleable.SubscriptionSettingsItem_orientationGradient, orientation.ordinal());
        orientation = GradientDrawable.Orientation.values()[orientation1];

        // Only chooses between the dark and the light Pro icon.
        boolean darkTheme = a.getBoolean(R.styleable.SubscriptionSettingsItem_darkTheme, false);

        ColorStateList customRippleColor = a.getColorStateList(R.styleable.SubscriptionSettingsItem_rippleColor);
        if (customRippleColor != null) {
            rippleColor = customRippleColor;
        }

        textColor = a.getColor(R.styleable.SubscriptionSettingsItem_android_textColor, textColor);

        String customText = a.getString(R.styleable.SubscriptionSettingsItem_android_text);
        if (customText != null) {
            text = customText;
        }

        // The size is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid a second
        // scaling.
        int textSizePx = a.getDimensionPixelSize(R.styleable.SubscriptionSettingsItem_android_textSize, defTextSize);

        int fontFamilyResId = a.getResourceId(R.styleable.SubscriptionSettingsItem_android_fontFamily, -1);

        // A given font must load or construction fails; with no font, typeface stays null and the
        // text uses the default face in bold.
        if (fontFamilyResId != -1) {
            Typeface fromRes = ResourcesCompat.getFont(context, fontFamilyResId);
            if (fromRes == null) {
                throw new IllegalStateException("Required value was null.");
            }
            typeface = fromRes;
        }

        a.recycle();

        setClickable(true);

        // The icon needs an id before the text view's RIGHT_OF rule reads it.
        iconView = new AppCompatImageView(getContext());
        iconView.setId(View.generateViewId());
        AppCompatImageView appCompatImageView = iconView;
        // A 28dp square, pinned to the left edge and centered vertically, with top, bottom and
        // left margins.
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        RelativeLayout.LayoutParams params = layoutParams;
        int verb = RelativeLayout.ALIGN_PARENT_LEFT;
        params.addRule(verb);
        RelativeLayout.LayoutParams params2 = params;
        int verb2 = RelativeLayout.CENTER_VERTICAL;
        params2.addRule(verb2);
        RelativeLayout.LayoutParams params3 = params2;
        int margin1 = Dimensions.toPixels(1, 16);
        params3.topMargin = margin1;
        RelativeLayout.LayoutParams params4 = params3;
        int margin2 = Dimensions.toPixels(1, 16);
        params4.bottomMargin = margin2;
        RelativeLayout.LayoutParams params5 = params4;
        int margin3 = Dimensions.toPixels(1, 18);
        params5.leftMargin = margin3;
        RelativeLayout.LayoutParams params6 = params5;
        addView(appCompatImageView, params6);
        AppCompatImageView appCompatImageView2 = iconView;
        int res = darkTheme ? R.drawable.ic_pro_dark : R.drawable.ic_pro_light;
        appCompatImageView2.setImageResource(res);

        textView = new MaterialTextView(getContext());
        // A width of 0 with RIGHT_OF the icon and ALIGN_PARENT_RIGHT lets RelativeLayout stretch
        // the text between the icon and the right edge; a height of -1 is MATCH_PARENT.
        RelativeLayout.LayoutParams layoutParams1 = new LayoutParams(0, -1);
        RelativeLayout.LayoutParams params1 = layoutParams1;
        int anchor = iconView.getId();
        int verb1 = RelativeLayout.RIGHT_OF;
        params1.addRule(verb1, anchor);
        RelativeLayout.LayoutParams params7 = params1;
        int verb3 = RelativeLayout.ALIGN_PARENT_RIGHT;
        params7.addRule(verb3);
        RelativeLayout.LayoutParams params8 = params7;
        int verb4 = RelativeLayout.CENTER_VERTICAL;
        params8.addRule(verb4);
        RelativeLayout.LayoutParams params9 = params8;
        int margin4 = Dimensions.toPixels(1, 10);
        params9.topMargin = margin4;
        RelativeLayout.LayoutParams params10 = params9;
        int margin5 = Dimensions.toPixels(1, 10);
        params10.bottomMargin = margin5;
        RelativeLayout.LayoutParams params11 = params10;
        int margin6 = Dimensions.toPixels(1, 20);
        params11.rightMargin = margin6;
        RelativeLayout.LayoutParams params12 = params11;
        int margin7 = Dimensions.toPixels(1, 16);
        params12.leftMargin = margin7;
        RelativeLayout.LayoutParams params13 = params12;
        addView(textView, params13);

        MaterialTextView materialTextView = textView;
        int gravity = Gravity.START;
        int gravity1 = Gravity.CENTER_VERTICAL;
        // START and CENTER_VERTICAL share no bits, so adding them equals a bitwise OR.
        materialTextView.setGravity(gravity + gravity1);

        MaterialTextView materialTextView2 = textView;
        String text1 = text;
        materialTextView2.setText(text1);

        MaterialTextView materialTextView3 = textView;
        int textColor1 = textColor;
        materialTextView3.setTextColor(textColor1);

        MaterialTextView materialTextView4 = textView;
        int textSize = textSizePx;
        materialTextView4.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        MaterialTextView materialTextView5 = textView;
        Typeface typeface1 = typeface;
        int style = Typeface.BOLD;
        // BOLD is applied on top of the chosen face; with a null face, TextView picks the default
        // face in that style.
        materialTextView5.setTypeface(typeface1, style);

        setOnClickListener(new ActionClickListener(9, context));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Each getClass call only dereferences its receiver, so a null companion, instance or
        // config throws NullPointerException here.
        StatusManager.companion.getClass();
        StatusManager.Companion.getInstance().config.getClass();

        // The row stays hidden unless a lifecycle owner exists and the observer reports a non-Pro
        // status.
        setVisibility(View.GONE);

        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner == null) {
            return;
        }

        StatusManager.Companion.getInstance().observe(
                owner,
                new SettingsItemObserver(this)
        );
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is forced to EXACTLY. resolveSize keeps minHeight under UNSPECIFIED, takes
        // the parent's size under EXACTLY, and the smaller of the two under AT_MOST.
        super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(View.resolveSize(minHeight, heightMeasureSpec), View.MeasureSpec.EXACTLY)
        );

        // If decoding yields null, this pass leaves the background as it was.
        Bitmap glareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.subscription_settings_banner_glare);
        if (glareBitmap != null) {
            int glareWidth = glareBitmap.getWidth();
            int glareHeight = glareBitmap.getHeight();

            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();

            Matrix m;
            float offsetX, offsetY;
            float scaleFactor;

            // Scale the glare to cover the view, centering the overflowing side
            if (glareWidth * measuredHeight > measuredWidth * glareHeight) {
                scaleFactor = measuredHeight / (float) glareHeight;
                offsetX = (measuredWidth - scaleFactor * glareWidth) * 0.5f;
                offsetY = 0;
            } else {
                scaleFactor = measuredWidth / (float) glareWidth;
                offsetX = 0;
                offsetY = (measuredHeight - scaleFactor * glareHeight) * 0.5f;
            }

            m = new Matrix();
            m.setScale(scaleFactor, scaleFactor);
            m.postTranslate(Rounding.roundToInt(offsetX), Rounding.roundToInt(offsetY));

            // The offsets are in view pixels; divided by the scale they are glare pixels.
            int x = -Rounding.roundToInt(offsetX / scaleFactor);
            int y = -Rounding.roundToInt(offsetY / scaleFactor);
            int width = Rounding.roundToInt(measuredWidth / scaleFactor);
            int height = Rounding.roundToInt(measuredHeight / scaleFactor);

            // Example: a 400x100 glare in a 1000x150 view takes the else branch, with scale 2.5
            // and offsetY -50, giving a window at x 0, y 20 of size 400x60. x plus width reaches
            // 400, so x is recentered to (400-400)/2 = 0. y plus height is 80, below 100, so y
            // stays 20.
            int x1 = x + width >= glareBitmap.getWidth() ? Rounding.roundToInt((glareBitmap.getWidth() - width) * 0.5f) : x;
            int y1 = y + height >= glareBitmap.getHeight() ? Rounding.roundToInt((glareBitmap.getHeight() - height) * 0.5f) : y;

            // Cropping and scaling in one call gives a bitmap about the view's size, 1000x150 in
            // the example.
            Bitmap resized = Bitmap.createBitmap(
                    glareBitmap,
                    x1,
                    y1,
                    width,
                    height,
                    m,
                    true);

            glareBitmap.recycle();

            // From bottom to top the layers are gradient, banner background and glare; only layer
            // 0 is tagged, for setGradient.
            Drawable gradient = new GradientDrawable(orientation, backgroundColors);
            Drawable background = AppCompatResources.getDrawable(getContext(), R.drawable.subscription_settings_banner_background);
            if (background == null) {
                String s = "Required value was null.".toString();
                throw new IllegalStateException(s);
            }
            Resources resources = getResources();
            Drawable bitmapDrawable = new BitmapDrawable(resources, resized);
            Drawable[] layers = new Drawable[]{
                    gradient,
                    background,
                    bitmapDrawable
            };

            LayerDrawable layerDrawable = new LayerDrawable(layers);
            layerDrawable.setId(0, backgroundId);
            backgroundDrawable = layerDrawable;

            ColorStateList rippleColor1 = rippleColor;
            LayerDrawable backgroundDrawable1 = this.backgroundDrawable;
            // Built from the current rippleColor field, so a color from setRippleColor set before
            // this pass is kept.
            RippleDrawable rippleDrawable = new RippleDrawable(rippleColor1, backgroundDrawable1, null);
            Drawable drawable = rippleDrawable;

            setBackground(drawable);

            // The 2dp elevation casts a shadow along the outline that ItemOutlineProvider
            // supplies.
            setOutlineProvider(new ItemOutlineProvider(this));
            setElevation(elevation);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // Sends two equal stops through setGradient, so the banner and glare layers stay instead
        // of the view's background being replaced by a plain color.
        setGradient(GradientDrawable.Orientation.TOP_BOTTOM, color, color);
    }

    private void setGradient(GradientDrawable.Orientation orientation, int... colors) {
        // Orientation and colors are stored because the next measure pass rebuilds the background
        // from these fields. backgroundDrawable stays null until a measure pass has built it.
        this.orientation = orientation;
        this.backgroundColors = colors;

        Drawable gradient = new GradientDrawable(this.orientation, this.backgroundColors);
        if (backgroundDrawable != null) {
            backgroundDrawable.setDrawableByLayerId(backgroundId, gradient);
        }
    }

    public final void setRippleColor(int color) {
        // Stored first so later rebuilds keep it; the live ripple is recolored only if a measure
        // pass has already set a RippleDrawable background.
        rippleColor = ColorStateList.valueOf(color);

        Drawable background = getBackground();
        RippleDrawable rippleDrawable = null;
        if (background instanceof RippleDrawable) {
            rippleDrawable = (RippleDrawable) background;
        }
        if (rippleDrawable != null) {
            rippleDrawable.setColor(rippleColor);
        }
    }

    public final void setText(String text) {
        // The field and the text view are updated together, so both hold the same string.
        this.text = text;
        textView.setText(text);
    }

    public final void setTextColor(int color) {
        // The field and the text view's color are updated together.
        textColor = color;
        textView.setTextColor(textColor);
    }

}
