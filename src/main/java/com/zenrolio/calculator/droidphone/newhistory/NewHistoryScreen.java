/*
 * An activity that shows a dismissible announcement screen. It applies the app theme's light or
 * dark choice before inflating its layout, draws a rounded card filled with the surface colour,
 * lists two feature strings in a RecyclerView and stacks two drawables into one image. Tapping the
 * root view, the button or the close button finishes it with a fade, and so does any configuration
 * change it receives.
 */
package com.zenrolio.calculator.droidphone.newhistory;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.content.res.AppCompatResources;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.ApplicationDelegate;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;


import featurelist.FeaturesAdapter;

import java.util.Arrays;

import themes.ThemeManager;

import ui.UiUtils;

public class NewHistoryScreen extends AppCompatActivity {
    @Override
    public void finish() {
        super.finish();
        // The fade is set after super.finish() so the closing transition uses fade in and fade out
        // instead of the default animation.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The screen closes instead of laying itself out again for the new configuration.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase applicationDelegate = ((CalculatorApplicationDelegateBase) ApplicationDelegate.getInstance());
        // An activity is attached to the shared delegate only when none is attached yet, so an
        // existing attachment is kept.
        if (!applicationDelegate.activityAttached) {
            applicationDelegate.attachActivity(this);
        }
        ThemeManager themeService = applicationDelegate.container.resolve(ThemeManager.class);
        // The night mode is set before super.onCreate so that the theme, and attributes such as
        // colorSurface, resolve in that mode before any view is inflated.
        getDelegate().setLocalNightMode(themeService.isDarkTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_history);

        findViewById(R.id.rootLayout).setOnClickListener(v -> finish());

        ShapeAppearanceModel.Builder topLeftCornerPositionAndSize = ShapeAppearanceModel.builder();
        topLeftCornerPositionAndSize.setAllCorners(new RoundedCornerTreatment());
        // 8 dp is converted to pixels using the display density, for example 8 dp at density 2.0
        // gives 16 px for every corner.
        topLeftCornerPositionAndSize.setAllCornerSizes(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics()));
        ShapeAppearanceModel materialShapeModel = topLeftCornerPositionAndSize.build();

        MaterialShapeDrawable background = new MaterialShapeDrawable(materialShapeModel);
        TypedValue typedValue = new TypedValue();
        // The surface colour comes from the current theme, so it follows the night mode chosen
        // above.
        int intValue = UiUtils.resolveColor(this, R.attr.colorSurface, typedValue, true);
        background.setFillColor(android.content.res.ColorStateList.valueOf(intValue));

        findViewById(R.id.content).setBackground(background);

        RecyclerView recyclerView = findViewById(R.id.features);
        // The adapter gets the two feature strings in this order.
        recyclerView.setAdapter(new FeaturesAdapter(this, Arrays.asList(
                new String[] {
                        getString(R.string.new_history_feature_1),
                        getString(R.string.new_history_feature_2)
                }
        )));
        findViewById(R.id.button).setOnClickListener(v -> finish());
        findViewById(R.id.close_button).setOnClickListener(v -> finish());

        ImageView imageView = findViewById(R.id.image);
        Drawable imageBackground = AppCompatResources.getDrawable(this, R.drawable.new_history_image_background);
        Drawable imageForeground = AppCompatResources.getDrawable(this, R.drawable.new_history_image_foreground);
        // Layers draw in array order, so the foreground is painted over the background.
        imageView.setImageDrawable(new LayerDrawable(new Drawable[] {imageBackground, imageForeground }));
    }
}
