package W2;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import java.util.ArrayList;
import java.util.List;

/**
 * The "What's new" screen's config (FeaturesPromotionActivity): d the title, e an optional
 * highlighted end of the title, f the features listed under it, g the button's text, h the theme,
 * i whether it is dark, j the impression event and k where the screen was opened from.
 */
public final class b_2 implements Parcelable {
    @StringRes public final int d;
    @StringRes public final Integer e;
    public final List<Feature> f;
    @StringRes public final int g;
    @StyleRes public final int h;
    public final boolean i;
    public final String j;
    public final String k;

    public b_2(int d, Integer e, List<Feature> f, int g, int h, boolean i, String j, String k) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(d);
        dest.writeValue(e);
        dest.writeTypedList(f);
        dest.writeInt(g);
        dest.writeInt(h);
        dest.writeInt(i ? 1 : 0);
        dest.writeString(j);
        dest.writeString(k);
    }

    public static final Creator<b_2> CREATOR = new Creator<b_2>() {
        @Override
        public b_2 createFromParcel(Parcel source) {
            int d = source.readInt();
            Integer e = (Integer) source.readValue(Integer.class.getClassLoader());
            List<Feature> f = new ArrayList<>();
            source.readTypedList(f, Feature.CREATOR);
            return new b_2(d, e, f, source.readInt(), source.readInt(), source.readInt() != 0, source.readString(), source.readString());
        }

        @Override
        public b_2[] newArray(int size) {
            return new b_2[size];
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
            dest.writeInt(icon);
            dest.writeInt(title);
            dest.writeInt(type);
            dest.writeInt(description);
        }

        public static final Creator<Feature> CREATOR = new Creator<Feature>() {
            @Override
            public Feature createFromParcel(Parcel source) {
                return new Feature(source.readInt(), source.readInt(), source.readInt(), source.readInt());
            }

            @Override
            public Feature[] newArray(int size) {
                return new Feature[size];
            }
        };
    }
}
