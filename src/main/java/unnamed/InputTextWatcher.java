/*
 * After each edit, strips the card's text to its raw value, reformats it with the card's
 * numberFormat and maps the cursor across by counting raw characters. It then hands the cursor and
 * text to the card and notifies its listener.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/**
 * Reformats what the user types into a ToolInputCard (the cursor stays after the same digits),
 * stores the raw value and tells the card's listener. Changes the card makes itself are ignored.
 */
public final class InputTextWatcher implements TextWatcher {
    public final ToolInputCard card;
    public final int id;

    public InputTextWatcher(ToolInputCard card, int id) {
        this.card = card;
        this.id = id;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // This early return keeps the card's own text writes from running the reformat again.
        if (card.updatingText) {
            return;
        }
        String shown = editable.toString();
        // getSelectionEnd returns -1 when there is no selection, which is clamped to 0.
        int cursor = Math.max(0, Selection.getSelectionEnd(editable));
        InputNumberFormat format = card.numberFormat;
        // Counts the raw characters before the cursor. For example, with ',' grouping and the
        // cursor after "1,23" in "1,234", the count is 3.
        int charsBefore = format.toRawValue(shown.substring(0, Math.min(cursor, shown.length()))).length();
        String formatted = format.format(format.toRawValue(shown));
        int position = 0;
        // Advances through the formatted text until its prefix holds that many raw characters. For
        // example, typing '9' after the '2' of "1,234" gives "1,2934" with 3 raw characters before
        // the cursor; it reformats to "12,934", and the cursor stops at 4, just after the typed
        // '9'.
        while (position < formatted.length()
            && format.toRawValue(formatted.substring(0, position)).length() < charsBefore) {
            position++;
        }
        card.setValueText(position, formatted);
        // Runs only for user edits, after setValueText, because the guard above returns first for
        // the card's own changes.
        Callback listener = card.getOnValueChanged();
        if (listener != null) {
            listener.invoke();
        }
    }
}
