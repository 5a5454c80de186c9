/*
 * A callback interface that receives the banner's new height as an int.
 */
package unnamed;

/** Told when the ad banner under a screen's content changes height. */
public interface BannerHeightListener {
    void onBannerHeightChanged(int height);
}
