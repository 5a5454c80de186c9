/*
 * Shared application delegate that sets up error handling, analytics and the service container for
 * the calculator builds. onCreate only prepares a ContainerSetup; the services themselves are
 * built lazily by attachActivity when in-app behavior or the theme is first requested. Startup and
 * shutdown are also reported: a process-level observer logs AppOpen on start and AppExit on stop.
 * AppOpen is held back in pendingOpenEvent until services exist, and attachActivity then sends it.
 * Subclasses supply the configuration and module and may override the per-service registration
 * methods.
 */
package com.zenrolio.calculator.droidphone.application;

import actions.Actions;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import analytics.Param;

import appcontainer.CalculatorContainerBuilder;
import appcontainer.CalculatorModuleBuilder;

import bootstrap.ContainerOptions;
import bootstrap.ContainerSetup;

import builders.ContainerBuilder;

import callbacks.ActivityLifecycleCallbacksAdapter;

import comments.CommentsRepository;

import config.ApplicationConfiguration;

import configuration.CalculatorConfiguration;

import core.CalculatorModule;

import decimals.DecimalPlaces;
import decimals.DecimalSettings;

import di.ServiceContainer;

import dialogs.DialogsDebugMenu;

import errors.NotFoundException;

import events.SubscriptionList;

import feedback.FeedbackOptions;
import feedback.FeedbackPlayer;
import feedback.SoundSettings;
import feedback.VibrationSettings;

import formatting.NumberFormats;

import grandtotal.GrandTotalSettings;

import grouping.ThousandsSeparatorSettings;

import historytools.AnalyticsTracking;

import inapp.InAppManager;
import inapp.InAppManagerBase;

import layouts.ProLayoutSettings;

import logging.LogFactory;

import main.CalculatorMainActivity;

import main.ErrorsDebugMenu;

import math.Decimal;

import model.CalculatorHost;
import model.DisplayText;
import model.NumberFormatter;


import platform.ApplicationServices;

import purchases.InAppBehavior;
import purchases.InAppBehaviorProvider;

import rating.ReviewService;
import rating.ReviewServiceImpl;
import rating.StoreService;
import rating.StoreServiceImpl;

import registration.ServiceRegistrar;

import reporting.ErrorReporter;

import scopes.SubscriptionOwner;

import screen.KeepScreenOnSettings;

import screentracking.ScreenTrackingCallbacks;

import separators.DecimalSeparatorSettings;

import services.HistoryService;
import services.HistoryServiceImpl;
import services.SettingsService;
import services.SettingsServiceImpl;

import settings.ApplicationSettings;

import subscriptions.SubscriptionBehavior;
import subscriptions.SubscriptionBehaviorProvider;

import tax.TaxRateSettings;


import themes.ThemeManager;

import unnamed.AppComponentHolder;
import unnamed.AppConfig;

import com.zenrolio.foundation.android.userinteraction.themes.ThemesActivity;

import tracking.FeedbackLifecycleTracker;

import userfeedback.FeedbackService;
import userfeedback.FeedbackServiceImpl;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.multidex.MultiDex;

