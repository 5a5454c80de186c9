package com.zenrolio.foundation.android.userinteraction.promotion;

import K0.b_2;

import P4.j_2;

import Z4.a_2;

import a5.m_2;
import a5.w_2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.ForegroundColorSpan;

import com.zenrolio.foundation.android.BaseActivity;
import com.zenrolio.foundation.android.userinteraction.promotion.databinding.ActivityFeaturesPromotionBinding;

import g5.h_2;

import java.util.ArrayList;

import r2.g_2;

/**
 * Shows a list made of a title line followed by the features from the W2.b_2 config in the intent.
 * The config must be present, or its first read throws.
 */
public final class FeaturesPromotionActivity extends BaseActivity {

    /**
     * The binding is taken from the first child of the content frame, so it can be read only once
     * that frame has a child.
     */
    public final b_2 binding$delegate = I0.a_2.a(this, new ActivityBindingFactory(new K0.a_2(ActivityFeaturesPromotionBinding.class, new RootViewFinder(-1, this))));
    /**
     * Config and adapter are each built once, on first use, and then reused.
     */
    public final j_2 config$delegate = P4.d_2.b(new ConfigProvider());
    public final j_2 adapter$delegate = P4.d_2.b(new AdapterProvider());
    public final z2.h_2 impressionTracker = new z2.h_2();

    public static final h_2<Object>[] bindingProperties = new h_2[]{(h_2) new w_2(FeaturesPromotionActivity.class, "binding", "getBinding()Lcom/zenrolio/foundation/android/userinteraction/promotion/databinding/ActivityFeaturesPromotionBinding;", 0)};
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion(a5.g_2 marker) {
            
        }
    }

    // Reads the promotion config passed with the intent.
    private final class ConfigProvider extends m_2 implements a_2 {
        ConfigProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            Intent intent = getIntent();
            // A missing KEY_CONFIG ends the screen with IllegalStateException; there is no default
            // config.
            Parcelable parcelable = D.c_2.a(intent, "KEY_CONFIG", W2.b_2.class);
            if (parcelable == null) {
                throw new IllegalStateException("Intent does not contain a parcelable value with the key: KEY_CONFIG.".toString());
            }
            return (W2.b_2) parcelable;
        }
    }

    // Builds the adapter: the title line first, then the configured features.
    private final class AdapterProvider extends m_2 implements a_2 {
        AdapterProvider() {
            super(0);
        }

        @Override
        public final Object c() {
            FeaturesPromotionActivity activity = FeaturesPromotionActivity.this;
            ArrayList list = new ArrayList<>();
            W2.b_2 config = activity.getConfig();
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(activity.getString(config.d));
            Number highlight = config.e;
            if (highlight != null) {
                // Optional part of the title shown in the primary color
                int highlightRes = highlight.intValue();
                builder.append(" ");
                int primaryColor = r0.a_2.c(activity, R.attr.colorPrimary);
                ForegroundColorSpan span = new ForegroundColorSpan(primaryColor);
                // Start is taken after the space is appended, so only the highlighted words get
                // the color.
                int start = builder.length();
                builder.append(activity.getString(highlightRes));
                // 17 is SPAN_INCLUSIVE_EXCLUSIVE. Nothing is appended after this, so the end rule
                // has no effect.
                builder.setSpan(span, start, builder.length(), 17);
            }
            // The title is always item 0, so features begin at index 1 in the adapter.
            list.add(new SpannedString(builder));
            list.addAll(activity.getConfig().f);
            return new FeaturesPromotionAdapter(list);
        }
    }

    public FeaturesPromotionActivity() {
        super(R.layout.activity_features_promotion);
        
    }

    public final ActivityFeaturesPromotionBinding getBinding() {
        return (ActivityFeaturesPromotionBinding) binding$delegate.b(this, bindingProperties[0]);
    }

    public final W2.b_2 getConfig() {
        return (W2.b_2) ((j_2) config$delegate).getValue();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        // The close event is sent after the default back handling, with the single pair
        // back/action.
        g_2[] params = {new g_2("back", "action")};
        s2.c_2.a(new r2.h_2("WhatsNewDialogClose", params));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // These config-driven steps come before super.onCreate. setTheme must, so that the theme
        // is in force when views are created. A missing config throws here, before the activity is
        // created.
        A().x(getConfig().i ? 2 : 1);
        setTheme(getConfig().h);
        super.onCreate(savedInstanceState);
        impressionTracker.a(getConfig().j, getConfig().k);
        getBinding().promotionFeaturesGotItButton.setText(getString(getConfig().g));
        getBinding().recyclerView.setAdapter((FeaturesPromotionAdapter) adapter$delegate.getValue());
        getBinding().toolbar.setNavigationOnClickListener(new V2.a_2(this, 0));
        getBinding().promotionFeaturesGotItButton.setOnClickListener(new V2.a_2(this, 1));
        V2.b_2 scrollListener = new V2.b_2(this);
        getBinding().recyclerView.j(scrollListener);
    }
}
