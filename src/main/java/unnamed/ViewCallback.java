/*
 * Forwards a menu request from an input field to the callback that field holds, chosen by number.
 */
package unnamed;

import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ExpressionInputField;
import com.zenrolio.aicalc.feature.calculator.ui.widget.input.ResultInputField;

/** An input field's menu request: 2 the expression field's, 4 the result field's. */
public final class ViewCallback implements Callback {
    private final BaseInputField view;
    private final int action;

    public ViewCallback(BaseInputField view, int action) {
        this.view = view;
        this.action = action;
    }

    @Override
    public void invoke() {
        Callback callback;
        // The number must match the field's class, since the casts below are unchecked and fail
        // otherwise.
        switch (action) {
            case 2:
                callback = ((ExpressionInputField) view).getOnMenuShowRequest();
                break;
            case 4:
                callback = ((ResultInputField) view).getOnMenuShowRequest();
                break;
            default:
                // Any other number does nothing.
                return;
        }
        // With no callback set, the request is dropped.
        if (callback != null) {
            callback.invoke();
        }
    }
}
