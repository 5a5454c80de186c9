package fragments

import androidx.core.os.bundleOf
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/** For now the standard paywall. */
class SubscriptionAlternativeFragment : SubscriptionFragmentBase() {
    companion object {
        fun newInstance(config: SubscriptionConfig): SubscriptionAlternativeFragment =
            SubscriptionAlternativeFragment().apply { arguments = bundleOf(SubscriptionFragment.KEY_CONFIG to config) }
    }
}
