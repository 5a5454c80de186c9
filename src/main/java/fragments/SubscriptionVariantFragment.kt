package fragments

import androidx.core.os.bundleOf
import com.zenrolio.foundation.android.userinteraction.subscription.model.SubscriptionConfig

/** For now the standard paywall. */
class SubscriptionVariantFragment : SubscriptionFragmentBase() {
    companion object {
        fun newInstance(config: SubscriptionConfig): SubscriptionVariantFragment =
            SubscriptionVariantFragment().apply { arguments = bundleOf(SubscriptionFragment.KEY_CONFIG to config) }
    }
}
