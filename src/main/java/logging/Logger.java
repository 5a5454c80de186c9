/*
 * Each instance fixes one tag. error() logs the throwable's text as the message and also passes
 * the throwable, so its stack trace is logged too.
 */
package logging;

import android.util.Log;

/** A log under a tag: messages at info level, caught failures at error level. */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void log(String message) {
        Log.i(tag, message);
    }

    public void error(Throwable throwable) {
        Log.e(tag, throwable.toString(), throwable);
    }
}
