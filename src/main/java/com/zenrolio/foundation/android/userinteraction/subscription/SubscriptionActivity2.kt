/*
 * Hosts a second subscription screen whose SubscriptionConfig2 must arrive in the intent under
 * KEY_CONFIG. Night mode, theme and edge-to-edge system bars are all set before super.onCreate. A
 * fresh start then sends an opened event and places SubscriptionFragment2. finish sends a closed
 * event and then a finished event.
 */
package com.zenrolio.foundation.android.userinteraction.subscription

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.commit
import bus.SubscriptionEventBus
import com.zenrolio.foundation.android.BaseActivity
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig2
import events.Subscription2ClosedEvent
import events.Subscription2FinishedEvent
import events.Subscription2OpenedEvent
import extras.requireExtra

class SubscriptionActivity2 : BaseActivity(R.layout.activity_subscription2) {

    companion object {
        private const val KEY_CONFIG = "KEY_CONFIG"
    }

    private val config: SubscriptionConfig2 by requireExtra(KEY_CONFIG)

    override fun onCreate(savedInstanceState: Bundle?) {
        delegate.localNightMode = if (config.isDarkTheme) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        setTheme(config.theme)
        // Both bars get transparent scrims. The light style also passes black as its dark scrim,
        // and the same style is used for the status bar and the navigation bar.
        val systemBarStyle = if (config.isDarkTheme) {
            SystemBarStyle.dark(Color.TRANSPARENT)
        } else {
            SystemBarStyle.light(Color.TRANSPARENT, Color.BLACK)
        }
        enableEdgeToEdge(systemBarStyle, systemBarStyle)

        super.onCreate(savedInstanceState)

        // Skipped on recreation, so the restored fragment is kept and the opened event is sent
        // once.
        if (savedInstanceState == null) {
            SubscriptionEventBus.send(Subscription2OpenedEvent(config.type))
            supportFragmentManager.commit {
                replace(R.id.fragment_container, SubscriptionFragment2.newInstance(config))
            }
        }
    }

    /**
     * Every close through finish emits both events in this order, closed first.
     */
    override fun finish() {
        SubscriptionEventBus.send(Subscription2ClosedEvent)
        SubscriptionEventBus.send(Subscription2FinishedEvent)
        super.finish()
    }
}
