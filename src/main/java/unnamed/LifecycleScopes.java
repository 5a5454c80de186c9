/*
 * Gives Java access to Kotlin's Lifecycle.coroutineScope extension, whose scope is cancelled when
 * the lifecycle is destroyed.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import kotlinx.coroutines.CoroutineScope;

/** A lifecycle's coroutine scope. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static CoroutineScope scopeOf(Lifecycle lifecycle) {
        return LifecycleKt.getCoroutineScope(lifecycle);
    }
}
