package extras

import android.app.Activity
import android.os.Parcelable
import androidx.core.content.IntentCompat
import kotlin.properties.ReadOnlyProperty

/** The activity's Parcelable intent extra under [key]; reading it fails when the intent has none. */
inline fun <reified T : Parcelable> requireExtra(key: String): ReadOnlyProperty<Activity, T> =
    ReadOnlyProperty { activity, _ ->
        checkNotNull(IntentCompat.getParcelableExtra(activity.intent, key, T::class.java)) { "Missing extra $key" }
    }
