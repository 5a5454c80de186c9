/*
 * Wires widget refreshes to currency repository changes. getEntryPoint hands out an AppComponent
 * holding a main-thread scope and the repository. WidgetUpdatesFlow turns repository changes into
 * Unit signals, and WidgetUpdateAction or ContextAction 20 call WidgetUpdater. launchJob runs a
 * ContextAction in a given scope, and AppLifecycleOwner exposes the process lifecycle and its
 * scope.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zenrolio.calculator.currency.impl.CurrencyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

// What WidgetsInitializer starts the widget updates with: the app's scopes, the converter's
// repository, the flow of its changes and the widget update they trigger.

/** The process's lifecycle, whose scope lives as long as the app. */
class AppLifecycleOwner private constructor() : LifecycleOwner {
    /**
     * Looked up on every read, so every caller sees the one process lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = ProcessLifecycleOwner.get().lifecycle

    val scope: CoroutineScope
        get() = ProcessLifecycleOwner.get().lifecycleScope

    companion object {
        val instance = AppLifecycleOwner()
    }
}

/** Marks what the widgets need from the app. */
interface WidgetsEntryPoint

/** A service made on each get. */
fun interface ServiceProvider {
    fun get(): Any
}

/** The app's scope: main thread, and one failure does not end the others. */
class ApplicationScope : CoroutineScope {
    /**
     * SupervisorJob keeps a failed child from cancelling its siblings. Main.immediate skips
     * re-dispatch when the code is already on the main thread.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
}

class RepositoryHolder(val repository: CurrencyRepository)

/** The app's services the widgets use. */
class AppComponent(context: Context) : WidgetsEntryPoint {
    private val applicationScope = ApplicationScope()
    private val repositoryHolder = RepositoryHolder(CurrencyRepository.get(context))
    /**
     * Each get returns the same instance, the one built with this component.
     */
    val applicationScopeProvider = ServiceProvider { applicationScope }
    val repositoryHolderProvider = ServiceProvider { repositoryHolder }
}

/**
 * Every call builds a new AppComponent, so callers get separate scopes and separate holders.
 */
fun getEntryPoint(context: Context, entryPoint: Class<out WidgetsEntryPoint>): WidgetsEntryPoint = AppComponent(context)

/** Each change of the converter's currencies, amount, rates or fetch state. */
class WidgetUpdatesFlow(repository: CurrencyRepository, scope: CoroutineScope) :
    Flow<Unit> by changesOf(repository)

/**
 * combine emits once all three flows have a value, then again on any change. drop(1) skips that
 * first combined emission, so collectors see only later changes. For example, initial state, rates
 * and request state give one dropped emission, and a later rates update gives one Unit.
 */
private fun changesOf(repository: CurrencyRepository): Flow<Unit> =
    combine(repository.state, repository.rates, repository.requestState) { _, _, _ -> }.drop(1)

/** Tells the converter widgets to update. */
class WidgetUpdateAction(val context: Context, val unused: Any?) {
    fun run() = WidgetUpdater.update(context)
}


/** Start-up work that needs a context; 20 brings the widgets up to date when the app starts. */
class ContextAction(val context: Context, val id: Int) {
    fun run() {
        when (id) {
            // Other numbers throw, so only 20 may be scheduled.
            20 -> WidgetUpdater.update(context)
            else -> throw IllegalArgumentException("Unknown action $id")
        }
    }
}

fun launchJob(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, action: ContextAction, unused: Any?, mask: Int): Job =
    scope.launch { action.run() }
