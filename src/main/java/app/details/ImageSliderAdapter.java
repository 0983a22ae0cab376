/*
 * Feeds an auto image slider from a growing list of image URL strings and can open an image viewer
 * on them. addItem appends a URL and refreshes the slider. onBindViewHolder loads each URL into
 * the holder's image view with Glide and attaches a click listener built from the adapter and the
 * position. openViewer takes an adapter and a position and shows a viewer over a snapshot of the
 * list, starting at that position.
 */
package app.details;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.SwitchClickListener;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;
import com.elnevik.storefrontapp.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public final class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.ImageSliderViewHolder> {
    private final Context context;
    /**
     * Starts empty and grows only through addItem; getCount and the bound positions index into it.
     */
    private List<String> mSliderItems;

    public final class ImageSliderViewHolder extends SliderViewAdapter.ViewHolder {
        private AppCompatImageView imageViewBackground;

        public ImageSliderViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "itemView");
            // Throws as soon as the holder is built if the item layout lacks the image view,
            // instead of failing later at bind time.
            View findViewById = view.findViewById(R.id.iv_auto_image_slider);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_auto_image_slider)");
            this.imageViewBackground = (AppCompatImageView) findViewById;
        }

        public final AppCompatImageView getImageViewBackground() {
            return this.imageViewBackground;
        }
    }

    @Override
    public ImageSliderViewHolder onCreateViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // A null root means the item's layout_ parameters are not resolved against any parent; the
        // slider gets the bare inflated view.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.image_slider_layout_item, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new ImageSliderViewHolder(inflate);
    }

    public ImageSliderAdapter(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        this.context = context2;
        this.mSliderItems = new ArrayList<>();
    }

    public final void addItem(String str) {
        Intrinsics.checkNotNullParameter(str, "sliderItem");
        this.mSliderItems.add(str);
        // Each added URL triggers a full data-set change notification, one per item added.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.mSliderItems.size();
    }

    @Override
    public void onBindViewHolder(ImageSliderViewHolder viewHolder, final int i) {
        String sliderItem = this.mSliderItems.get(i);
        Glide.with(viewHolder.itemView).load(sliderItem).into(viewHolder.getImageViewBackground());
        // The position is captured when the view is bound, so the listener refers to the slot this
        // view held at that time.
        viewHolder.itemView.setOnClickListener(new SwitchClickListener(this, i));
    }

    public static void openViewer(ImageSliderAdapter adapter, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Context context2 = adapter.context;
        // toList copies the list, so URLs added while the viewer is open do not change what it
        // shows.
        List images = kotlin.collections.CollectionsKt.toList(adapter.mSliderItems);
        SliderImageLoader sliderImageLoader = SliderImageLoader.INSTANCE;
        com.stfalcon.imageviewer.StfalconImageViewer.Builder<String> viewer = new com.stfalcon.imageviewer.StfalconImageViewer.Builder<String>(context2, images, sliderImageLoader);
        viewer.withStartPosition(position);
        // With no images nothing is shown, and a warning is logged under the tag read from the
        // library_name string.
        if (!images.isEmpty()) {
            viewer.show();
        } else {
            Log.w(context2.getString(R.string.library_name), "Images list cannot be empty! Viewer ignored.");
        }
    }
}
