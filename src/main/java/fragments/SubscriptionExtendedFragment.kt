/*
 * Builds the discount paywall from the shared PurchaseManager: the discount is written into the
 * subscription_discount string, the feature rows are added, and the plan list gets both the
 * regular and the discounted offerings. The label listener is assigned before setOfferings, so the
 * plans filled there can update the button. Back and skip both finish the host activity.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import billing.PurchaseManager
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionDiscountBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The discount paywall: the Pro features and the three plans with their regular prices struck out
 * next to the discounted ones; the purchase button's label follows the selected plan.
 */
class SubscriptionExtendedFragment : Fragment(R.layout.fragment_subscription_discount) {

    companion object {
        fun newInstance(config: SubscriptionConfig): SubscriptionExtendedFragment =
            SubscriptionExtendedFragment().apply { arguments = bundleOf(SubscriptionFragment.KEY_CONFIG to config) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscriptionDiscountBinding.bind(view)
        val purchases = PurchaseManager.getInstance()
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.skipButton.setOnClickListener { requireActivity().finish() }
        // getString formats purchases.discount into the string resource's placeholder.
        binding.discountText.text = getString(R.string.subscription_discount, purchases.discount)
        addFeatures(binding.featuresList)
        binding.plans.onPlanSelectedListener = { offering ->
            binding.purchaseButton.text = purchaseLabel(requireContext(), offering)
        }
        binding.plans.setOfferings(purchases.offerings, purchases.discountOfferings)
        // The button only asks the activity through requestPurchase; the selected plan is not sent
        // with it.
        binding.purchaseButton.setOnClickListener { requestPurchase(this) }
    }
}
