/*
 * Binds the calculator's module and services. createModule wraps the configuration in a
 * CalculatorModule. registerServices calls the inherited register methods in a fixed order, ending
 * with the core modules.
 */
package core;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;

import config.ApplicationConfiguration;

import registration.ServiceRegistrar;

/** The calculator's delegate: its module and the services that each build binds. */
public abstract class CalculatorApplicationDelegate extends CalculatorApplicationDelegateBase {
    @Override
    public CalculatorModule createModule(ApplicationConfiguration configuration) {
        return new CalculatorModule(configuration);
    }

    @Override
    public void registerServices(ServiceRegistrar registrator) {
        // The inherited group methods always run in this order, one after another.
        registerHistoryServices(registrator);
        registerSettingsServices(registrator);
        registerReviewServices(registrator);
        registerFeedbackServices(registrator);
        registerStoreServices(registrator);
        registerCoreModules(registrator);
    }
}
