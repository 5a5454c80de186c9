/*
 * Clickable banner showing an icon and a line of text over a gradient background with a glare
 * image and ripple feedback. The constructor resolves sizes, colors, gradient orientation, text
 * and font from defaults and XML attributes, then adds the icon and text views. The background is
 * built in onMeasure rather than in the constructor, because the glare bitmap is scaled and
 * cropped to the measured size. Each such measure rebuilds it from the stored backgroundColors,
 * gradientOrientation and rippleColors, so setBackgroundColor and setRippleColor write those
 * fields as well as any existing drawable.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.widget;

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
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.l_2;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenrolio.foundation.android.userinteraction.subscription.R;
import com.google.android.material.textview.MaterialTextView;


import fonts.FontLoader;

import math.Rounding;

import outline.SubscriptionBannerOutlineProvider;

public final class SubscriptionBanner extends RelativeLayout {

    /**
     * Generated id tagged on the gradient layer (index 0) so setBackgroundColor can replace just
     * that layer.
     */
    public final int backgroundLayerId;
    public int[] backgroundColors;
    public GradientDrawable.Orientation gradientOrientation;
    public ColorStateList rippleColors;
    public String text;
    public int textColor;
    public Typeface typeface;
    /**
     * Null until the first onMeasure that decodes the glare; reassigned on every such measure.
     */
    public LayerDrawable backgroundDrawable;
    public AppCompatImageView iconView;
    public MaterialTextView textView;
    /**
     * Pixel height enforced in onMeasure; defaults to 60dp and can be set with android:minHeight.
     */
    public int minHeight;
    public final float outlineRadius;
    public final float elevation;

    public SubscriptionBanner(Context context) {
        this(context, null, 0);
    }

    public SubscriptionBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubscriptionBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Dimensions use the system display metrics, e.g. at a density of 2.0 the 60dp minimum
        // becomes 120px and the 28dp icon 56px.
        minHeight = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, Resources.getSystem().getDisplayMetrics()));
        outlineRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 7, Resources.getSystem().getDisplayMetrics());
        final int iconSize = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, Resources.getSystem().getDisplayMetrics()));
        elevation = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, Resources.getSystem().getDisplayMetrics());
        backgroundLayerId = View.generateViewId();
        rippleColors = l_2.z(context, R.attr.colorControlHighlight);
        backgroundColors = new int[]{Color.RED, Color.LTGRAY, Color.BLUE};
        gradientOrientation = GradientDrawable.Orientation.TL_BR;
        textColor = Color.WHITE;
        String string = context.getString(R.string.subscription_banner_text);
        text = string;
        // 16sp in pixels, the text size when android:textSize is absent; e.g. a scaled density of
        // 3.0 gives 48px.
        int defaultTextSize = Rounding.roundToInt(Resources.getSystem().getDisplayMetrics().scaledDensity * 16);
        int[] styleableIds = R.styleable.SubscriptionBanner;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, styleableIds, 0, 0);
        minHeight = obtainStyledAttributes.getDimensionPixelOffset(R.styleable.SubscriptionBanner_android_minHeight, minHeight);
        int resourceId = obtainStyledAttributes.getResourceId(R.styleable.SubscriptionBanner_backgroundColors, -1);
        int backgroundColorIndex = R.styleable.SubscriptionBanner_backgroundColor;
        if (resourceId != -1) {
            int[] intArray = obtainStyledAttributes.getResources().getIntArray(resourceId);
            backgroundColors = intArray;
        }
        // The single color is detected with hasValue, so any color value counts as set; giving
        // both attributes throws IllegalStateException.
        boolean hasColor = obtainStyledAttributes.hasValue(backgroundColorIndex);
        int color = obtainStyledAttributes.getColor(backgroundColorIndex, -1);
        if (hasColor && resourceId != -1) {
            throw new IllegalStateException("Specify either \"app:backgroundColors\" or \"app:backgroundColor\"."
                    .toString());
        }
        if (hasColor) {
            backgroundColors = new int[]{color, color};
        }

        // The integer is an ordinal of GradientDrawable.Orientation, defaulting to TL_BR's; a
        // value outside the enum's range throws ArrayIndexOutOfBoundsException.
        int integer = obtainStyledAttributes.getInteger(R.styleable.SubscriptionBanner_orientationGradient, gradientOrientation.ordinal());
        gradientOrientation = GradientDrawable.Orientation.values()[integer];
        boolean darkTheme = obtainStyledAttributes.getBoolean(R.styleable.SubscriptionBanner_darkTheme, false);
        ColorStateList colorStateList = obtainStyledAttributes.getColorStateList(R.styleable.SubscriptionBanner_rippleColor);
        if (colorStateList != null) {
            rippleColors = colorStateList;
        }
        // The default -1 is the same int as Color.WHITE, so an absent attribute keeps white text.
        textColor = obtainStyledAttributes.getColor(R.styleable.SubscriptionBanner_android_textColor, -1);
        String customText = obtainStyledAttributes.getString(R.styleable.SubscriptionBanner_android_text);
        if (customText != null) {
            text = customText;
        }
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(R.styleable.SubscriptionBanner_android_textSize, defaultTextSize);
        // A font resource that FontLoader cannot load throws; without the attribute, typeface
        // stays null.
        int fontResourceId = obtainStyledAttributes.getResourceId(R.styleable.SubscriptionBanner_android_fontFamily, -1);
        if (fontResourceId != -1) {
            Typeface font = FontLoader.getFont(context, fontResourceId);
            if (font != null) {
                typeface = font;
            } else {
                throw new IllegalStateException("Required value was null.".toString());
            }
        }
        obtainStyledAttributes.recycle();

        // Clickable so touches set the pressed state that drives the ripple.
        setClickable(true);

        // Icon: a square of iconSize pixels pinned left and vertically centered, with 16dp top and
        // bottom and 18dp left margins; darkTheme picks the dark or light drawable.
        AppCompatImageView appCompatImageView = new AppCompatImageView(getContext());
        appCompatImageView.setId(View.generateViewId());
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(iconSize, iconSize);
        layoutParams.addRule(ALIGN_PARENT_LEFT);
        layoutParams.addRule(CENTER_VERTICAL);
        layoutParams.topMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics()));
        layoutParams.bottomMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics()));
        layoutParams.leftMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18, Resources.getSystem().getDisplayMetrics()));
        iconView = appCompatImageView;
        addView(appCompatImageView, layoutParams);
        iconView.setImageResource(darkTheme ? R.drawable.ic_pro_dark : R.drawable.ic_pro_light);

        MaterialTextView materialTextView = new MaterialTextView(getContext());
        textView = materialTextView;
        // Width 0 with RIGHT_OF the icon and ALIGN_PARENT_RIGHT stretches the text between the
        // icon and the right edge; height -1 matches the parent. RIGHT_OF needs the icon's
        // generated id.
        RelativeLayout.LayoutParams layoutParams2 = new LayoutParams(0, -1);
        layoutParams2.addRule(RIGHT_OF, iconView.getId());
        layoutParams2.addRule(ALIGN_PARENT_RIGHT);
        layoutParams2.addRule(CENTER_VERTICAL);
        layoutParams2.topMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
        layoutParams2.bottomMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, Resources.getSystem().getDisplayMetrics()));
        layoutParams2.rightMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, Resources.getSystem().getDisplayMetrics()));
        layoutParams2.leftMargin = Rounding.roundToInt(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, Resources.getSystem().getDisplayMetrics()));
        addView(materialTextView, layoutParams2);
        materialTextView.setGravity(8388627);
        materialTextView.setText(text);
        materialTextView.setTextColor(textColor);
        // Size is the pixel value from the attribute or the 16sp default.
        materialTextView.setTextSize(0, dimensionPixelSize);
        materialTextView.setTypeface(typeface, 1);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is resolved from minHeight against the parent's spec and then forced EXACTLY: an
        // EXACTLY spec keeps its size, AT_MOST caps minHeight at the limit, UNSPECIFIED gives
        // minHeight.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(View.resolveSize(minHeight, heightMeasureSpec), View.MeasureSpec.EXACTLY));
        // The glare is decoded on every measure; if decoding returns null the banner gets no
        // background, outline or elevation.
        Bitmap glare = BitmapFactory.decodeResource(getResources(), R.drawable.subscription_banner_glare);
        if (glare != null) {
            // Scale the glare image so that it covers the banner and crop it around the center.
            int width = glare.getWidth();
            int height = glare.getHeight();
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            float dx = 0.0f;
            float dy = 0.0f;
            float scale;
            // Center-crop: the side that fits less tightly sets the scale and the other side's
            // overflow becomes a negative surplus. Example: a 400x200 glare in a 300x100 view
            // compares 40000 with 60000, so the else branch picks scale 300/400 = 0.75, dy = 100 -
            // 150 = -50 and dx = 0.
            if (width * measuredHeight > height * measuredWidth) {
                scale = ((float) measuredHeight) / (float) height;
                dx = ((float) measuredWidth) - (((float) width) * scale);
            } else {
                scale = ((float) measuredWidth) / (float) width;
                dy = ((float) measuredHeight) - (((float) height) * scale);
            }

            Matrix matrix = new Matrix();
            matrix.setScale(scale, scale);
            // Translation is half the surplus, here (0, -25).
            matrix.postTranslate(Rounding.roundToInt(dx * 0.5f), Rounding.roundToInt(dy * 0.5f));

            // The crop origin in glare pixels is half the surplus divided by scale, and the crop
            // size is the view size divided by scale. In the example top = 33 and the crop is
            // 400x133 source pixels (300/0.75 by 100/0.75), ending at row 166 of 200.
            int left = (-Rounding.roundToInt(dx * 0.5f / scale));
            int top = (-Rounding.roundToInt(dy * 0.5f / scale));
            int cropWidth = Rounding.roundToInt(((float) measuredWidth) / scale);
            int cropHeight = Rounding.roundToInt(((float) measuredHeight) / scale);
            // A crop reaching the glare's right or bottom edge is recentered; in the example left
            // + 400 = 400 hits the edge, so left = (400 - 400) / 2 = 0, while rows 33 + 133 = 166
            // fit.
            if ((left + cropWidth) >= glare.getWidth()) {
                left = Rounding.roundToInt(((float) (glare.getWidth() - cropWidth)) * 0.5f);
            }
            if ((top + cropHeight) >= glare.getHeight()) {
                top = Rounding.roundToInt(((float) (glare.getHeight() - cropHeight)) * 0.5f);
            }

            // Applies the scale to the crop, giving roughly the view size (400x133 times 0.75 is
            // about 300x100); the full decoded glare is recycled right after since only the crop
            // is kept.
            Bitmap croppedGlare = Bitmap.createBitmap(glare, left, top, cropWidth, cropHeight, matrix, true);
            glare.recycle();

            // Layers from bottom to top: gradient, background resource, cropped glare. Only index
            // 0 gets backgroundLayerId, so setBackgroundColor swaps the gradient alone.
            GradientDrawable gradientDrawable = new GradientDrawable(gradientOrientation, backgroundColors);
            int backgroundResId = R.drawable.subscription_banner_background;
            Context context = getContext();
            Drawable background = AppCompatResources.getDrawable(context, backgroundResId);
            if (background == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{
                    gradientDrawable,
                    background,
                    new BitmapDrawable(getResources(), croppedGlare)
            });
            layerDrawable.setId(0, backgroundLayerId);
            backgroundDrawable = layerDrawable;

            ColorStateList colorStateList = rippleColors;
            LayerDrawable layerDrawable2 = backgroundDrawable;
            // Null mask, so the ripple is masked by the composite of the three layers.
            setBackground(new RippleDrawable(colorStateList, layerDrawable2, null));

            // The 2dp elevation shadow follows the outline supplied by
            // SubscriptionBannerOutlineProvider.
            setOutlineProvider(new SubscriptionBannerOutlineProvider(this));
            setElevation(elevation);
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        // The solid color is stored as a two-stop TOP_BOTTOM gradient in the fields, so a later
        // onMeasure rebuild keeps it instead of the XML colors.
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        int[] colors = {color, color};
        gradientOrientation = orientation;
        backgroundColors = colors;
        GradientDrawable gradientDrawable = new GradientDrawable(gradientOrientation, backgroundColors);
        LayerDrawable layerDrawable = backgroundDrawable;
        // Before the first measure there is no background yet; the stored colors are used when it is built.
        if (layerDrawable != null) {
            layerDrawable.setDrawableByLayerId(backgroundLayerId, gradientDrawable);
        }
    }

    /**
     * Stores the color first so the background built by the next onMeasure uses it; an existing
     * ripple is retinted only while the background is a RippleDrawable.
     */
    public final void setRippleColor(int color) {
        rippleColors = ColorStateList.valueOf(color);
        Drawable background = getBackground();
        RippleDrawable rippleDrawable = null;
        if (background instanceof RippleDrawable) {
            rippleDrawable = (RippleDrawable) background;
        }
        if (rippleDrawable != null) {
            rippleDrawable.setColor(rippleColors);
        }
    }

    /**
     * Field and view are updated together; textView exists from the constructor on, so this works
     * any time after construction.
     */
    public final void setText(String value) {
        text = value;
        MaterialTextView materialTextView = textView;
        materialTextView.setText(value);
    }

    public final void setTextColor(int color) {
        textColor = color;
        MaterialTextView materialTextView = textView;
        materialTextView.setTextColor(color);
    }

}
