// Stand-in for com.github.smarteist:autoimageslider (not served by Maven Central): a slider that shows
// one page of its SliderViewAdapter at a time; a horizontal swipe moves to the next or previous page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private final FrameLayout sliderPager;
    private SliderViewAdapter<?> adapter;
    private int currentPosition;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The page holder here is a plain FrameLayout that swaps the page view at once. The
        // library pages through a ViewPager-based pager with a slide animation.
        sliderPager = new Pager(context);
        addView(sliderPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        this.adapter = adapter;
        adapter.sliderView = this;
        currentPosition = 0;
        showPage();
    }

    /** The view that holds the current page and turns swipes into page changes. */
    public View getSliderPager() {
        return sliderPager;
    }

    /** Shows the current page, going back to the first one when it no longer exists. */
    void showPage() {
        sliderPager.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        if (count == 0) {
            return;
        }
        if (currentPosition >= count) {
            currentPosition = 0;
        }
        View page = adapter.bindPage(sliderPager, currentPosition);
        // The adapter keeps its page view; a slider made for a recreated screen takes it over.
        if (page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        sliderPager.addView(page);
    }

    /** Moves by step pages, wrapping around at both ends. */
    private void movePage(int step) {
        int count = adapter == null ? 0 : adapter.getCount();
        if (count > 1) {
            currentPosition = (currentPosition + step + count) % count;
            showPage();
        }
    }

    private final class Pager extends FrameLayout {
        private final int touchSlop;
        private float downX;

        Pager(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        // Takes the gesture from the page once it turns into a horizontal drag, so taps still reach
        // the page itself.
        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                return false;
            }
            return ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > touchSlop;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    break;
                case MotionEvent.ACTION_UP:
                    float dx = ev.getX() - downX;
                    // A drag to the left shows the next page, to the right the previous one.
                    if (Math.abs(dx) > touchSlop) {
                        movePage(dx < 0 ? 1 : -1);
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
