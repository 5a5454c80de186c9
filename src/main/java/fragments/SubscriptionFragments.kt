/*
 * Shared helpers for the paywall fragments: the purchase request, the button label, the
 * RecyclerView features adapter and the row builder for plain layouts.
 */
package fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ItemSubscriptionFeatureBinding
import offering.Offering
import product.ProductType

/** Asks the paywall's activity to start the purchase. */
fun requestPurchase(fragment: Fragment) {
    // The result goes to the parent fragment manager under RC_PURCHASE with an empty bundle, so it
    // carries no plan; if no listener is registered yet, the manager keeps the latest result until
    // one is.
    fragment.parentFragmentManager.setFragmentResult("RC_PURCHASE", bundleOf())
}

/** The purchase button's label for the selected plan: a one-time purchase is bought "forever". */
fun purchaseLabel(context: Context, offering: Offering): String = context.getString(
    if (offering.type is ProductType.Purchase) R.string.subscription_button_forever else R.string.subscription_button
)

/** The Pro features, one line each. */
class FeaturesAdapter(private val features: List<String>) : RecyclerView.Adapter<FeaturesAdapter.Holder>() {
    class Holder(val binding: ItemSubscriptionFeatureBinding) : RecyclerView.ViewHolder(binding.root)

    // Each holder keeps its binding, so binding a row sets the text without looking the view up
    // again.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder = Holder(
        ItemSubscriptionFeatureBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.item_subscription_feature, parent, false)
        )
    )

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.binding.text.text = features[position]
    }

    override fun getItemCount(): Int = features.size
}

/** One row per Pro feature, added to [list]. */
fun addFeatures(list: ViewGroup) {
    // Rows are appended in the array's order and nothing is removed first, so calling this twice
    // on one list shows every feature twice.
    for (feature in list.resources.getStringArray(R.array.subscription_features)) {
        // attachToRoot is false so the row gets the list's layout params, and addView then
        // attaches it.
        val row = LayoutInflater.from(list.context).inflate(R.layout.item_subscription_feature, list, false)
        ItemSubscriptionFeatureBinding.bind(row).text.text = feature
        list.addView(row)
    }
}
