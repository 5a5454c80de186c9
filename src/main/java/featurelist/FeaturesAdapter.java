/*
 * Binds a list of strings to rows inflated from item_new_history_feature, whose root must be a
 * TextView because onBindViewHolder casts itemView to it. The list is kept as passed, not copied.
 */
package featurelist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.droidphone.calculatorplusresources.R;

import java.util.List;

/** A promo sheet's list of features, one line each. */
public final class FeaturesAdapter extends RecyclerView.Adapter<FeaturesAdapter.Holder> {
    private final LayoutInflater inflater;
    private final List<String> features;

    public FeaturesAdapter(Context context, List<String> features) {
        this.inflater = LayoutInflater.from(context);
        this.features = features;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Supplies a vertical LinearLayoutManager only when none is set, since a RecyclerView
        // without one lays out no items; a manager set earlier is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for its layout params.
        return new Holder(inflater.inflate(R.layout.item_new_history_feature, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(features.get(position));
    }

    @Override
    public int getItemCount() {
        // Follows the list's current size, so changes to the list show only after the adapter is
        // notified.
        return features.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
