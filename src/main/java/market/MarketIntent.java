package market;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** An app's store page, with where the user came from as the referrer; it goes out as an Intent. */
public final class MarketIntent extends Intent {
    public MarketIntent(Context context, String packageName, String appLabel, String source) {
        super(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName
            + "&referrer=" + Uri.encode("utm_source=" + appLabel + "&utm_medium=" + source)));
    }
}
