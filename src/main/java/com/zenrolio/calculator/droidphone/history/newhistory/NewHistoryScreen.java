/*
 * Shows a full screen with a feature list, an image and three clickable views. onCreate
 * initializes the application delegate if needed, reads the dark-mode preference and passes a mode
 * value on before the base onCreate, then inflates the layout, gives the content panel a built
 * background, fills the list with two strings and layers the image. Any configuration change
 * closes the screen, and every finish plays a fade.
 */
package com.zenrolio.calculator.droidphone.history.newhistory;

import A1.b_2;

import F4.h_2;
import F4.i_2;
import F4.j_2;

import adapters.FeatureListAdapter;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.ApplicationDelegate;
import com.zenrolio.foundation.android.ApplicationHolder;

import d.g_2;

import settings.ThemePreferences;

import java.util.Arrays;

public class NewHistoryScreen extends g_2 {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void finish() {
        super.finish();
        // Called after super.finish so the closing animation fades in the screen below and fades
        // out this one.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // Each configuration change delivered here closes the screen, and the fade from finish
        // plays.
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int appState = ApplicationDelegate.appState;
        CalculatorApplicationDelegateBase application = (CalculatorApplicationDelegateBase) (ApplicationDelegate) ApplicationHolder.getInstance();
        // The delegate is initialized with this activity on first use, since the theme preference
        // below is resolved through its service locator.
        if (!application.initialized) {
            application.initialize(this);
        }
        boolean darkMode = application.serviceLocator.resolve(ThemePreferences.class).isDarkMode();
        // 2 is passed when dark mode is on and 1 otherwise; this runs before super.onCreate and
        // setContentView.
        A().x(darkMode ? 2 : 1);
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_history);
        findViewById(R.id.rootLayout).setOnClickListener(new h1.c_2(this, 0));
        h_2 shapeDefault = j_2.m;
        j_2.a_2 builder = new j_2.a_2();
        i_2 corner = new i_2();
        builder.a = corner;
        // The same i_2 object is set for all four corners; a result of -1.0f skips the size step
        // for that corner, and any other value is applied.
        float topLeftSize = j_2.a_2.b(corner);
        if (topLeftSize != -1.0f) {
            builder.f(topLeftSize);
        }
        builder.b = corner;
        float topRightSize = j_2.a_2.b(corner);
        if (topRightSize != -1.0f) {
            builder.h(topRightSize);
        }
        builder.c = corner;
        float bottomRightSize = j_2.a_2.b(corner);
        if (bottomRightSize != -1.0f) {
            builder.g = new F4.a_2(bottomRightSize);
        }
        builder.d = corner;
        float bottomLeftSize = j_2.a_2.b(corner);
        if (bottomLeftSize != -1.0f) {
            builder.h = new F4.a_2(bottomLeftSize);
        }
        builder.c(b_2.d(1, 8));
        F4.g_2 background = new F4.g_2(builder.a());
        background.o(r0.a_2.d(this, R.attr.colorSurface, new TypedValue(), true));
        findViewById(R.id.content).setBackground(background);
        RecyclerView features = findViewById(R.id.features);
        features.setAdapter(new FeatureListAdapter(this, Arrays.asList(new String[]{getString(R.string.new_history_feature_1), getString(R.string.new_history_feature_2)})));
        findViewById(R.id.button).setOnClickListener(new h1.c_2(this, 1));
        findViewById(R.id.close_button).setOnClickListener(new h1.c_2(this, 2));
        ImageView imageView = findViewById(R.id.image);
        // LayerDrawable draws its layers in array order, so the foreground drawable is painted
        // over the background one.
        imageView.setImageDrawable(new LayerDrawable(new Drawable[]{e.a_2.a(this, R.drawable.new_history_image_background), e.a_2.a(this, R.drawable.new_history_image_foreground)}));
    }
}
