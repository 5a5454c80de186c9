/*
 * Shows a promotion screen whose content comes from a FeaturesPromotionConfig in the launching
 * intent. Three lazy values share the work: the config is read once and cached, the binding is
 * taken from the content frame's first child, and the adapter is built on first use. onCreate
 * applies the config's night mode and theme before calling super, then logs an impression and
 * wires the views. A back press logs a close event with action back.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import android.view.ViewGroup;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatDelegate;

import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ActivityFeaturesPromotionBinding;


import java.util.ArrayList;

import analytics.AnalyticsEvent;
import analytics.Param;
import platform.ApplicationServices;

/**
 * Shows a list made of a title line followed by the features from the FeaturesPromotionConfig in the intent.
 * The config must be present, or its first read throws.
 */
public final class FeaturesPromotionActivity extends BaseActivity {

    /**
     * The lookup runs on the first getValue, so this must not be read before the content view
     * exists; bind throws if the button, the list or the toolbar is missing.
     */
    public final Lazy bindingLazy = kotlin.LazyKt.lazy(() -> ActivityFeaturesPromotionBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0)));
    /**
     * Caches the config, so the many getConfig calls in onCreate and in the adapter builder read
     * the intent only once; a missing extra throws on the first read.
     */
    public final Lazy configLazy = kotlin.LazyKt.lazy(new ConfigProvider());
    public final Lazy adapterLazy = kotlin.LazyKt.lazy(new AdapterProvider());
    public final ImpressionTracker impressionTracker = new ImpressionTracker();

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            
        }
    }

    // Reads the promotion config passed with the intent.
    private final class ConfigProvider extends Lambda implements Function0 {
        ConfigProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            Intent intent = getIntent();
            Parcelable parcelable = androidx.core.content.IntentCompat.getParcelableExtra(intent, "KEY_CONFIG", FeaturesPromotionConfig.class);
            if (parcelable == null) {
                throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG.".toString());
            }
            return (FeaturesPromotionConfig) parcelable;
        }
    }

    // Builds the adapter: the title line first, then the configured features.
    private final class AdapterProvider extends Lambda implements Function0 {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            FeaturesPromotionActivity activity = FeaturesPromotionActivity.this;
            // Holds one spanned title at index 0 followed by the config's features, so its size is
            // the feature count plus one.
            ArrayList list = new ArrayList<>();
            FeaturesPromotionConfig config = activity.getConfig();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(activity.getString(config.title));
            Number highlight = config.titleHighlight;
            if (highlight != null) {
                // Optional part of the title shown in the primary color
                int highlightRes = highlight.intValue();
                builder.append(" ");
                int primaryColor = com.google.android.material.color.MaterialColors.getColor(activity, R.attr.colorPrimary, 0);
                ForegroundColorSpan span = new ForegroundColorSpan(primaryColor);
                // The span starts after the space, so for title A and highlight B the text reads A
                // B with only B colored.
                int start = builder.length();
                builder.append(activity.getString(highlightRes));
                builder.setSpan(span, start, builder.length(), 17);
            }
            list.add(new SpannedString(builder));
            list.addAll(activity.getConfig().features);
            return new FeaturesPromotionAdapter(list);
        }
    }

    public FeaturesPromotionActivity() {
        super(R.layout.activity_features_promotion);
        
    }

    public final ActivityFeaturesPromotionBinding getBinding() {
        return (ActivityFeaturesPromotionBinding) bindingLazy.getValue();
    }

    public final FeaturesPromotionConfig getConfig() {
        return (FeaturesPromotionConfig) configLazy.getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        Param[] params = {new Param<>("back", "action")};
        ApplicationServices.getInstance().getAnalyticsLogger().logEvent(new AnalyticsEvent("WhatsNewDialogClose", params));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Night mode and theme are set before super.onCreate so they apply when the layout is
        // inflated; dark false forces day mode rather than following the system setting.
        getDelegate().setLocalNightMode(getConfig().dark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
        setTheme(getConfig().theme);
        super.onCreate(savedInstanceState);
        // Runs on every onCreate, including recreation with a saved state, because
        // savedInstanceState is not checked.
        impressionTracker.track(getConfig().impressionEvent, getConfig().source);
        getBinding().promotionFeaturesGotItButton.setText(getString(getConfig().buttonText));
        // The first access here builds the adapter and its title line.
        getBinding().recyclerView.setAdapter((FeaturesPromotionAdapter) adapterLazy.getValue());
        // One listener class serves both controls, told apart by the second argument: 0 for
        // toolbar navigation and 1 for the got-it button.
        getBinding().toolbar.setNavigationOnClickListener(new FeaturesPromotionClickListener(this, 0));
        getBinding().promotionFeaturesGotItButton.setOnClickListener(new FeaturesPromotionClickListener(this, 1));
        ToolbarElevationScrollListener scrollListener = new ToolbarElevationScrollListener(this);
        getBinding().recyclerView.addOnScrollListener(scrollListener);
    }
}
