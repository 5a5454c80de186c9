package com.zenrolio.foundation.android;

import android.app.Activity;
import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import config.ApplicationVariant;

import di.ServiceContainer;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

/**
 * The app's Application. It keeps the one instance, the service container, the current activity
 * and the process lifecycle, and hands uncaught exceptions to its listeners before the platform's
 * handler ends the process.
 */
public abstract class ApplicationDelegate extends Application implements unnamed.AppComponentHolder {
    private static ApplicationDelegate instance;

    public final ExceptionHandler exceptionHandler = new ExceptionHandler();
    public Activity currentActivity;
    public ServiceContainer container;
    public DefaultApplicationSettings applicationSettings;
    public Lifecycle processLifecycle;
    private final Logger logger = new Logger("Calculator");

    public static ApplicationDelegate getInstance() {
        return instance;
    }

    public abstract ApplicationVariant getVariant();

    /** The look of the app's screens, from the theme the user chose. */
    @Override
    public unnamed.AppConfig getAppConfig() {
        return unnamed.AppConfig.of(container != null ? container.resolve(themes.ThemeManager.class) : null);
    }

    public DefaultApplicationSettings getApplicationSettings() {
        return applicationSettings;
    }

    /** The app's log, for failures that are caught and reported. */
    public Logger getLogger() {
        return logger;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        processLifecycle = ProcessLifecycleOwner.get().getLifecycle();
        exceptionHandler.install();
    }

    /** Told of every uncaught exception, in the order added. */
    public interface ExceptionListener {
        void onException(Thread thread, Throwable throwable);
    }

    public static final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
        public final List<ExceptionListener> listeners = new ArrayList<>();
        public Runnable crashCallback;
        private Thread.UncaughtExceptionHandler platformHandler;

        void install() {
            platformHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            for (ExceptionListener listener : listeners) {
                listener.onException(thread, throwable);
            }
            if (crashCallback != null) {
                crashCallback.run();
            }
            if (platformHandler != null) {
                platformHandler.uncaughtException(thread, throwable);
            }
        }
    }
}
