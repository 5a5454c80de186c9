/*
 * Tints a text view's compound drawables with the view's own text colours.
 */
package styling;

import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/** A drawer row's icon takes the colour of its text. */
public final class TextViewStyling {
    private TextViewStyling() {
    }

    public static void applyStyle(TextView textView, AttributeSet attrs) {
        // The whole ColorStateList is used, so the icon follows the text through its pressed,
        // disabled and other states.
        ColorStateList colors = textView.getTextColors();
        TextViewCompat.setCompoundDrawableTintList(textView, colors);
    }
}
