package com.elnevik.storefrontapp.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.smarteist.autoimageslider.SliderView

internal class SliderViewInsideViewPager : SliderView {
    private var parentViewPager: ViewPager2? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    // Walks up the view hierarchy to the closest enclosing ViewPager2
    private fun getParentViewPager(): ViewPager2? {
        var v = parent as? View
        while (v != null && v !is ViewPager2) {
            // Each step up takes the next parent as a View, and the walk stops with null once it
            // reaches a parent that is not a View.
            v = v.parent as? View
        }
        return v as ViewPager2?
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Looked up on attach, because before that the view may have no parent; it stays null when
        // no ViewPager2 encloses the slider.
        parentViewPager = getParentViewPager()
    }

    // Always intercepts so every touch is handled by the slider itself
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    // Disables paging of the parent ViewPager2 while the slider is dragged
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action and MotionEvent.ACTION_MASK) {
            // Any move turns off swiping of the outer pager, so a horizontal drag pages the slider
            // and not the parent.
            MotionEvent.ACTION_MOVE -> parentViewPager?.isUserInputEnabled = false
            // Paging is turned back on at the end of every gesture, cancel included, so the parent
            // does not stay locked.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parentViewPager?.isUserInputEnabled = true
        }
        // Every event goes to the inner pager of the slider, since onInterceptTouchEvent keeps
        // child views from getting touches.
        return sliderPager.onTouchEvent(event)
    }
}
