/*
 * Publishes the Pro status as LiveData. The value is read once from the resolved InAppManager and
 * updated through its status listener when it is an InAppManagerBase. getInstance keeps one
 * manager per Application and container, so a new container yields a fresh manager that resolves
 * again.
 */
package status;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.zenrolio.foundation.android.ApplicationDelegate;

import di.ServiceContainer;

import inapp.InAppManager;
import inapp.InAppManagerBase;

import observer.StatusObserver;

/**
 * The user's Pro status for the views that depend on it. config is the app's InAppManager (null
 * when the app binds none); observers hear the status at once and on each change, while their
 * lifecycle owner is started.
 */
public final class StatusManager {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private static StatusManager instance;

    public final InAppManager config;
    private final ApplicationDelegate application;
    private final ServiceContainer container;
    private final MutableLiveData<Boolean> pro = new MutableLiveData<>();

    private StatusManager(ApplicationDelegate application) {
        this.application = application;
        this.container = application.container;
        // Without a container or a binding, config is null and pro never gets a value, so
        // observers are never called.
        this.config = container == null ? null : container.resolve(InAppManager.class);
        if (config != null) {
            pro.setValue(config.isPro());
        }
        // Only InAppManagerBase offers a listener, so any other manager gives the starting value
        // only. LiveData.setValue must run on the main thread, so the listener's callback has to
        // arrive there.
        if (config instanceof InAppManagerBase) {
            ((InAppManagerBase) config).addStatusListener(() -> pro.setValue(config.isPro()));
        }
    }

    public void observe(LifecycleOwner owner, StatusObserver observer) {
        // A new observer gets the current value once its owner is started, then each later change,
        // and it is removed when the owner is destroyed.
        pro.observe(owner, isPro -> observer.onStatusChanged(isPro));
    }

    public static final class Companion {
        private Companion() {
        }

        /** The manager of the running Application's current service container. */
        public synchronized StatusManager getInstance() {
            ApplicationDelegate application = ApplicationDelegate.getInstance();
            // Compared by identity, so a different delegate or a replaced container rebuilds the
            // manager. synchronized keeps concurrent callers from building two managers.
            if (instance == null || instance.application != application || instance.container != application.container) {
                instance = new StatusManager(application);
            }
            return instance;
        }
    }
}
