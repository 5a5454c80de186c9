/*
 * Hands out a new LogFactory.Logger on each call; each logger writes info lines to the platform
 * log under its tag. The class itself cannot be instantiated.
 */
package logging;

import android.util.Log;

/** Loggers that write to the platform log under a tag. */
public final class LogFactory {
    private LogFactory() {
    }

    public static Logger getLogger(String tag) {
        return new Logger(tag);
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void info(String message) {
            Log.i(tag, message);
        }
    }
}
