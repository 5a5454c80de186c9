/*
 * Logs at error level under the fixed tag ErrorLogger, with the code as the message; reporting is
 * skipped while ErrorReporter.instance is null.
 */
package diagnostics

import android.util.Log
import reporting.ErrorReporter

/** Logs handled errors under a code, and hands them to the crash reporter when there is one. */
class ErrorLogger {
    fun logError(code: String, throwable: Throwable) {
        Log.e("ErrorLogger", code, throwable)
        ErrorReporter.instance?.report(throwable)
    }
}

val errorLogger = ErrorLogger()
