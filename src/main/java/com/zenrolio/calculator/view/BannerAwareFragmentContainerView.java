/*
 * Holds a banner height on a FrameLayout and tells listeners when it changes. The height is stored
 * in a BannerHeightProperty delegate. It is read and written through the property reference in
 * delegatedProperties, and each write makes the delegate walk this view's listeners list. The
 * height starts at 0.
 */
package com.zenrolio.calculator.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class BannerAwareFragmentContainerView extends FrameLayout {
    public static final KProperty[] delegatedProperties = {new MutablePropertyReference1Impl(
            BannerAwareFragmentContainerView.class, "bannerHeight", "getBannerHeight()I",
            0)};
    public final BannerHeightProperty bannerHeightDelegate;
    /**
     * Raw list shared with BannerHeightProperty, which casts each element to BannerHeightListener.
     * Adding or removing a listener while a notification runs makes that loop throw
     * ConcurrentModificationException.
     */
    public final ArrayList listeners;

    public BannerAwareFragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Integer initialHeight = 0;
        bannerHeightDelegate = new BannerHeightProperty(initialHeight, this);
        listeners = new ArrayList<>();
    }

    public final int getBannerHeight() {
        KProperty property = delegatedProperties[0];
        ObservableProperty delegate = this.bannerHeightDelegate;
        delegate.getClass();
        property.getClass();
        return ((Number) delegate.getValue(this, property)).intValue();
    }

    public final void setBannerHeight(int i) {
        KProperty property = delegatedProperties[0];
        Integer height = i;
        // Listeners are notified even when i equals the current height, because the delegate does
        // not veto unchanged values.
        bannerHeightDelegate.setValue(this, property, height);
    }

    public BannerAwareFragmentContainerView(Context context) {
        this(context, null);
    }
}
