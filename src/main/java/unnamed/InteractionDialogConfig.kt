/*
 * Describes an InteractionDialog using Serializable values. DrawableImage and TextResource hold
 * resource ids. The config gathers the title, an optional message, image and two button labels, a
 * theme, the layout and promotion flags, and a listener. The Builder starts from the required
 * title, each setter returns the same builder for chaining, and build copies the fields as they
 * stand.
 */
package unnamed

import android.content.Context
import java.io.Serializable

/** A picture from the app's drawables. */
data class DrawableImage(val resId: Int) : Serializable

/** A text from the app's strings. */
data class TextResource(val resId: Int) : Serializable {
    /**
     * Resolves against the given context, so the text follows that context's locale. An unknown id
     * throws Resources.NotFoundException.
     */
    fun resolve(context: Context): String = context.getString(resId)
}

/** What InteractionDialog shows; travels to it in its Intent. */
class InteractionDialogConfig(
    val title: String,
    val message: String?,
    val image: DrawableImage?,
    val primaryButton: TextResource?,
    val secondaryButton: TextResource?,
    val theme: Int,
    val asDialog: Boolean,
    val promotion: Boolean,
    val listener: DialogListener?,
) : Serializable {
    class Builder(private val title: String) {
        private var message: String? = null
        private var image: DrawableImage? = null
        private var primaryButton: TextResource? = null
        private var secondaryButton: TextResource? = null
        /**
         * Stays 0 unless setTheme is called.
         */
        private var theme = 0
        /**
         * Stays false, meaning the bottom-sheet form, unless asDialog is called.
         */
        private var asDialog = false
        private var promotion = false
        private var listener: DialogListener? = null

        /** A card in the middle of the screen instead of a sheet at the bottom. */
        fun asDialog() = apply { asDialog = true }

        fun setTheme(themeId: Int) = apply { theme = themeId }

        fun setImage(image: DrawableImage) = apply { this.image = image }

        fun setMessage(message: String) = apply { this.message = message }

        fun setPrimaryButton(text: TextResource) = apply { primaryButton = text }

        fun setSecondaryButton(text: TextResource) = apply { secondaryButton = text }

        fun setListener(listener: DialogListener) = apply { this.listener = listener }

        /** A promotion: confetti when it shows. */
        fun markAsPromotion() = apply { promotion = true }

        /**
         * Can be called repeatedly. Each call makes a new config from the current fields, and
         * later setter calls do not alter configs already built.
         */
        fun build() = InteractionDialogConfig(title, message, image, primaryButton, secondaryButton, theme, asDialog, promotion, listener)
    }
}
