/*
 * Shows one promoted app as a row: the constructor inflates item_crosspromotion, sets its icon and
 * title from the app's resource ids, and keeps the app so that getCrossPromotionApp can return it.
 */
package appview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.zenrolio.foundation.android.userinteraction.R;
import com.zenrolio.foundation.android.userinteraction.databinding.ItemCrosspromotionBinding;

import crosspromotion.CrossPromotionApp;

/** A promoted app in the cross-promotion list: its icon and name. */
public final class CrossPromotionAppView extends FrameLayout {
    private final CrossPromotionApp crossPromotionApp;

    public CrossPromotionAppView(Context context, CrossPromotionApp app) {
        super(context);
        this.crossPromotionApp = app;
        // Inflating with this view as parent but not attached gives the root FrameLayout layout
        // params, and addView below then attaches it exactly once.
        ItemCrosspromotionBinding binding = ItemCrosspromotionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.item_crosspromotion, this, false));
        binding.appIcon.setImageResource(app.iconRes);
        binding.appTitle.setText(app.titleRes);
        addView(binding.getRoot());
    }

    public CrossPromotionApp getCrossPromotionApp() {
        return crossPromotionApp;
    }
}
