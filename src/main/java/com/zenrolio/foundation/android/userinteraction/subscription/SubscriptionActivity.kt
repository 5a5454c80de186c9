/*
 * Hosts a subscription screen driven by a SubscriptionConfig. onCreate sets night mode and theme
 * before super.onCreate and registers with the purchase manager. On a fresh start it sends an
 * opened event and places one of four fragment classes, chosen by the config type's ordinal. When
 * a fragment posts an "RC_PURCHASE" result, the purchase flow starts. Back presses and finish
 * report on SubscriptionEventBus, and the caller always gets RESULT_OK with EXTRA_PURCHASED set to
 * false.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import billing.PurchaseManager
import bus.SubscriptionEventBus
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.subscription.databinding.ActivitySubscriptionBinding
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfigProvider
import events.BackPressedEvent
import events.SubscriptionClosedEvent
import events.SubscriptionOpenedEvent
import fragments.SubscriptionAlternativeFragment
import fragments.SubscriptionExtendedFragment
import fragments.SubscriptionFragment
import fragments.SubscriptionVariantFragment
import purchase.PurchaseLauncher
import util.createEvent
import util.throwMissingInterface
import viewbinding.viewBinding

class SubscriptionActivity : BaseActivity(R.layout.activity_subscription) {

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
        private const val EXTRA_PURCHASED =
            "com.zenrolio.foundation.android.userinteraction.subscription.EXTRA_PURCHASED"
    }

    /**
     * Resolved on first use in onCreate. The intent extra wins; otherwise the application must be
     * a SubscriptionConfigProvider. Any exception in either path ends in throwMissingInterface.
     */
    private val config by lazy {
        runCatching {
            IntentCompat.getParcelableExtra(intent, KEY_CONFIG, SubscriptionConfig::class.java)
                ?: (application as SubscriptionConfigProvider).getSubscriptionConfig()
        }.getOrElse { throwMissingInterface(SubscriptionConfigProvider::class.java) }
    }

    val binding by viewBinding<ActivitySubscriptionBinding>()

    private val items = ArrayList<Any>()
    private val moreItems = ArrayList<Any>()
    private val startTime = System.currentTimeMillis()

    /**
     * Returns early while finishing, so a late fragment result cannot start a purchase on a
     * closing screen. The trailing callback finishes this screen whenever the launcher invokes it.
     */
    fun launchPurchase() {
        if (isFinishing) return
        PurchaseLauncher.launch(
            this,
            config.product,
            config.isDarkTheme,
            config.purchaseOptions,
            config.purchaseExtras
        ) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The config flag forces night mode on or off for this activity, whatever the system
        // setting is.
        delegate.localNightMode = if (config.isDarkTheme) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }

        setTheme(config.theme)
        super.onCreate(savedInstanceState)

        PurchaseManager.getInstance().register(this) { finish() }

        // The listener is bound to this activity's lifecycle. Any fragment result set under
        // "RC_PURCHASE" in this manager starts launchPurchase.
        supportFragmentManager.setFragmentResultListener(
            "RC_PURCHASE", this
        ) { _, _ -> launchPurchase() }

        // On recreation the fragment manager restores the existing fragment, so the opened event
        // is not sent again and no duplicate fragment is added.
        if (savedInstanceState == null) {
            SubscriptionEventBus.send(SubscriptionOpenedEvent(config.type))

            // Ordinal 0 gives the base fragment, 1 and 2 share the variant fragment, 3 gives
            // alternative and 4 gives extended. Any higher ordinal throws.
            val fragment: Fragment = when (config.type.ordinal) {
                0 -> SubscriptionFragment.newInstance(config)
                1, 2 -> SubscriptionVariantFragment.newInstance(config)
                3 -> SubscriptionAlternativeFragment.newInstance(config)
                4 -> SubscriptionExtendedFragment.newInstance(config)
                else -> throw NoWhenBranchMatchedException()
            }

            supportFragmentManager.commit {
                replace(R.id.fragment_container, fragment)
            }
        }

        // Unlike the opened event, these three analytics calls run on every onCreate, recreation
        // included.
        Analytics.logEvent(createEvent(config.placement, config.source, emptyMap()))
        Analytics.logNamedEvent("view_item")
        Analytics.logNamedEvent("add_to_cart")

        // Because finish also sends SubscriptionClosedEvent, a back press sends BackPressedEvent
        // followed by SubscriptionClosedEvent.
        onBackPressedDispatcher.addCallback(this) {
            SubscriptionEventBus.send(BackPressedEvent)
            finish()
        }
    }

    override fun finish() {
        SubscriptionEventBus.send(SubscriptionClosedEvent)
        setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PURCHASED, false))
        super.finish()
    }
}
