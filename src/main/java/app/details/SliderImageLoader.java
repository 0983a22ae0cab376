package app.details;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.stfalcon.imageviewer.loader.ImageLoader;

/**
 * Stateless image-loader singleton passed to the full-screen viewer in
 * ImageSliderAdapter.openViewer.
 */
public final class SliderImageLoader implements ImageLoader<String> {
    public static final SliderImageLoader INSTANCE = new SliderImageLoader();

    @Override
    public void loadImage(ImageView imageView, String image) {
        // Loads the image URL the same way the slider itself does.
        Glide.with(imageView).load(image).into(imageView);
    }
}
