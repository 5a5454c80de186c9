/*
 * Carries the paywall setup between components as a Parcelable. The public constructor fills eight
 * final fields, writeToParcel flattens them in a fixed order, and CREATOR rebuilds an instance
 * through the private Parcel constructor, which reads them back in that same order. The type
 * travels as its enum ordinal and the dark flag as an int, so the write and read sides must always
 * change together.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * What SubscriptionActivity shows and sells: the paywall type, its theme, the product handed to the
 * store with its options and extras, and where it was opened from (placement, source) for analytics.
 */
public final class SubscriptionConfig implements Parcelable {
    public final SubscriptionType type;
    public final int theme;
    public final boolean isDarkTheme;
    public final String product;
    public final Bundle purchaseOptions;
    public final Bundle purchaseExtras;
    public final String placement;
    public final String source;

    public SubscriptionConfig(SubscriptionType type, int theme, boolean isDarkTheme, String product,
                              Bundle purchaseOptions, Bundle purchaseExtras, String placement, String source) {
        this.type = type;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
        this.product = product;
        this.purchaseOptions = purchaseOptions;
        this.purchaseExtras = purchaseExtras;
        this.placement = placement;
        this.source = source;
    }

    private SubscriptionConfig(Parcel in) {
        // Java evaluates arguments left to right, so the reads happen in the order writeToParcel
        // wrote them; an ordinal outside SubscriptionType's range throws
        // ArrayIndexOutOfBoundsException.
        this(SubscriptionType.values()[in.readInt()], in.readInt(), in.readInt() != 0, in.readString(),
            in.readBundle(SubscriptionConfig.class.getClassLoader()),
            in.readBundle(SubscriptionConfig.class.getClassLoader()), in.readString(), in.readString());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must not be null, because ordinal() is called on it; null strings and null bundles
        // are written as markers that read back as null.
        dest.writeInt(type.ordinal());
        dest.writeInt(theme);
        // 1 for dark, 0 for light; the reader treats any non-zero value as dark.
        dest.writeInt(isDarkTheme ? 1 : 0);
        dest.writeString(product);
        dest.writeBundle(purchaseOptions);
        dest.writeBundle(purchaseExtras);
        dest.writeString(placement);
        dest.writeString(source);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags to report.
        return 0;
    }

    public static final Creator<SubscriptionConfig> CREATOR = new Creator<SubscriptionConfig>() {
        @Override
        public SubscriptionConfig createFromParcel(Parcel in) {
            return new SubscriptionConfig(in);
        }

        @Override
        public SubscriptionConfig[] newArray(int size) {
            return new SubscriptionConfig[size];
        }
    };
}
