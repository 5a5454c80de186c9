/*
 * Builds the scrolling paywall: feature rows are added, and the plans are filled from the shared
 * PurchaseManager while the plan list may still be hidden. Each selection updates both the trial
 * text and the button label, so they show the preselected plan before the list is revealed. Back
 * and skip finish the host activity.
 */
package fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import billing.PurchaseManager
import com.zenrolio.foundation.android.userinteraction.subscription.R
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscriptionNewBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/**
 * The scrolling paywall: a picture, the Pro features, and at the bottom the trial text and the
 * purchase button for the preselected plan; "view all plans" shows the three plans to pick from.
 */
class SubscriptionVariantFragment : Fragment(R.layout.fragment_subscription_new) {

    companion object {
        fun newInstance(config: SubscriptionConfig): SubscriptionVariantFragment =
            SubscriptionVariantFragment().apply { arguments = bundleOf(SubscriptionFragment.KEY_CONFIG to config) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscriptionNewBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { requireActivity().finish() }
        binding.skipButton.setOnClickListener { requireActivity().finish() }
        addFeatures(binding.featuresList)
        // Assigned before setPlansWithDiscount, so the selection made while filling the plans
        // reaches the trial text and the button.
        binding.plans.onPlanSelectedListener = { offering ->
            binding.trialText.onPlanSelectedListener.invoke(offering)
            binding.purchaseButton.text = purchaseLabel(requireContext(), offering)
        }
        val purchases = PurchaseManager.getInstance()
        binding.plans.setPlansWithDiscount(purchases.discount, purchases.offerings)
        // One-way: the plans become visible and the link hides itself, and nothing here hides the
        // plans again.
        binding.viewAllPlans.setOnClickListener {
            binding.plans.isVisible = true
            binding.viewAllPlans.isVisible = false
        }
        binding.purchaseButton.setOnClickListener { requestPurchase(this) }
    }
}
