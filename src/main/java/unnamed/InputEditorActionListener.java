/*
 * Consumes only the keyboard's Done action on a ToolInputCard, hiding the keyboard first and then
 * clearing the input's focus. All other actions pass through unhandled.
 */
package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/** "Done" on the keyboard of a ToolInputCard closes the keyboard and leaves the field. */
public final class InputEditorActionListener implements TextView.OnEditorActionListener {
    public final Context context;
    public final ToolInputCard card;

    public InputEditorActionListener(Context context, ToolInputCard card) {
        this.context = context;
        this.card = card;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Returning false for any other action lets TextView apply its default handling.
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from the view that raised the action. Flag 0 requests no special
        // hide behaviour.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        card.binding.input.clearFocus();
        // Returning true marks Done as handled, so TextView's default Done handling does not run
        // after this.
        return true;
    }
}
