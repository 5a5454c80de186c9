/*
 * Adapts ComponentActivity and the lifecycle APIs to the names the behaviours use. Type aliases
 * rename the lifecycle owner, the lifecycle observer and the dialog's result launcher.
 * BaseActivity wraps the activity for result registration, string lookup and observer
 * registration. Two extensions expose a lifecycle's coroutine scope and start collecting a Flow.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn

typealias LifecycleHost = LifecycleOwner
typealias LifecycleCallbacks = DefaultLifecycleObserver
typealias ResultLauncher = ActivityResultLauncher<InteractionDialogConfig>

/** The host activity as the All-in-one behaviours use it; the context must be a ComponentActivity. */
class BaseActivity(context: Context) {
    // The cast throws ClassCastException when the context is not itself a ComponentActivity, for
    // example a ContextWrapper around one.
    val activity: ComponentActivity = context as ComponentActivity
    val lifecycleRegistry = Registry(activity.lifecycle)

    /** Must be called before the activity is started. */
    fun <I, O> registerForResult(contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        activity.registerForActivityResult(contract, callback)

    fun getString(resId: Int): String = activity.getString(resId)

    // Only adds observers. Each registered observer then receives the activity's lifecycle events.
    class Registry(private val lifecycle: Lifecycle) {
        fun register(callbacks: LifecycleCallbacks) = lifecycle.addObserver(callbacks)
    }
}

/**
 * The lifecycle's coroutine scope from androidx.lifecycle, cancelled when the lifecycle is
 * destroyed.
 */
val Lifecycle.lifecycleCoroutineScope: CoroutineScope
    get() = coroutineScope

/**
 * Starts collecting in the scope and returns the Job. Collection ends when the scope is cancelled.
 */
fun <T> Flow<T>.collectIn(scope: CoroutineScope) = launchIn(scope)
