/*
 * A slimmer Parcelable than SubscriptionConfig, holding only type, theme and dark flag. Its
 * CREATOR reads them inline in the order writeToParcel writes them: ordinal, theme, then 1 or 0
 * for the flag.
 */
package com.zenrolio.foundation.android.userinteraction.subscription.model;

import android.os.Parcel;
import android.os.Parcelable;

/** What SubscriptionActivity2 shows: the paywall type (for analytics) and its theme, day or night. */
public final class SubscriptionConfig2 implements Parcelable {
    public final SubscriptionType type;
    public final int theme;
    public final boolean isDarkTheme;

    public SubscriptionConfig2(SubscriptionType type, int theme, boolean isDarkTheme) {
        this.type = type;
        this.theme = theme;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // type must not be null; it is written as its ordinal, so reordering SubscriptionType
        // changes how stored parcels read back.
        dest.writeInt(type.ordinal());
        dest.writeInt(theme);
        dest.writeInt(isDarkTheme ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SubscriptionConfig2> CREATOR = new Creator<SubscriptionConfig2>() {
        @Override
        public SubscriptionConfig2 createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, matching the write order; any non-zero flag
            // means dark.
            return new SubscriptionConfig2(SubscriptionType.values()[in.readInt()], in.readInt(), in.readInt() != 0);
        }

        @Override
        public SubscriptionConfig2[] newArray(int size) {
            return new SubscriptionConfig2[size];
        }
    };
}
