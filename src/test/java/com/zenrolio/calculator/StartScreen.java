/*
 * start turns the system properties into an Intent and passes it to AppLauncher, then lets the
 * main looper idle. save draws the decor view into an ARGB bitmap and writes it out as PNG,
 * creating the folder first.
 */
package com.zenrolio.calculator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zenrolio.calculator.droidphone.PaidCalculatorPlusMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Not a test: the README's start command. It starts the app (AppLauncher) with the activity named by
 * -Dstart.activity (the launcher by default) and the extras of -Dstart.extras
 * ("key=text,key=int:5,key=bool:true"), lets it settle, and saves its screen as the PNG named by
 * -Dstart.png (target/screen.png by default).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    @Test
    public void start() throws Exception {
        String name = System.getProperty("start.activity", PaidCalculatorPlusMainActivity.class.getName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), activityClass);
        String extras = System.getProperty("start.extras", "");
        // Entries are split on commas, so no value can contain a comma. The empty string left by
        // an unset property is skipped.
        for (String extra : extras.split(",")) {
            if (extra.isEmpty()) {
                continue;
            }
            // Only the first = splits an entry: a=b=c gives key a with the text b=c. An entry
            // without = throws here.
            String key = extra.substring(0, extra.indexOf('='));
            String value = extra.substring(extra.indexOf('=') + 1);
            // A prefix picks the extra's type: count=int:5 puts the Integer 5, and flag=bool:true
            // puts true. Anything else stays a String.
            if (value.startsWith("int:")) {
                intent.putExtra(key, Integer.parseInt(value.substring(4)));
            } else if (value.startsWith("bool:")) {
                intent.putExtra(key, Boolean.parseBoolean(value.substring(5)));
            } else {
                intent.putExtra(key, value);
            }
        }
        Activity activity = AppLauncher.start(activityClass, intent).get();
        // Lets posted work finish, so the screen is drawn in its settled state.
        ShadowLooper.idleMainLooper();
        save(activity.getWindow().getDecorView(), new File(System.getProperty("start.png", "target/screen.png")));
    }

    static void save(View view, File file) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        // The native graphics mode set on the class is what makes this draw actual pixels.
        view.draw(new Canvas(bitmap));
        // getAbsoluteFile comes first because a bare relative name has no parent, and
        // getParentFile would return null.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
