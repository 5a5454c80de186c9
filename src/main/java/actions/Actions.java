/*
 * Runs one debug action or the crash callback per instance, chosen by the id fixed at
 * construction. run reads the application delegate's current activity and container on every call,
 * so it acts on whatever screen is on top at that moment. Ids the switch does not list, such as 3
 * or 6, fall to default and do nothing. The two static methods turn separator setting codes into
 * names.
 */
package actions;

import android.app.Activity;
import android.util.Log;

import services.HistoryService;

import androidx.appcompat.app.AlertDialog;

import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.userinteraction.rating.RatingDebug;

import main.CalculatorMainActivity;

/**
 * The app's debug actions and its crash callback, told apart by id: 1 shows the rating dialog, 2
 * the subscription feedback, 4 throws an exception, 5 asks for a resource that does not exist, 7
 * runs after an uncaught exception was reported, 8 shows an error dialog.
 */
public final class Actions implements Runnable {
    private final int id;

    public Actions(int id) {
        this.id = id;
    }

    @Override
    public void run() {
        ApplicationDelegate delegate = ApplicationDelegate.getInstance();
        // currentActivity may be null, so cases 2 and 8, which need a screen, skip their work
        // then.
        Activity activity = delegate.currentActivity;
        switch (id) {
            case 1:
                // The rating dialog, without recording its outcome.
                RatingDebug.showRatingDialog(false);
                break;
            case 2:
                // The feedback screen, tagged as feedback on the subscription.
                if (activity != null) {
                    CalculatorMainActivity.sendFeedback(activity, "Subscription");
                }
                break;
            case 4:
                // The exception leaves run, so it reaches whoever called it instead of being
                // handled here.
                throw new RuntimeException("Emulated exception");
            case 5:
                // Resource id 0 is never a valid resource, so getString throws
                // Resources.NotFoundException here.
                delegate.getResources().getString(0);
                break;
            case 7:
                Log.e("Calculator", "The application stops after an uncaught exception");
                break;
            case 8:
                if (activity != null) {
                    // The OK button has no listener, so tapping it only dismisses the dialog.
                    new AlertDialog.Builder(activity)
                        .setTitle("Error")
                        .setMessage("Something went wrong.")
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
                }
                break;
            case 19:
                // Fill History: 100 calculations into the history store.
                HistoryService history = delegate.container.resolve(HistoryService.class);
                // Each pass stores "i+i" with its sum: i = 7 gives "7+7" and "14", and the last
                // pass gives "100+100" and "200".
                for (int i = 1; i <= 100; i++) {
                    history.add(i + "+" + i, String.valueOf(2 * i));
                }
                break;
            case 20:
                // Calculate History size: the number of kept calculations, to the log.
                Log.d("Calculator", "History size: " + delegate.container.resolve(HistoryService.class).count());
                break;
            default:
                break;
        }
    }

    /** The name of a decimal separator code of separators.DecimalSeparatorSettings. */
    public static String decimalSeparatorName(int code) {
        // Any unknown code, 0 included, reads as "Default".
        switch (code) {
            case 1:
                return "Point";
            case 2:
                return "Comma";
            default:
                return "Default";
        }
    }

    /** The name of a thousands separator code of grouping.ThousandsSeparatorSettings. */
    public static String thousandsSeparatorName(int code) {
        switch (code) {
            case 1:
                return "None";
            case 2:
                return "Comma";
            case 3:
                return "Space";
            case 4:
                return "Point";
            case 5:
                return "Apostrophe";
            default:
                return "Default";
        }
    }
}
