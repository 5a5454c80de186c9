/*
 * The base of a text field whose subclasses compute its colour from the stored input mode. Its
 * menu clicks, told apart by their label resource, go to the subclass's copy and paste callbacks.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;

import com.zenrolio.calculator.decimal.R;

/**
 * A line of the calculator's input area: its colour follows the input mode, and its long-press
 * menu's Copy and Paste go to the field's callbacks.
 */
public abstract class BaseInputField extends AppCompatTextView {
    /**
     * Starts as BASIC, but no recolouring happens until setInputMode is first called.
     */
    private InputMode inputMode = InputMode.BASIC;

    public BaseInputField(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public final InputMode getInputMode() {
        return inputMode;
    }

    public final void setInputMode(InputMode inputMode) {
        this.inputMode = inputMode;
        // Recolours at once, so updateTextColor already sees the new mode through getInputMode.
        updateTextColor();
    }

    public abstract void updateTextColor();

    public abstract Callback getOnCopyClick();

    /** Only the expression field has a Paste item. */
    public Callback getOnPasteClick() {
        return null;
    }

    /** A field without its menu ignores long presses. */
    public final void setContextMenuEnabled(boolean enabled) {
        setLongClickable(enabled);
    }

    /**
     * Matches the clicked item's string resource; any other id, or a null callback, does nothing.
     */
    public final void onMenuItemClick(@StringRes int item) {
        Callback callback = null;
        if (item == R.string.ac_copy) {
            callback = getOnCopyClick();
        } else if (item == R.string.ac_paste) {
            callback = getOnPasteClick();
        }
        if (callback != null) {
            callback.invoke();
        }
    }
}
