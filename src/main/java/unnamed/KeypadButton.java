/*
 * Styles a keypad key and paints its label. The constructor sets up an 18sp centred text paint,
 * dims the image and applies the initial background and colour. applyStyle can restyle the key
 * later with the same three steps, and onDraw paints the content description centred over the
 * image.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * A keypad key: its background, and its glyph (the image) tinted with the glyph colour and inset
 * from the key's edges. The glyphs are placeholder shapes, so the key also writes its word (its
 * content description) over a faint glyph.
 */
public class KeypadButton extends AppCompatImageView {
    private final Paint wordPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KeypadButton(Context context, AttributeSet attributeSet, @DrawableRes int background, @ColorInt int glyphColor) {
        super(context, attributeSet);
        wordPaint.setTextAlign(Paint.Align.CENTER);
        // Converts 18sp to pixels with the display metrics, so the label follows the user's font
        // scale.
        wordPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        // Alpha 64 out of 255 leaves the glyph at about a quarter opacity, so the word drawn on
        // top stays readable.
        setImageAlpha(64);
        setScaleType(ScaleType.FIT_CENTER);
        applyStyle(background, glyphColor);
    }

    /**
     * Rounds the inset to whole pixels and applies it as equal padding on every side, and
     * FIT_CENTER scales the glyph into the space that remains. For example, an inset of 12.4 gives
     * 12px on each side.
     */
    public final void setGlyphInset(float inset) {
        int padding = Math.round(inset);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Changes the background, the image tint and the word colour together, then invalidates so the
     * text is redrawn in the new colour.
     */
    public final void applyStyle(@DrawableRes int background, @ColorInt int glyphColor) {
        setBackgroundResource(background);
        setImageTintList(ColorStateList.valueOf(glyphColor));
        wordPaint.setColor(glyphColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        if (word != null) {
            // Centres the text vertically: ascent is negative, so subtracting half of descent plus
            // ascent moves the baseline down. For example, height 100, ascent -17 and descent 4
            // give a baseline of 50 + 6.5 = 56.5. Align.CENTER at half the width centres it
            // horizontally.
            float baseline = getHeight() / 2f - (wordPaint.descent() + wordPaint.ascent()) / 2f;
            canvas.drawText(word.toString(), getWidth() / 2f, baseline, wordPaint);
        }
    }
}
