package reporting;

import android.util.Log;

/** Stand-in for the crash-reporting service, which is outside the app: reports go to the platform log. */
public class ErrorReporter {
    public static ErrorReporter instance;

    public void report(Throwable throwable) {
        Log.e("ErrorReporter", "Reported", throwable);
    }
}
