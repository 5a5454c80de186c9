package com.zenrolio.calculator.droidphone.newhistory;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.l_2;
import androidx.recyclerview.widget.RecyclerView;

import compat.BaseActivity;

import com.zenrolio.calculator.droidphone.application.CalculatorApplicationDelegateBase;
import com.zenrolio.calculator.droidphone.calculatorplusresources.R;
import com.zenrolio.foundation.android.ApplicationDelegateBase;

import drawable.DrawableLoader;

import featurelist.FeaturesAdapter;

import java.util.Arrays;

import shape.RoundCorner;
import shape.ShapeBackgroundDrawable;
import shape.ShapeStyle;

import theme.ThemeSettings;

import ui.UiUtils;

/**
 * Promo sheet for the new history feature; every dismissal path ends in finish(), so the fade exit
 * below applies to all of them.
 */
public class NewHistoryScreen extends BaseActivity {
    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish() so the fade replaces the default exit animation.
        this.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the sheet instead of re-laying it out.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        CalculatorApplicationDelegateBase applicationDelegate = ((CalculatorApplicationDelegateBase) ApplicationDelegateBase.getInstance());
        // Initialize on demand so the services resolved below are available even when nothing has
        // initialized the delegate yet.
        if (!applicationDelegate.initialized) {
            applicationDelegate.initialize(this);
        }
        ThemeSettings themeService = (ThemeSettings) applicationDelegate.services.resolve(ThemeSettings.class);
        // Night mode must be set before super.onCreate so the inflated views and colorSurface use
        // the stored theme.
        getThemeDelegate().setNightMode(themeService.isDarkTheme() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_history);

        // Tapping the root layout outside the content dismisses the sheet.
        findViewById(R.id.rootLayout).setOnClickListener(v -> finish());

        ShapeStyle.Builder topLeftCornerPositionAndSize = new ShapeStyle.Builder();
        topLeftCornerPositionAndSize.setCorners(new RoundCorner());
        topLeftCornerPositionAndSize.setCornerSize(l_2.f(8));
        ShapeStyle materialShapeModel = topLeftCornerPositionAndSize.build();

        ShapeBackgroundDrawable background = new ShapeBackgroundDrawable(materialShapeModel);
        TypedValue typedValue = new TypedValue();
        // Resolved after night mode is applied, so the fill follows the current theme.
        int intValue = UiUtils.resolveColor(this, R.attr.colorSurface, typedValue, true);
        background.setFillColor(intValue);

        findViewById(R.id.content).setBackground(background);

        RecyclerView recyclerView = findViewById(R.id.features);
        recyclerView.setAdapter(new FeaturesAdapter(this, Arrays.asList(
                new String[] {
                        getString(R.string.new_history_feature_1),
                        getString(R.string.new_history_feature_2)
                }
        )));
        findViewById(R.id.button).setOnClickListener(v -> finish());
        findViewById(R.id.close_button).setOnClickListener(v -> finish());

        ImageView imageView = findViewById(R.id.image);
        Drawable imageBackground = DrawableLoader.getDrawable(this, R.drawable.new_history_image_background);
        Drawable imageForeground = DrawableLoader.getDrawable(this, R.drawable.new_history_image_foreground);
        // LayerDrawable paints in array order, so the foreground is drawn over the background.
        imageView.setImageDrawable(new LayerDrawable(new Drawable[] {imageBackground, imageForeground }));
    }
}
