package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

/** Colours and drawables of a context under these names: ContextCompat and AppCompatResources. */
public final class ContextResources {
    private ContextResources() {
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static final class DrawableLoader {
        private DrawableLoader() {
        }

        public static Drawable getDrawable(Context context, int id) {
            return AppCompatResources.getDrawable(context, id);
        }
    }
}
