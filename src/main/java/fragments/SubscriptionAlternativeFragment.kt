/*
 * Builds the choose-a-plan paywall from the shared PurchaseManager: the feature rows are added,
 * the plan list is filled with the discount and offerings, and the second plan is selected. The
 * selection listener is set before the plans are filled and a plan is picked, so that selection
 * can reach the trial text and the button label.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import billing.PurchaseManager
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionChoosePlanBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The choose-a-plan paywall: the Pro features and the plans as a vertical list with monthly
 * prices (the yearly one per month, beside the monthly price for a whole year, struck out); the
 * yearly plan is preselected, and the trial text and purchase button follow the selection.
 */
class SubscriptionAlternativeFragment : Fragment(R.layout.fragment_subscription_choose_plan) {

    companion object {
        /**
         * Stores the config under the key SubscriptionFragment defines, the one every paywall
         * fragment shares.
         */
        fun newInstance(config: SubscriptionConfig): SubscriptionAlternativeFragment =
            SubscriptionAlternativeFragment().apply { arguments = bundleOf(SubscriptionFragment.KEY_CONFIG to config) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscriptionChoosePlanBinding.bind(view)
        val purchases = PurchaseManager.getInstance()
        // finish closes the whole host activity, not just this fragment.
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        addFeatures(binding.featuresList)
        binding.plans.setOnPlanSelectedListener { offering ->
            binding.trialText.onPlanSelectedListener.invoke(offering)
            binding.purchaseButton.text = purchaseLabel(requireContext(), offering)
        }
        binding.plans.updateOfferings(purchases.discount, purchases.offerings)
        binding.plans.selectPlanByIndex(1)
        // Only signals the activity through requestPurchase; the fragment itself starts no
        // purchase.
        binding.purchaseButton.setOnClickListener { requestPurchase(this) }
    }
}
