/*
 * Feeds a RecyclerView with a mixed list in which each item's class picks its row. Text becomes a
 * title row, and a feature becomes a row with an icon, title, type and description.
 * getItemViewType and onBindViewHolder both test for CharSequence, so they must stay in step with
 * the layouts chosen in onCreateViewHolder.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ItemPromotionFeaturesFeatureBinding;

import java.util.List;

/** The "What's new" list: item 0 is the title line (a CharSequence), the others are features. */
public final class FeaturesPromotionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_TITLE = 0;
    private static final int TYPE_FEATURE = 1;

    private final List<?> items;

    public FeaturesPromotionAdapter(List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type follows the item's class, not its position, so a CharSequence anywhere in the
        // list is drawn as a title.
        return items.get(position) instanceof CharSequence ? TYPE_TITLE : TYPE_FEATURE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_TITLE ? R.layout.item_promotion_features_title : R.layout.item_promotion_features_feature;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // ViewHolder is abstract, so an empty anonymous subclass just holds the row's view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof CharSequence) {
            ((TextView) holder.itemView).setText((CharSequence) item);
            return;
        }
        // Every item that is not a CharSequence must be a Feature, or this cast throws
        // ClassCastException.
        FeaturesPromotionConfig.Feature feature = (FeaturesPromotionConfig.Feature) item;
        ItemPromotionFeaturesFeatureBinding binding = ItemPromotionFeaturesFeatureBinding.bind(holder.itemView);
        binding.icon.setImageResource(feature.icon);
        binding.title.setText(feature.title);
        binding.type.setText(feature.type);
        binding.description.setText(feature.description);
    }
}
