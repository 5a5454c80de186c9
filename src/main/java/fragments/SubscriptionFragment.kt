/*
 * Builds the standard paywall. The features go into a RecyclerView with a vertical
 * LinearLayoutManager and this package's FeaturesAdapter, the plans are filled from the shared
 * PurchaseManager with its discount, and close and skip both finish the host activity. KEY_CONFIG
 * is the argument key that every paywall fragment's newInstance uses.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import billing.PurchaseManager
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The standard paywall: a picture, the Pro features, three plans and the purchase button. The
 * button's label follows the selected plan; pressing it asks the activity for the purchase
 * ("RC_PURCHASE"). Close and skip leave the paywall.
 */
class SubscriptionFragment : Fragment(R.layout.fragment_subscription) {

    companion object {
        const val KEY_CONFIG = "KEY_CONFIG"

        fun newInstance(config: SubscriptionConfig): SubscriptionFragment =
            SubscriptionFragment().apply { arguments = bundleOf(KEY_CONFIG to config) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscriptionBinding.bind(view)
        binding.features.layoutManager = LinearLayoutManager(requireContext())
        // The features come from the subscription_features array, the same array addFeatures uses
        // for the other paywalls.
        binding.features.adapter = FeaturesAdapter(resources.getStringArray(R.array.subscription_features).toList())
        // Assigned before setPlansWithDiscount, so the plans set there can already update the
        // button's label.
        binding.plans.onPlanSelectedListener = { offering ->
            binding.purchaseButton.text = purchaseLabel(requireContext(), offering)
        }
        val purchases = PurchaseManager.getInstance()
        binding.plans.setPlansWithDiscount(purchases.discount, purchases.offerings)
        binding.purchaseButton.setOnClickListener { requestPurchase(this) }
        binding.closeButton.setOnClickListener { requireActivity().finish() }
        binding.skipButton.setOnClickListener { requireActivity().finish() }
    }
}
