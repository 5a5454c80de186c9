/*
 * Maps every service type of the calculator into the registrar. The configuration is bound as the
 * given object. Two interfaces are bound to their default implementations and every other type to
 * itself, leaving the registrar to build them. ThemesActivity, for example, later resolves
 * ThemeManager from the container filled here.
 */
package core;

import android.content.Context;

import com.zenrolio.foundation.android.DefaultApplicationSettings;

import comments.CommentsRepository;

import config.ApplicationConfiguration;

import decimals.DecimalSettings;

import device.DeviceInfo;

import feature.DefaultFeatureHelper;
import feature.FeatureHelper;

import feedback.FeedbackOptions;
import feedback.FeedbackPlayer;
import feedback.SoundSettings;
import feedback.VibrationSettings;

import grandtotal.GrandTotalSettings;

import grouping.ThousandsSeparatorSettings;

import helpers.PreferenceHelper;

import layouts.ProLayoutSettings;

import memory.MemoryButtonsHelper;

import model.CalculatorHost;

import registration.ServiceRegistrar;

import screen.KeepScreenOnSettings;

import separators.DecimalSeparatorSettings;

import settings.ApplicationSettings;

import store.StoreHelper;

import tax.TaxRateSettings;

import templates.TemplatesHelper;

import themes.ThemeManager;

import widget.WidgetHelper;
import unnamed.UsageTracker;
import unnamed.InAppController;
import unnamed.ConverterWidgetController;
import unnamed.NavigationController;

/** The calculator's own services: its settings, its feedback and its state. */
public class CalculatorModule {
    /**
     * Stays fixed for the module's life; register hands out this same object.
     */
    public final ApplicationConfiguration configuration;

    public CalculatorModule(ApplicationConfiguration configuration) {
        this.configuration = configuration;
    }

    public void register(ServiceRegistrar registrar) {
        // toInstance binds this exact object, unlike the to bindings below, which name a class to
        // build.
        registrar.register(ApplicationConfiguration.class).toInstance(configuration);
        // Lets services such as CommentsRepository receive an ApplicationSettings in their
        // constructor.
        registrar.register(ApplicationSettings.class).to(DefaultApplicationSettings.class);
        registrar.register(SoundSettings.class).to(SoundSettings.class);
        registrar.register(VibrationSettings.class).to(VibrationSettings.class);
        registrar.register(FeedbackOptions.class).to(FeedbackOptions.class);
        registrar.register(FeedbackPlayer.class).to(FeedbackPlayer.class);
        registrar.register(InAppController.class).to(InAppController.class);
        registrar.register(KeepScreenOnSettings.class).to(KeepScreenOnSettings.class);
        registrar.register(DecimalSettings.class).to(DecimalSettings.class);
        registrar.register(DecimalSeparatorSettings.class).to(DecimalSeparatorSettings.class);
        registrar.register(ThousandsSeparatorSettings.class).to(ThousandsSeparatorSettings.class);
        registrar.register(ThemeManager.class).to(ThemeManager.class);
        registrar.register(ProLayoutSettings.class).to(ProLayoutSettings.class);
        registrar.register(GrandTotalSettings.class).to(GrandTotalSettings.class);
        registrar.register(TaxRateSettings.class).to(TaxRateSettings.class);
        registrar.register(CommentsRepository.class).to(CommentsRepository.class);
        registrar.register(CalculatorHost.class).to(CalculatorHost.class);
        registrar.register(MemoryButtonsHelper.class).to(MemoryButtonsHelper.class);
        registrar.register(StoreHelper.class).to(StoreHelper.class);
        // Interface to implementation, like ApplicationSettings above; the remaining bindings map
        // a type to itself.
        registrar.register(FeatureHelper.class).to(DefaultFeatureHelper.class);
        registrar.register(WidgetHelper.class).to(WidgetHelper.class);
        registrar.register(PreferenceHelper.class).to(PreferenceHelper.class);
        registrar.register(TemplatesHelper.class).to(TemplatesHelper.class);
        registrar.register(DeviceInfo.class).to(DeviceInfo.class);
        registrar.register(UsageTracker.class).to(UsageTracker.class);
        registrar.register(NavigationController.class).to(NavigationController.class);
        registrar.register(ConverterWidgetController.class).to(ConverterWidgetController.class);
    }
}
