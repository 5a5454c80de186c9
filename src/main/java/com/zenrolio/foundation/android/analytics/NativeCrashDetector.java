/*
 * Records every message and event in a session database while also forwarding it to a wrapped
 * Logger, so the trail of a session that ended abnormally can be reported on the next start. A
 * process lifecycle observer sets a "session_active" flag on start and clears it on stop. If the
 * flag is still set at start, and the reporting policy does not say to skip, the stored entries
 * are logged followed by a NativeCrashException. The database is opened lazily on a helper thread
 * with a one-second wait, and after a failure or timeout no new open is attempted.
 */
package com.zenrolio.foundation.android.analytics;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import analytics.AnalyticsEvent;
import analytics.AnalyticsLogger;
import core.base.common.analytics.Logger;
import core.base.common.config.ReportingPolicy;

import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.settings.SessionSettings;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class NativeCrashDetector implements AnalyticsLogger {

	private final Logger log;
	private final Context context;
	/**
	 * Volatile so that a value assigned on the helper thread is seen by callers reading it outside
	 * the lock.
	 */
	private volatile SessionDatabase database;
	/**
	 * Set when opening throws, times out or is interrupted; it blocks every later open attempt.
	 */
	private boolean databaseFailed;

	public NativeCrashDetector(Context context, Logger log) {
		this.log = log;
		this.context = context;
		registerLifecycleObserver();
	}

	private SessionDatabase openDatabase() {
		// Unlocked check first, then a second check under the lock, so only one thread starts the
		// open and none retries one that failed.
		if (this.database == null && !this.databaseFailed) {
			synchronized (this) {
				if (this.database == null && !this.databaseFailed) {
					log.logMessage("Trying to open database from " +
							(Looper.getMainLooper() == Looper.myLooper() ? "main" : "worker") +
							" thread, thread id = " + Thread.currentThread().getId());
					// The latch is counted down whether the open succeeded or threw, so the caller
					// waits at most one second.
					CountDownLatch latch = new CountDownLatch(1);
					new Thread(() -> {
						long t = System.currentTimeMillis();
						try {
							this.database = new SessionDatabase(this.context);
							log.logMessage("Opened database in " + (System.currentTimeMillis() - t) + "ms");
						} catch (Exception e) {
							this.databaseFailed = true;
							log.logException(e);
						}
						latch.countDown();
					}).start();

					// Timeout for opening session database
					try {
						// On timeout the helper thread keeps running and may still assign database
						// later, but the failure flag stops a second thread from being started.
						boolean result = latch.await(1, TimeUnit.SECONDS);
						if (!result) {
							log.logException(new IllegalStateException("Failed to open session database in 1s"));
							this.databaseFailed = true;
						}
					} catch (InterruptedException e) {
						log.logException(e);
						this.databaseFailed = true;
					}
				}
			}
		}

		return this.database;
	}

	private void registerLifecycleObserver() {
		ApplicationDelegate.getInstance().processLifecycle.addObserver(new DefaultLifecycleObserver() {
			@Override
			public void onStart(LifecycleOwner owner) {
				SessionSettings settings = new SessionSettings();
				// A flag still true here means the previous start was never followed by onStop or
				// clearSessionActive.
				if (settings.getBoolean("session_active", false)) {
					if (!(ReportingPolicy.getInstance().shouldSkipCrashReport())) {
						SessionDatabase database = openDatabase();
						if (database != null) {
							// Each stored entry is logged first, and then a single
							// NativeCrashException, so the report follows its trail.
							database.readEntries(list -> {
								for (String item : list) {
									log.logMessage(item);
								}
								log.logException(new NativeCrashException());
							});
						}
					}
				}

				// Runs on every start after the check above, so the new session records from an
				// empty database before the flag marks it active.
				SessionDatabase database = openDatabase();
				if (database != null) {
					database.clear();
				}
				settings.setBoolean("session_active", true);
			}

			@Override
			public void onStop(LifecycleOwner owner) {
				new SessionSettings().setBoolean("session_active", false);
			}
		});
	}

	/**
	 * Lets code outside the observer mark the session as ended, so the next start reports nothing.
	 */
	public static void clearSessionActive() {
		new SessionSettings().setBoolean("session_active", false);
	}

	@Override
	public void logMessage(String message) {
		// The message is stored before it is forwarded; without a database it is only forwarded.
		SessionDatabase database = openDatabase();
		if (database != null) {
			database.addEntry(message);
		}
		log.logMessage(message);
	}

	/**
	 * Only messages and events are written to the database; this and the remaining methods just
	 * forward.
	 */
	@Override
	public void logData(String summary, Object details) {
		log.logData(summary, details);
	}

	@Override
	public void logEvent(AnalyticsEvent event) {
		SessionDatabase database = openDatabase();
		if (database != null) {
			// Events are stored in their toString form.
			database.addEntry(event.toString());
		}
		log.logEvent(event);
	}

	@Override
	public void flush(boolean waitQueue) {
		log.flush(waitQueue);
	}

	@Override
	public void logError(String className, Throwable e) {
		log.logError(className, e);
	}

	@Override
	public void startSession(Object data) {
		log.startSession(data);
	}

	@Override
	public void endSession(Object data) {
		log.endSession(data);
	}

	@Override
	public void logException(Throwable e) {
		log.logException(e);
	}

}
