/*
 * Carries the promotion screen's settings between components as a Parcelable, using resource ids
 * for the texts, icons and theme. writeToParcel and CREATOR handle the same fields in the same
 * order. Each Feature in the list is written through its own writeToParcel inside the parent's
 * parcel. A field that is added must be written and read at the same position in both places.
 */
package com.zenrolio.foundation.android.userinteraction.promotion;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The "What's new" screen's config (FeaturesPromotionActivity): the title, an optional
 * highlighted end of the title, the features listed under it, the button's text, the theme,
 * whether it is dark, the impression event and where the screen was opened from.
 */
public final class FeaturesPromotionConfig implements Parcelable {
    @StringRes public final int title;
    /**
     * Null when the title has no highlighted end.
     */
    @StringRes public final Integer titleHighlight;
    public final List<Feature> features;
    @StringRes public final int buttonText;
    @StyleRes public final int theme;
    public final boolean dark;
    public final String impressionEvent;
    public final String source;

    public FeaturesPromotionConfig(int title, Integer titleHighlight, List<Feature> features, int buttonText, int theme, boolean dark, String impressionEvent, String source) {
        this.title = title;
        this.titleHighlight = titleHighlight;
        this.features = features;
        this.buttonText = buttonText;
        this.theme = theme;
        this.dark = dark;
        this.impressionEvent = impressionEvent;
        this.source = source;
    }

    @Override
    public int describeContents() {
        // No file descriptors are carried, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(title);
        // writeValue tags the value with its type, so a null highlight survives the trip, which
        // writeInt could not express.
        dest.writeValue(titleHighlight);
        // writeTypedList writes the list's size and then each Feature through its writeToParcel,
        // which readTypedList with Feature.CREATOR undoes.
        dest.writeTypedList(features);
        dest.writeInt(buttonText);
        dest.writeInt(theme);
        // The boolean is stored as 1 or 0, and reading treats any non-zero value as true.
        dest.writeInt(dark ? 1 : 0);
        dest.writeString(impressionEvent);
        dest.writeString(source);
    }

    public static final Creator<FeaturesPromotionConfig> CREATOR = new Creator<FeaturesPromotionConfig>() {
        @Override
        public FeaturesPromotionConfig createFromParcel(Parcel source) {
            int title = source.readInt();
            // The class loader lets readValue rebuild the Integer, or the null, that writeValue
            // wrote.
            Integer titleHighlight = (Integer) source.readValue(Integer.class.getClassLoader());
            // readTypedList fills the list it is given, so a fresh empty list is handed over.
            List<Feature> features = new ArrayList<>();
            source.readTypedList(features, Feature.CREATOR);
            // Java evaluates arguments left to right, so these reads take buttonText, theme, dark,
            // impressionEvent and source in exactly the order writeToParcel wrote them.
            return new FeaturesPromotionConfig(title, titleHighlight, features, source.readInt(), source.readInt(), source.readInt() != 0, source.readString(), source.readString());
        }

        @Override
        public FeaturesPromotionConfig[] newArray(int size) {
            return new FeaturesPromotionConfig[size];
        }
    };

    /** One row of the list: an icon, a title, its type (such as "New") and a description. */
    public static final class Feature implements Parcelable {
        @DrawableRes public final int icon;
        @StringRes public final int title;
        @StringRes public final int type;
        @StringRes public final int description;

        public Feature(int icon, int title, int type, int description) {
            this.icon = icon;
            this.title = title;
            this.type = type;
            this.description = description;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The four ids are written in constructor order, and CREATOR reads them back by
            // position.
            dest.writeInt(icon);
            dest.writeInt(title);
            dest.writeInt(type);
            dest.writeInt(description);
        }

        public static final Creator<Feature> CREATOR = new Creator<Feature>() {
            @Override
            public Feature createFromParcel(Parcel source) {
                // Left-to-right evaluation maps the four reads to icon, title, type and
                // description.
                return new Feature(source.readInt(), source.readInt(), source.readInt(), source.readInt());
            }

            @Override
            public Feature[] newArray(int size) {
                return new Feature[size];
            }
        };
    }
}
