package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.elnevik.storefrontapp.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Utility class for applying theme overlays to {@link Context}s.
 *
 * <p>This class can be useful for more complicated use-cases where you need to wrap a {@link
 * Context} in order to provide a theme overlay to a View portion of the view hierarchy.
 */
public class ThemeOverlays {

  /**
   * Index 0 is android:theme and index 1 is the app theme attribute, and the reads below depend on
   * that order.
   */
  public static final int[] THEME_ATTRS =
      new int[] {
        android.R.attr.theme,   R.attr.theme,
      };

  public static final int[] OVERLAY_ATTRS =
      new int[] {
        R.attr.materialThemeOverlay,
      };

  /**
   * Applies a theme overlay attribute to the provided context.
   *
   * <p>This looks up {@link R.attr#materialThemeOverlay} from the supplied attributes and wraps
   * the context with the associated theme overlay resource.
   *
   * <p>The original {@link Context} is returned if the attribute is not found, or if the provided
   * context is already wrapped with the same overlay resource.
   *
   * @param context context
   * @param attrs attributes from a view
   * @param defStyleAttr default style attr
   * @param defStyleRes default style resource
   * @return a themed {@link Context} with the theme overlay applied
   */
  public static Context applyThemeOverlay(
      Context context,
      AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    TypedArray a =
        context.obtainStyledAttributes(attrs, OVERLAY_ATTRS, defStyleAttr, defStyleRes);
    // Zero means no overlay was resolved from the attributes, the default style attr or the
    // default style resource.
    int overlayId = a.getResourceId(0, /* defValue= */ 0);
    a.recycle();

    // This stops the same overlay from being wrapped twice when a view inflates inside a context
    // that already carries it.
    boolean isAlreadyThemedContext =
        context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayId;

    if (overlayId == 0 || isAlreadyThemedContext) {
      // If we don't have an overlay attribute, return the original context
      return context;
    }

    // If we reach here, we have an overlay to apply...

    // First, wrap the original context with the overlay
    Context themedContext = new ContextThemeWrapper(context, overlayId);

    // Then resolve a view theme from the original context's attributes and apply it on top,
    // so that it is not lost behind the overlay.
    int themeId = 0;
    // This lookup passes no default style, so only the view's own attributes and the context theme
    // can provide a view theme.
    a = context.obtainStyledAttributes(attrs, THEME_ATTRS);
    int androidThemeId = a.getResourceId(0, 0);
    int appThemeId = a.getResourceId(1, 0);
    a.recycle();

    // When both are set, android:theme wins and the app theme attribute is ignored.
    if (androidThemeId != 0) {
      // If we have android:theme attribute we use it
      themeId = androidThemeId;
    } else if (appThemeId != 0) {
      // Otherwise fall back to the app:theme attribute
      themeId = appThemeId;
    }

    // If we have a resolved themeId, apply it to the returned context theme
    if (themeId != 0) {
      // Applied with force set to true and after the overlay, so the view's own theme values
      // override any the overlay also sets.
      themedContext.getTheme().applyStyle(themeId, true);
    }
    return themedContext;
  }
}
