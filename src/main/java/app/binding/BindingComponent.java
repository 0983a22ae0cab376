/*
 * Holds the instance binding adapters that layouts reach through the component.
 * setImageWithPlaceholder forwards every argument to loadImage. loadImage either sets the image
 * directly or starts a Glide request, depending on the runtime type of image.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * The app's instance binding adapters. The bindings reach them through
 * DataBindingComponent.a() (AppApplication serves the instance Koin holds).
 */
public class BindingComponent {

  /** Opens or closes an expandable section. */
  public void setExpanded(ExpandableLayout layout, boolean expanded) {
    layout.setExpanded(expanded);
  }

  /** Shows a drawable resource; 0 clears the image. */
  public void setImageResource(ImageView view, int resId) {
    view.setImageResource(resId);
  }

  /** Same adapter as loadImage, used where the image is a ready drawable (an arrow icon). */
  public void setImageWithPlaceholder(ImageView view, Object image, float cornerRadius,
      float borderWidth, int borderColor, boolean showBorder, float borderRadius,
      Drawable placeholder) {
    loadImage(view, image, cornerRadius, borderWidth, borderColor, showBorder, borderRadius,
        placeholder);
  }

  /**
   * Puts an image into the view: a Drawable or a resource id is set directly, anything else (an
   * image URL) is loaded with Glide. cornerRadius > 0 rounds the loaded image; with showBorder a
   * stroke of borderWidth/borderColor (corner radius borderRadius) is drawn as the background; the
   * placeholder shows while loading and when the URL is null.
   */
  public void loadImage(ImageView view, Object image, float cornerRadius, float borderWidth,
      int borderColor, boolean showBorder, float borderRadius, Drawable placeholder) {
    // The border is applied before any branch returns, so it appears for every image type.
    if (showBorder) {
      GradientDrawable border = new GradientDrawable();
      // The width is truncated to whole pixels: a borderWidth of 2.7 draws a 2-pixel stroke.
      border.setStroke((int) borderWidth, borderColor);
      border.setCornerRadius(borderRadius);
      view.setBackground(border);
    }
    // Drawable and Integer return early, so cornerRadius and placeholder affect only Glide loads.
    if (image instanceof Drawable) {
      view.setImageDrawable((Drawable) image);
      return;
    }
    if (image instanceof Integer) {
      view.setImageResource((Integer) image);
      return;
    }
    // error reuses the placeholder, so a failed load looks the same as one still pending.
    RequestBuilder<Drawable> request = Glide.with(view).load(image).placeholder(placeholder)
        .error(placeholder);
    if (cornerRadius > 0) {
      // RoundedCorners takes whole pixels, so a cornerRadius of 8.9 rounds by 8.
      request = request.transform(new RoundedCorners((int) cornerRadius));
    }
    // Glide.with(view) ties the request to the lifecycle of the view's host, so the request stops
    // when that host is destroyed.
    request.into(view);
  }
}
