/*
 * A focus listener that turns a ToolInputCard's input hint off and on.
 */
package unnamed;

import android.view.View;

import com.zenrolio.calculator.designshared.ui.ToolInputCard;

/** Hides a ToolInputCard's hint while its field has the focus, and shows it again after. */
public final class HintFocusListener implements View.OnFocusChangeListener {
    public final ToolInputCard card;
    public final CharSequence hint;

    /**
     * The hint is captured here, so a later change to the card's hint is replaced by this text the
     * next time focus is lost.
     */
    public HintFocusListener(ToolInputCard card, CharSequence hint) {
        this.card = card;
        this.hint = hint;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        card.binding.input.setHint(hasFocus ? null : hint);
    }
}
