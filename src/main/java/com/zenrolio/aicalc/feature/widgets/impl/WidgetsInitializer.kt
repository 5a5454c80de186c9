/*
 * Runs at app startup through androidx.startup and connects widget refreshes to app data. From the
 * widgets entry point it gets the application scope and a repository, then collects a flow of
 * widget updates built from that repository and the app lifecycle, running a widget update action
 * on each item. A separate job with a context action is then launched on the lifecycle scope.
 */
package com.zenrolio.aicalc.feature.widgets.impl

import android.content.Context
import unnamed.AppComponent
import unnamed.AppLifecycleOwner
import unnamed.ApplicationScope
import androidx.startup.Initializer
import unnamed.ContextAction
import unnamed.OnEachFlow
import unnamed.RepositoryHolder
import unnamed.WidgetUpdateAction
import unnamed.WidgetUpdatesFlow
import unnamed.WidgetsEntryPoint
import unnamed.collectIn
import unnamed.getEntryPoint
import unnamed.launchJob

class WidgetsInitializer : Initializer<Unit> {
    /**
     * An empty list lets androidx.startup run this initializer without first running any other.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    override fun create(context: Context) {
        val lifecycle = AppLifecycleOwner.instance.scope
        val component = getEntryPoint(context, WidgetsEntryPoint::class.java) as AppComponent
        val applicationScope = component.applicationScopeProvider.get() as ApplicationScope
        val repository = (component.repositoryHolderProvider.get() as RepositoryHolder).repository

        OnEachFlow(
            WidgetUpdatesFlow(repository, lifecycle),
            WidgetUpdateAction(context, null),
        ).collectIn(applicationScope)

        launchJob(lifecycle, null, null, ContextAction(context, 20), null, 47)
    }
}
