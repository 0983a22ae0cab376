// Stand-in for com.github.stfalcon-studio:StfalconImageViewer (not served by Maven Central): a
// full-screen dialog showing the image at the start position, loaded through the given ImageLoader.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import com.stfalcon.imageviewer.loader.ImageLoader;
import java.util.List;

public final class StfalconImageViewer {
    private StfalconImageViewer() {
    }

    public static final class Builder<T> {
        private final Context context;
        private final List<T> images;
        private final ImageLoader<T> imageLoader;
        private int startPosition;

        public Builder(Context context, List<T> images, ImageLoader<T> imageLoader) {
            this.context = context;
            this.images = images;
            this.imageLoader = imageLoader;
        }

        public Builder<T> withStartPosition(int position) {
            startPosition = position;
            return this;
        }

        public void show() {
            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            ImageView imageView = new ImageView(context);
            // Only the start image is ever loaded. The library's viewer lets the user swipe
            // through every image in the list.
            imageLoader.loadImage(imageView, images.get(startPosition));
            dialog.setContentView(imageView);
            dialog.show();
        }
    }
}
