/*
 * Tests FeaturesPromotionActivity, which reads a FeaturesPromotionConfig from the KEY_CONFIG extra
 * and lists a header plus one row per feature in a RecyclerView. start() launches it with or
 * without that extra, then drains the main looper so the list is populated. The two ways out
 * differ in analytics. The got-it button finishes silently, while the toolbar's navigation button
 * also logs a WhatsNewDialogClose event with action=back under the Analytics tag.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.AppLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class FeaturesPromotionActivityTest {
    private static Activity start(FeaturesPromotionConfig config) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeaturesPromotionActivity.class);
        // For a null config the extra is left out entirely, which is the missing-config case.
        if (config != null) {
            intent.putExtra("KEY_CONFIG", config);
        }
        Activity activity = AppLauncher.start(FeaturesPromotionActivity.class, intent).get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static FeaturesPromotionConfig config() {
        // Three features with distinct faces and star strings, so that each row's title can be
        // told apart.
        return new FeaturesPromotionConfig(R.string.rating_title, R.string.app_name,
            List.of(new FeaturesPromotionConfig.Feature(R.drawable.rating_face_happy, R.string.rating_1_star, R.string.rating_rate, R.string.rating_title),
                new FeaturesPromotionConfig.Feature(R.drawable.rating_face_sad, R.string.rating_2_star, R.string.rating_rate, R.string.rating_title),
                new FeaturesPromotionConfig.Feature(R.drawable.rating_face_angry, R.string.rating_3_star, R.string.rating_rate, R.string.rating_title)),
            R.string.promotion_features_got_it, R.style.Theme_CalculatorPlus_Classic, false, "WhatsNewDialogShow", "test");
    }

    private static boolean closeLogged() {
        return ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.equals("WhatsNewDialogClose action=back"));
    }

    @Test
    public void listsTheTitleAndFeaturesUntilGotIt() {
        Activity activity = start(config());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Four children: the header row and the three features.
        assertEquals(4, list.getChildCount());
        // The header joins the rating_title text and the app name.
        assertEquals("How do you like the app? Calculator", ((TextView) list.getChildAt(0)).getText().toString());
        for (int i = 1; i <= 3; i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Matching feature i to its title expects rating_1_star to rating_3_star to have
            // consecutive resource ids.
            assertEquals(activity.getString(R.string.rating_1_star + i - 1), title.getText().toString());
        }
        activity.findViewById(R.id.promotion_features_got_it_button).performClick();
        assertTrue(activity.isFinishing());
        // Got-it finishes without logging the back close event.
        assertTrue(!closeLogged());
    }

    @Test
    public void toolbarBackLogsTheCloseAndNoConfigFails() {
        Toolbar toolbar = start(config()).findViewById(R.id.toolbar);
        // The toolbar's navigation button is found as its ImageButton child and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(((Activity) toolbar.getContext()).isFinishing());
        assertTrue(closeLogged());

        // Without a config, the activity throws IllegalStateException while it is being started.
        assertThrows(IllegalStateException.class, () -> start(null));
    }
}
