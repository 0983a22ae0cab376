// Stand-in for com.github.smarteist:autoimageslider (not served by Maven Central): the page adapter of
// SliderView, with the members the app's adapters override and call.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {
    /** The slider showing this adapter's pages; set by SliderView.setSliderAdapter. */
    SliderView sliderView;
    /** One holder is made and rebound for every page shown. */
    private VH holder;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Redraws the page the attached slider shows. */
    public void notifyDataSetChanged() {
        if (sliderView != null) {
            sliderView.showPage();
        }
    }

    /** Binds the page at position, making the holder on first use, and returns its view. */
    View bindPage(ViewGroup parent, int position) {
        if (holder == null) {
            holder = onCreateViewHolder(parent);
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
