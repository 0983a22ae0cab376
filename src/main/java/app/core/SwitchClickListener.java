/*
 * Click handler for two adapters, where the constructor used fixes the kind. A click passes the
 * stored item position to BaseListAdapter's item dispatch or to ImageSliderAdapter's viewer.
 */
package app.core;

import android.view.View;

import app.details.ImageSliderAdapter;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * The position is captured when the listener is created, so it names the item at bind time
     * even if the list shifts later.
     */
    public final int position;

    public SwitchClickListener(BaseListAdapter baseListAdapter, int itemPosition) {
        this.kind = 0;
        this.target = baseListAdapter;
        this.position = itemPosition;
    }

    public SwitchClickListener(ImageSliderAdapter imageSliderAdapter, int itemPosition) {
        this.kind = 1;
        this.target = imageSliderAdapter;
        this.position = itemPosition;
    }

    @Override
    public final void onClick(View view) {
        switch(this.kind) {
            case 0:
                BaseListAdapter.dispatchItemClick((BaseListAdapter) this.target, this.position, view);
                return;
            default:
                ImageSliderAdapter.openViewer((ImageSliderAdapter) this.target, this.position, view);
                return;
        }
    }
}
