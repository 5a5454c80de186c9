/*
 * Opens the user's email app on a new message to the feedback address, with the subject and the
 * config's tags already filled in. If no app can take the mailto intent, a long custom toast says
 * so instead.
 */
package com.zenrolio.foundation.android.userinteraction.feedback

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.zenrolio.calculator.decimal.R
import com.zenrolio.foundation.android.userinteraction.databinding.FeedbackCustomToastBinding
import unnamed.FeedbackConfig

/** The user's feedback, in its plainest form: an email to the config's address, tagged. */
object FeedbackActivity {
    @JvmStatic
    fun start(activity: Activity, config: FeedbackConfig) {
        val params = config.emailParams
        // ACTION_SENDTO with a mailto URI limits the choice to email apps. With no email params,
        // the address and subject become empty strings and the message still opens.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + (params?.address ?: "")))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(params?.address ?: ""))
            .putExtra(Intent.EXTRA_SUBJECT, params?.subject ?: "")
            .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.feedback_email_tags, config.tags.joinToString(", ")) + "\n\n")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast(activity, activity.getString(R.string.feedback_no_email_app))
        }
    }

    private fun showToast(activity: Activity, text: String) {
        val view = LayoutInflater.from(activity).inflate(R.layout.feedback_custom_toast, null)
        FeedbackCustomToastBinding.bind(view)
        view.findViewById<TextView>(R.id.toast_text)!!.text = text
        // Setting a custom view on a Toast is deprecated, hence the suppression.
        @Suppress("DEPRECATION")
        Toast(activity).apply {
            duration = Toast.LENGTH_LONG
            this.view = view
        }.show()
    }
}
