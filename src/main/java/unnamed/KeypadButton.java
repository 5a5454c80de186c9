package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A keypad key: its background, and its glyph (the image) tinted with the glyph colour and inset
 * from the key's edges.
 */
public class KeypadButton extends AppCompatImageView {
    public KeypadButton(Context context, AttributeSet attributeSet, @DrawableRes int background, @ColorInt int glyphColor) {
        super(context, attributeSet);
        setScaleType(ScaleType.FIT_CENTER);
        applyStyle(background, glyphColor);
    }

    public final void setGlyphInset(float inset) {
        int padding = Math.round(inset);
        setPadding(padding, padding, padding, padding);
    }

    public final void applyStyle(@DrawableRes int background, @ColorInt int glyphColor) {
        setBackgroundResource(background);
        setImageTintList(ColorStateList.valueOf(glyphColor));
    }
}
