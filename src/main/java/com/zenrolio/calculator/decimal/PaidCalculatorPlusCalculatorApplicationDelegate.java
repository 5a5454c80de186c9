/*
 * Paid variant of the calculator's application delegate. It reports the PAID variant, supplies a
 * default CalculatorConfiguration and binds InAppManager to a PaidInAppManager. It also adds
 * history and dialog test entries to the debug menu once the base startup has run.
 */
package com.zenrolio.calculator.decimal;

import actions.Actions;

import config.ApplicationVariant;

import configuration.CalculatorConfiguration;

import core.CalculatorApplicationDelegate;

import dialogs.DialogsDebugMenu;

import historyscreen.ShowHistoryScreenAction;

import historytools.HistoryDebugMenu;

import inapp.InAppManager;

import paid.PaidInAppConfig;
import paid.PaidInAppManager;

import registration.ServiceRegistrar;

import com.zenrolio.foundation.android.debug.DebugMenu;

public class PaidCalculatorPlusCalculatorApplicationDelegate extends CalculatorApplicationDelegate {
    @Override
    public final ApplicationVariant getVariant() {
        return ApplicationVariant.PAID;
    }

    @Override
    public final CalculatorConfiguration createConfiguration() {
        return new CalculatorConfiguration();
    }

    @Override
    public final void registerCoreModules(ServiceRegistrar registrator) {
        int status = PaidInAppConfig.status;
        // Binds InAppManager to one PaidInAppManager object created here, rather than to a class
        // for the container to build.
        registrator.register(InAppManager.class).toInstance(new PaidInAppManager());
    }

    @Override
    public final void onCreate() {
        // The base onCreate runs first, so the base class's debug entries are registered before
        // the four added here.
        super.onCreate();

        // The first two entries go under the history category. The last two go under the dialogs
        // category and, having no description, pass null for it.
        DebugMenu.addAction(
            HistoryDebugMenu.CATEGORY,
            "Fill History",
            "Click to add 100 items in History",
            new Actions(19)
        );
        DebugMenu.addAction(
            HistoryDebugMenu.CATEGORY,
            "Calculate History size",
            "Click to output History size",
            new Actions(20)
        );
        DebugMenu.addAction(
            DialogsDebugMenu.CATEGORY,
            "Show New History screen",
            null,
            new ShowHistoryScreenAction()
        );
        DebugMenu.addAction(
            DialogsDebugMenu.CATEGORY,
            "Show Subscription Feedback screen",
            null,
            new Actions(2)
        );
    }
}
