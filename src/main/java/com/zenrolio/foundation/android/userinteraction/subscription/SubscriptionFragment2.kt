/*
 * Builds the paywall page by inflating three component layouts into their containers. It fills the
 * feature list from a string array and three plan tiles from the first three offerings of
 * PurchaseManager. Both a tile tap and the initial selection go through select, which stores the
 * index and rewrites the notice, the trial text and the purchase label. The purchase button reads
 * the stored index at click time and hands that product to PurchaseLauncher, which finishes the
 * activity in its callback.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import billing.PurchaseManager
import com.zenrolio.foundation.android.userinteraction.subscription.component.TrialText
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentAppBarBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentContentBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ComponentPricesBinding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.FragmentSubscription2Binding
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ItemSubscriptionFeatureBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import com.zenrolio.foundation.android.userinteraction.subscription.view.PriceButton
import com.zenrolio.foundation.android.userinteraction.subscription.view.PromotionStyle
import fragments.purchaseLabel
import offering.Offering
import product.Product
import product.ProductType
import purchase.PurchaseLauncher

/**
 * The edge-to-edge paywall: an app bar with the close button, the Pro features, and the prices
 * with three plan tiles. The selected plan sets the notice, the trial text and the purchase
 * button's label; the purchase button starts the purchase of the selected plan, after which the
 * paywall closes.
 */
class SubscriptionFragment2 : Fragment(R.layout.fragment_subscription2) {

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"

        /**
         * Puts the config into the arguments, where the config getter looks for it.
         */
        fun newInstance(config: SubscriptionConfig2): SubscriptionFragment2 =
            SubscriptionFragment2().apply { arguments = bundleOf(KEY_CONFIG to config) }
    }

    /**
     * The config is read again from the arguments on each access, and checkNotNull throws when the
     * fragment was created without one.
     */
    private val config: SubscriptionConfig2
        get() = checkNotNull(BundleCompat.getParcelable(requireArguments(), KEY_CONFIG, SubscriptionConfig2::class.java))

    /**
     * The index of the chosen plan, from 0 to 2. A value of 1 starts with the middle tile, the one
     * with the discount label.
     */
    private var selected = 1

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSubscription2Binding.bind(view)
        // Each component is inflated into its own container and then bound, so its views come from
        // that component's layout.
        val appBar = ComponentAppBarBinding.bind(inflateInto(binding.appBarContainer, R.layout.component_app_bar))
        val content = ComponentContentBinding.bind(inflateInto(binding.contentContainer, R.layout.component_content))
        val prices = ComponentPricesBinding.bind(inflateInto(binding.pricesContainer, R.layout.component_prices))

        appBar.closeButtonContainer.setOnClickListener { requireActivity().finish() }
        val features = checkNotNull(content.root.findViewById<ViewGroup>(R.id.features))
        // Each string in the array becomes one row, appended in array order to the features
        // container.
        for (feature in resources.getStringArray(R.array.subscription_features)) {
            ItemSubscriptionFeatureBinding.bind(inflateInto(features, R.layout.item_subscription_feature)).text.text = feature
        }

        val purchases = PurchaseManager.getInstance()
        val offerings = purchases.offerings
        // Tile i shows offering i, so at least three offerings must exist, or the index lookups
        // throw.
        val buttons = listOf(prices.planButton1, prices.planButton2, prices.planButton3)
        // The first tile has no label, the second shows the discount and the third shows the
        // best-offer badge.
        prices.button1PromoLabel.visibility = View.GONE
        prices.button2PromoLabel.setStyle(PromotionStyle.Discount(purchases.discount))
        prices.button3PromoLabel.setStyle(PromotionStyle.BestOffer)
        buttons.forEachIndexed { index, button ->
            button.applyState(PriceButton.State.Ready(offerings[index].price, periodText(offerings[index]), null))
            // Each tile's listener captures its own index.
            button.setOnClickListener { select(prices, buttons, offerings, index) }
        }
        // Applies the starting selection so the texts match the selected tile before any tap.
        select(prices, buttons, offerings, selected)

        prices.purchaseButton.setOnClickListener {
            val activity = requireActivity()
            // offerings[selected] is read at click time, so the plan tapped last is the one
            // bought.
            PurchaseLauncher.launch(activity, offerings[selected].product.id, config.isDarkTheme, null, null) {
                activity.finish()
            }
        }
    }

    private fun select(prices: ComponentPricesBinding, buttons: List<PriceButton>, offerings: List<Offering>, index: Int) {
        // The index is stored first, because the purchase button reads it.
        selected = index
        // Exactly one tile is marked as selected.
        buttons.forEachIndexed { i, button -> button.isSelected = i == index }
        val offering = offerings[index]
        // A one-time purchase gets the forever notice, and any other type gets the notice with its
        // trial days.
        prices.notice.text = if (offering.type is ProductType.Purchase) {
            getString(R.string.subscription_notice_forever)
        } else {
            getString(R.string.subscription_notice, offering.trialDays)
        }
        // The trial text follows TrialText's rule for the selected plan.
        val trialText = TrialText(requireContext())
        // invoke is called directly with the offering, and the resulting text is then copied into
        // the shown view.
        trialText.onPlanSelectedListener.invoke(offering)
        prices.trialText.text = trialText.text
        prices.purchaseButton.text = purchaseLabel(requireContext(), offering)
    }

    /**
     * Annual must be tested before the general Subscription case, because when takes the first
     * match. Any other subscription shows the month text, and non-subscriptions show the forever
     * text.
     */
    private fun periodText(offering: Offering): String = getString(
        when (offering.product) {
            is Product.Subscription.Annual -> R.string.subscription_year
            is Product.Subscription -> R.string.subscription_month
            else -> R.string.subscription_forever
        }
    )

    /**
     * Inflating with attachToRoot false returns the new view itself, carrying the container's
     * layout params, and addView then appends it.
     */
    private fun inflateInto(container: ViewGroup, layout: Int): View =
        layoutInflater.inflate(layout, container, false).also { container.addView(it) }
}
