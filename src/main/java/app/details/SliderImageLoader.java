package app.details;

/**
 * Stateless image-loader singleton passed to the full-screen viewer in
 * ImageSliderAdapter.openViewer.
 */
public final class SliderImageLoader {
    public static final SliderImageLoader INSTANCE = new SliderImageLoader();
}
