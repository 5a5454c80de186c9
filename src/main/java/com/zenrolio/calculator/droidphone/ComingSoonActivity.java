/*
 * Shows a "coming soon" screen that opens and closes with fade animations. launch builds the
 * intent, passes it through the IntentRouter singleton, starts it and sets the fade, and finish
 * sets the same fade on exit. onCreate sets the orientation, inflates the layout and gives the
 * container a rounded background made from the theme's corner size and surface color. It then
 * attaches click listeners to the root layout and the button.
 */
package com.zenrolio.calculator.droidphone;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.appcompat.app.AppCompatActivity;

import app.common.view.listeners.ButtonClickListener;
import app.common.view.listeners.RootClickListener;
import app.common.core.intents.IntentRouter;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

public class ComingSoonActivity extends AppCompatActivity {
    public static void launch(Activity activity) {
        Intent i = new Intent(activity, ComingSoonActivity.class);
        IntentRouter.getInstance().prepareIntent(i);
        activity.startActivity(i);
        // Must follow startActivity so the fade applies to this transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the closing transition fades like the opening one.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API level 26 the orientation is left unrestricted; on every other level it is set to
        // sensor portrait before super.onCreate.
        if (Build.VERSION.SDK_INT != 26) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        TypedValue cornerValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.comingSoonBackgroundCornerSize, cornerValue, true);
        // Converts the themed dimension to pixels, e.g. 16dp at density 2.0 gives 32px.
        float cornerSize = cornerValue.getDimension(getResources().getDisplayMetrics());
        // Same themed radius on all four corners of the container
        AbsoluteCornerSize corner = new AbsoluteCornerSize(cornerSize);
        ShapeAppearanceModel baseModel = new ShapeAppearanceModel();
        ShapeAppearanceModel.Builder builder = baseModel.toBuilder();
        builder.setTopLeftCornerSize(corner);
        builder.setTopRightCornerSize(corner);
        builder.setBottomRightCornerSize(corner);
        builder.setBottomLeftCornerSize(corner);
        ShapeAppearanceModel shapeModel = builder.build();
        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        TypedValue typedValue = new TypedValue();
        getTheme().resolveAttribute(R.attr.colorSurface, typedValue, true);
        // Uses the resolved color int as one fill for all drawable states.
        background.setFillColor(ColorStateList.valueOf(typedValue.data));
        findViewById(R.id.containerLayout).setBackground(background);
        findViewById(R.id.rootLayout).setOnClickListener(new RootClickListener(this));
        findViewById(R.id.button).setOnClickListener(new ButtonClickListener(this));
    }
}