import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.DefaultApplicationSettings;
import com.zenrolio.foundation.android.debug.DebugMenu;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public abstract class CalculatorApplicationDelegateBase extends ApplicationDelegate
        implements SubscriptionBehaviorProvider, InAppBehaviorProvider, AppComponentHolder {
    public static final int DEFAULT_STATE = 0;
    /**
     * Passed to ContainerSetup in onCreate; it is final, so it stays the same object for the whole
     * life of the delegate.
     */
    public final ContainerProvider scopeProvider;
    /**
     * Set once services have been built; getInAppBehavior, currentTheme and the lifecycle observer
     * check it before they touch the container.
     */
    public boolean activityAttached;
    public ContainerSetup containerSetup;
    public FeedbackLifecycleTracker lifecycleTracker;

    /**
     * Set when the process starts before services exist. attachActivity clears it and sends the
     * delayed AppOpen event.
     */
    public boolean pendingOpenEvent;
    /**
     * Replaced with a new ContainerProvider each time initializeServices runs.
     */
    public ContainerProvider registryHolder;
    public boolean isReady;

    static {
        LogFactory.getLogger("CalculatorApplicationDelegateBase");
    }

    public CalculatorApplicationDelegateBase() {
        try {
            // Class.forName initializes AsyncTask on the thread that builds the delegate; any
            // failure is swallowed so construction still goes on.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignored) {
        }
        // The logging and reporting listeners are added in that order around the crash callback.
        this.exceptionHandler.listeners.add(new LoggingExceptionListener());
        this.exceptionHandler.crashCallback = new Actions(7);
        this.exceptionHandler.listeners.add(new ReportingExceptionListener());
        this.scopeProvider = new ContainerProvider();
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
    }

    @Override
    public final InAppBehavior getInAppBehavior() {
        // On first use the container does not exist yet, so services are built here with whatever
        // activity was last recorded, possibly null.
        if (!this.activityAttached) {
            attachActivity(this.currentActivity);
        }
        return ((InAppManagerBase) container.resolve(InAppManager.class)).getInAppBehavior();
    }

    @Override
    public final SubscriptionBehavior getSubscriptionBehavior() {
        // Unlike getInAppBehavior, this does not build services first, so it needs attachActivity
        // to have run already.
        return ((InAppManagerBase) container.resolve(InAppManager.class)).createSubscriptionBehavior(false);
    }

    public final void attachActivity(Activity activity) {
        // The container must exist before reportAppOpen resolves settings from it, so the delayed
        // event is sent only after services are built and the flag is set.
        initializeServices(activity);
        this.activityAttached = true;
        if (this.pendingOpenEvent) {
            this.pendingOpenEvent = false;
            reportAppOpen();
        }
    }

    /** The app's current theme; the first call builds the services, as getInAppBehavior does. */
    public ThemesActivity.Theme currentTheme() {
        if (!this.activityAttached) {
            attachActivity(this.currentActivity);
        }
        return container.resolve(ThemeManager.class).getCurrentTheme();
    }

    /** The current theme as the screens' look (classic, modern, All-in-one) and darkness. */
    @Override
    public AppConfig getAppConfig() {
        ThemesActivity.Theme theme = currentTheme();
        // ALL_IN_ONE maps to the ALL_IN_ONE style, MODERN_LIGHT and MODERN_DARK map to MODERN, and
        // every other theme maps to CLASSIC; for example, MODERN_DARK gives a dark MODERN config.
        AppConfig.ThemeStyle style = theme == ThemesActivity.Theme.ALL_IN_ONE ? AppConfig.ThemeStyle.ALL_IN_ONE
            : theme == ThemesActivity.Theme.MODERN_LIGHT || theme == ThemesActivity.Theme.MODERN_DARK
            ? AppConfig.ThemeStyle.MODERN : AppConfig.ThemeStyle.CLASSIC;
        return new AppConfig(theme.isDark(), style);
    }

    public Class<? extends CalculatorMainActivity> getActivityClass() {
        return null;
    }

    public final void initializeServices(Activity activity) {
        // Each call builds a fresh registry and container, dropping references to the previous
        // ones; containerSetup from onCreate must already be set.
        ContainerProvider registry = this.registryHolder = new ContainerProvider();
        CalculatorModuleBuilder builder = new CalculatorModuleBuilder(this.containerSetup, registry);
        ContainerBuilder applicationBuilder =
            new CalculatorContainerBuilder(builder, new ActivityScopeModule(this, activity));
        // A null activity leaves the recorded current activity unchanged.
        if (activity != null) {
            currentActivity = activity;
        }
        // The new container becomes the delegate's container, and application settings are read
        // from it straight away.
        ServiceContainer globalContainer = applicationBuilder.scope.container;
        container = globalContainer;
        applicationSettings = (DefaultApplicationSettings) globalContainer.resolve(ApplicationSettings.class);
        DecimalSeparatorSettings decimalSeparatorSettings = container.resolve(DecimalSeparatorSettings.class);
        ThousandsSeparatorSettings thousandsSeparatorSettings = container.resolve(ThousandsSeparatorSettings.class);

        int formatterState = NumberFormatter.initMarker;
        Locale locale = Locale.getDefault();
        String language = locale.getLanguage();
        String country = locale.getCountry();
        // Some regional locales are formatted with a substitute locale
        if (language.equalsIgnoreCase("es")) {
            // matches tests the whole country code. For example, es_MX and a bare "es" are
            // formatted as en_US, while es_ES keeps its own locale.
            if (TextUtils.isEmpty(country) || country.toLowerCase().matches("cu|do|gt|hn|mx|ni|pa|pe|pr|sv|us|za")) {
                locale = new Locale("en", "us");
            }
        } else if (language.equalsIgnoreCase("pt") && country.toLowerCase().matches("ao|cv|gw|mo|mz|st|tl")) {
            locale = new Locale("pt", "pt");
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
        // Forces ASCII digits even where the chosen locale uses another digit set.
        symbols.setZeroDigit('0');
        // Replaces the process-wide formatter on every call, so separator settings from the newest
        // container take effect.
        NumberFormats.current = new NumberFormatter(locale, symbols, decimalSeparatorSettings,
            thousandsSeparatorSettings, false);

        // The tracker is created and registered only once, so repeated service builds do not
        // register duplicate activity callbacks; it keeps the settings resolved from the first
        // container.
        if (this.lifecycleTracker == null) {
            this.lifecycleTracker = new FeedbackLifecycleTracker(globalContainer.resolve(VibrationSettings.class),
                globalContainer.resolve(FeedbackPlayer.class), globalContainer.resolve(SoundSettings.class),
                globalContainer.resolve(FeedbackOptions.class)
            );
            registerActivityLifecycleCallbacks(this.lifecycleTracker);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ApplicationServices applicationServices = ApplicationServices.getInstance();
        // A count of zero is treated as not loaded yet, so the stored value is read only then.
        if (applicationServices.launchCount == 0) {
            applicationServices.launchCount = applicationServices.loadLaunchCount();
        }
        // LaunchTask runs only when the launch count is above 1.
        if (applicationServices.launchCount > 1) {
            new LaunchTask(this).execute(new Void[0]);
        }

        AnalyticsLogger analyticsService = ApplicationServices.getInstance().getAnalyticsLogger();
        // A static flag keeps screen tracking callbacks from being registered twice within one
        // process.
        if (!AnalyticsTracking.registered) {
            AnalyticsTracking.registered = true;
            ApplicationDelegate.getInstance().registerActivityLifecycleCallbacks(
                new ScreenTrackingCallbacks(analyticsService));
        }

        // Creates the shared ErrorReporter only if none exists yet, then hands it to
        // ApplicationServices.
        if (ErrorReporter.instance == null) {
            ErrorReporter.instance = new ErrorReporter();
        }
        ApplicationServices.getInstance().errorReporter = ErrorReporter.instance;

        // Only the setup recipe is built here; the container is created later in
        // initializeServices from this containerSetup.
        CalculatorModule module = createModule(createConfiguration());
        ContainerOptions options = new ContainerOptions();
        DelegateCallback callback = new DelegateCallback(0, this);
        this.containerSetup = new ContainerSetup(this.scopeProvider, options, module, callback);

        DefaultLifecycleObserver defaultLifecycleObserver =
            new DefaultLifecycleObserver() {
                @Override
                public final void onStart(LifecycleOwner lifecycleOwner) {
                    // If services are not built yet, the open event is deferred and sent by
                    // attachActivity.
                    if (activityAttached) {
                        reportAppOpen();
                    } else {
                        pendingOpenEvent = true;
                    }
                }

                @Override
                public final void onStop(LifecycleOwner owner) {
                    // No AppExit is logged if services were never built during the session.
                    if (activityAttached) {
                        AnalyticsLogger analyticsService = ApplicationServices.getInstance().getAnalyticsLogger();
                        CalculatorHost calculatorHost = container.resolve(CalculatorHost.class);
                        String displayCleared = "unknown";
                        if (calculatorHost != null) {
                            DisplayText.Parts display = calculatorHost.getState().display;
                            // displayCleared is "1" when the composed display text is empty, "0"
                            // when anything is shown, and "unknown" if no CalculatorHost resolves.
                            displayCleared = DisplayText.compose(display.text, display.exponent, display.suffix).isEmpty()
                                ? "1" : "0";
                        }
                        analyticsService.logEvent(
                            new AnalyticsEvent("AppExit", new Param[]{
                                new Param<>(displayCleared, "displayCleared")
                            })
                        );
                    }
                }

                @Override
                public final void onCreate(LifecycleOwner lifecycleOwner) {
                }

                @Override
                public final void onResume(LifecycleOwner lifecycleOwner) {
                }

                @Override
                public final void onPause(LifecycleOwner lifecycleOwner) {
                }

                @Override
                public final void onDestroy(LifecycleOwner owner) {
                }
            };
        processLifecycle.addObserver(defaultLifecycleObserver);

        // Records every newly created activity as current; that is the activity attachActivity
        // later receives from getInAppBehavior or currentTheme.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
            @Override
            public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                int state = CalculatorApplicationDelegateBase.DEFAULT_STATE;
                CalculatorApplicationDelegateBase.this.currentActivity = activity;
            }
        });

        // Test entries for dialogs and error simulation are added to the debug menu for every
        // build using this delegate.
        DebugMenu.addAction(
            DialogsDebugMenu.CATEGORY,
            "Show ErrorDialog",
            null,
            new Actions(8)
        );

        DebugMenu.addAction(
            ErrorsDebugMenu.CATEGORY,
            "Emulate exception",
            null,
            new Actions(4)
        );
        DebugMenu.addAction(
            ErrorsDebugMenu.CATEGORY,
            "Emulate error NotFoundResource",
            null,
            new Actions(5)
        );
        DebugMenu.addAction(
            DialogsDebugMenu.CATEGORY,
            "Show Rating dialog",
            null,
            new Actions(1)
        );
    }

    /**
     * Builds one AppOpen event with 15 parameters describing the current settings, purchase state,
     * installer and device. A setting whose service does not resolve is reported as false or
     * "unknown" rather than failing.
     */
    public final void reportAppOpen() {
        AnalyticsLogger analyticsService = ApplicationServices.getInstance().getAnalyticsLogger();
        VibrationSettings vibrationService = container.resolve(VibrationSettings.class);
        Param isVibrationOnProperty = new Param<>(vibrationService != null && vibrationService.isVibrationOn(), "isVibrationOn");
        SoundSettings soundService = container.resolve(SoundSettings.class);
        Param isSoundOnProperty = new Param<>(soundService != null && soundService.isSoundOn(), "isSoundOn");
        KeepScreenOnSettings keepScreenOnManager = container.resolve(KeepScreenOnSettings.class);
        Param isKeepScreenOnProperty = new Param<>(keepScreenOnManager != null && keepScreenOnManager.isEnabled(), "isKeepScreenOn");
        DecimalSettings decimalSettings = container.resolve(DecimalSettings.class);
        String decimalPlacesText = "unknown";
        if (decimalSettings != null) {
            DecimalPlaces settings = decimalSettings.getDecimalPlaces();
            // For example, automatic decimal places report "auto", and a fixed count of 2 reports
            // "2".
            decimalPlacesText = settings.isAuto() ? "auto" : String.valueOf(settings.getCount());
        }
        Param decimalSettingsProperty = new Param<>(decimalPlacesText, "Decimal");
        ThemeManager themeManager = container.resolve(ThemeManager.class);
        String theme = "unknown";
        // A theme lookup that throws NotFoundException leaves "unknown".
        try {
            theme = themeManager.getCurrentTheme().getName();
        } catch (NotFoundException ignored) {
        }
        Param themeProperty = new Param<>(theme, "Theme");

        DecimalSeparatorSettings decimalSeparatorSettings = container.resolve(DecimalSeparatorSettings.class);
        String decimalSep = "unknown";
        if (decimalSeparatorSettings != null) {
            // A separator the user has not customized is reported as "default"; a custom one is
            // reported by its lowercased name.
            decimalSep = decimalSeparatorSettings.isCustom()
                ? Actions.decimalSeparatorName(decimalSeparatorSettings.getSeparator()).toLowerCase() : "default";
        }
        Param decimalSepProperty = new Param<>(decimalSep, "decimalSeparator");

        ThousandsSeparatorSettings thousandsSeparatorSettings = container.resolve(ThousandsSeparatorSettings.class);
        String thousandsSep = "unknown";
        if (thousandsSeparatorSettings != null) {
            thousandsSep = thousandsSeparatorSettings.isCustom()
                ? Actions.thousandsSeparatorName(thousandsSeparatorSettings.getSeparator()).toLowerCase() : "default";
        }
        Param thousandsSepProperty = new Param<>(thousandsSep, "thousandsSeparator");

        InAppManager inAppManager = container.resolve(InAppManager.class);
        boolean isPro = inAppManager != null && inAppManager.isPro();
        Param isProProperty = new Param<>(isPro, "isPro");

        ProLayoutSettings proLayoutSettings = container.resolve(ProLayoutSettings.class);
        boolean isProLayout = proLayoutSettings != null && proLayoutSettings.isProLayout();
        Param isProLayoutProperty = new Param<>(isProLayout, "isProLayout");

        GrandTotalSettings grandTotalSettings = container.resolve(GrandTotalSettings.class);
        // The indicator's enum constant name is reported in lower case.
        String grandTotalIndicator = grandTotalSettings != null
            ? grandTotalSettings.getIndicator().name().toLowerCase() : "unknown";
        Param grandTotalIndicatorProperty = new Param<>(grandTotalIndicator, "grandTotalIndicator");

        TaxRateSettings taxRateSettings = container.resolve(TaxRateSettings.class);
        Param isTaxRateSetProperty = new Param<>(
            taxRateSettings != null && taxRateSettings.getTaxRate().compareTo(Decimal.ZERO) != 0, "isTaxRateSet");

        CommentsRepository commentsManager = container.resolve(CommentsRepository.class);
        String commentsIndicator = "unknown";
        if (commentsManager != null) {
            int commentsCount = commentsManager.getCount();
            // Counts are bucketed: 0 gives "0", 1 to 3 give "1-3", and 4 or more give "3+".
            commentsIndicator = commentsCount == 0 ? "0" : (commentsCount <= 3 ? "1-3" : "3+");
        }
        Param commentsProperty = new Param<>(commentsIndicator, "comments");

        String install = null;

        try {
            // API 30 and later read the installer through getInstallSourceInfo; older versions use
            // getInstallerPackageName. Any exception, or a null result, reports "unknown".
            if (Build.VERSION.SDK_INT >= 30) {
                install = getPackageManager().getInstallSourceInfo(getPackageName()).getInstallingPackageName();
            } else {
                install = getPackageManager().getInstallerPackageName(getPackageName());
            }
        } catch (Exception ignored) {}

        if (install == null) {
            install = "unknown";
        }
        Param installingPackageName = new Param<>(install, "installingPackageName");

        Param brand = new Param<>(Build.BRAND, "brand");

        Param device = new Param<>(Build.DEVICE, "device");

        analyticsService.logEvent(new AnalyticsEvent("AppOpen", new Param[]{
            isVibrationOnProperty, isSoundOnProperty, isKeepScreenOnProperty,
            decimalSettingsProperty, themeProperty, decimalSepProperty, thousandsSepProperty, isProProperty,
            isProLayoutProperty, grandTotalIndicatorProperty, isTaxRateSetProperty, commentsProperty,
            installingPackageName, brand, device
        }));
    }

    /**
     * Each registration method binds a service interface to its default implementation; subclasses
     * can override them to bind others.
     */
    public void registerHistoryServices(ServiceRegistrar registrator) {
        registrator.register(HistoryService.class).to(HistoryServiceImpl.class);
    }

    public void registerSettingsServices(ServiceRegistrar registrator) {
        registrator.register(SettingsService.class).to(SettingsServiceImpl.class);
    }

    public void registerReviewServices(ServiceRegistrar registrator) {
        registrator.register(ReviewService.class).to(ReviewServiceImpl.class);
    }

    public void registerFeedbackServices(ServiceRegistrar registrator) {
        registrator.register(FeedbackService.class).to(FeedbackServiceImpl.class);
    }

    public void registerStoreServices(ServiceRegistrar registrator) {
        registrator.register(StoreService.class).to(StoreServiceImpl.class);
    }

    /**
     * Called in onCreate with the result of createConfiguration to build the module given to
     * ContainerSetup.
     */
    public abstract CalculatorModule createModule(ApplicationConfiguration configuration);

    public abstract CalculatorConfiguration createConfiguration();

    public abstract void registerServices(ServiceRegistrar registrator);

    public abstract void registerCoreModules(ServiceRegistrar registrator);

    /**
     * Minimal SubscriptionOwner that only holds a SubscriptionList; it serves both as the fixed
     * scope provider and as the registry created for each service build.
     */
    public static final class ContainerProvider implements SubscriptionOwner {
        public final SubscriptionList subscriptions = new SubscriptionList();

        @Override
        public final SubscriptionList getSubscriptions() {
            return this.subscriptions;
        }
    }
}
