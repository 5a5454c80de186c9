/*
 * Carries a rating screen's settings across an Intent or Bundle as a Parcelable. writeToParcel
 * writes the fields in constructor order, with the nullable key as a string and each flag as 1 or
 * 0. CREATOR reads them back in the same order.
 */
package rating

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes

/**
 * What a rating screen shows and how: the state it records the outcome under (null records
 * nothing), its theme and bars, whether five stars come preselected, and which screen
 * (RatingScreen when useClassicScreen, else EmpowerRatingScreen).
 */
class RatingConfig(
    val storageKey: String?,
    @StyleRes val themeResId: Int,
    val isDarkTheme: Boolean,
    val isPortraitOnly: Boolean,
    val lightStatusBar: Boolean,
    val lightNavigationBar: Boolean,
    val fiveStarsPreselected: Boolean,
    val useClassicScreen: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order here and the read order in createFromParcel must match field for field;
     * swapping one pair would silently exchange two flags.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(storageKey)
        dest.writeInt(themeResId)
        dest.writeInt(if (isDarkTheme) 1 else 0)
        dest.writeInt(if (isPortraitOnly) 1 else 0)
        dest.writeInt(if (lightStatusBar) 1 else 0)
        dest.writeInt(if (lightNavigationBar) 1 else 0)
        dest.writeInt(if (fiveStarsPreselected) 1 else 0)
        dest.writeInt(if (useClassicScreen) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the platform looks for it
         * when unparcelling.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<RatingConfig> {
            // Any non-zero int reads back as true.
            override fun createFromParcel(source: Parcel) = RatingConfig(
                source.readString(),
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<RatingConfig>(size)
        }
    }
}
