/*
 * A vertical, centred LinearLayout that inflates the tab layout into itself and tints the icon and
 * label from one colour state list.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.zenrolio.aicalc.design.databinding.ItemBottomNavigationBinding;
import com.zenrolio.calculator.decimal.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One tab of the bottom navigation: its icon over its label, both in the selected colour while the
 * tab is selected.
 */
public final class TabItemView extends LinearLayout {
    private final ItemBottomNavigationBinding binding;

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflated with this view as root and attached, so bind(this) finds the icon and label
        // among its children.
        LayoutInflater.from(context).inflate(R.layout.item_bottom_navigation, this);
        binding = ItemBottomNavigationBinding.bind(this);
        // The same state list tints both the icon and the label, so they change colour together
        // with the view's state, for example when it is selected.
        ColorStateList color = context.getColorStateList(R.color.bottom_navigation_item);
        binding.icon.setImageTintList(color);
        binding.label.setTextColor(color);
    }

    public TabItemView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Each set mask bit replaces an argument with its default: bit 2 makes attrs null and bit
        // 4 makes defStyleAttr 0. For example, mask 6 yields (context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setIcon(Drawable icon) {
        binding.icon.setImageDrawable(icon);
    }

    public void setText(String text) {
        binding.label.setText(text);
    }
}
