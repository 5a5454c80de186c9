/*
 * Settings for feedback mail. DefaultFeedbackSettings reads the address and subject from string
 * resources and tags the mail with the variant name. FeedbackConfig.Builder gathers the choices
 * into one immutable config.
 */
package unnamed

import android.content.Context
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.ApplicationDelegate

/** The address and subject of a feedback email. */
class EmailParams(val address: String, val subject: String)

/** What the app's feedback mails carry by default. */
interface FeedbackSettings

class DefaultFeedbackSettings(private val context: Context) : FeedbackSettings {
    /**
     * The strings are read on each call, so they follow the context's current resources.
     */
    fun emailParams() = EmailParams(context.getString(R.string.feedback_email_address), context.getString(R.string.feedback_email_subject))

    /** The build's variant (PAID for this build). */
    fun tags(): List<String> = listOf(ApplicationDelegate.getInstance().variant.name)
}

class FeedbackConfig(val emailParams: EmailParams?, val tags: List<String>, val attachments: Boolean, val defaultOptions: Boolean) {
    /**
     * Each setter changes the builder and returns it, so calls chain. Unset fields stay null,
     * empty or false, and setTags replaces earlier tags with a copy of its arguments.
     */
    class Builder {
        private var emailParams: EmailParams? = null
        private var tags: List<String> = emptyList()
        private var attachments = false
        private var defaultOptions = false

        fun useDefaultOptions() = apply { defaultOptions = true }

        fun setEmailParams(params: EmailParams) = apply { emailParams = params }

        fun enableAttachments() = apply { attachments = true }

        fun setTags(vararg tags: String) = apply { this.tags = tags.toList() }

        fun build() = FeedbackConfig(emailParams, tags, attachments, defaultOptions)
    }
}
