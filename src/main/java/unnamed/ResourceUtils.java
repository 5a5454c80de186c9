/*
 * Static helpers that turn resources into values for views.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.zenrolio.calculator.decimal.R;

/** Theme colours and the currencies' flags. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The colour a theme attribute names. */
    public static int resolveColor(Context context, int attr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        // A non-zero resourceId means the attribute points at a colour resource, which is then
        // loaded; otherwise the attribute held a literal colour in data.
        return value.resourceId != 0 ? context.getColor(value.resourceId) : value.data;
    }

    /** A currency's flag: one plain placeholder for all. */
    public static int getCurrencyIcon(CurrencyModel currency) {
        return R.drawable.ic_currency_flag;
    }
}
