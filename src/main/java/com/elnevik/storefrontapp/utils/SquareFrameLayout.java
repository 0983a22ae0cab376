/*
 * Measures children and itself with the width spec in both directions.
 */
package com.elnevik.storefrontapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * FrameLayout that is always as tall as it is wide (the square product image frame of the
 * product item layouts).
 */
public class SquareFrameLayout extends FrameLayout {

  public SquareFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // For example, an EXACTLY 320 px width spec also serves as the height spec, giving a 320 by
    // 320 frame.
    super.onMeasure(widthMeasureSpec, widthMeasureSpec);
  }
}
