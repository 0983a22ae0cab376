/*
 * Lets an animator drive a single alpha value for a group's direct children, and stores that value
 * in a view tag so get can read it back.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import com.elnevik.storefrontapp.R;

/**
 * Property class for setting the alpha value on all children of a provided View
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

  public static final Property<ViewGroup, Float> PROPERTY = new ChildrenAlphaProperty("childrenAlpha");

  public ChildrenAlphaProperty(String name) {
    super(Float.class, name);
  }

  @Override
  public Float get(ViewGroup object) {
    Float tag = (Float) object.getTag(R.id.mtrl_internal_children_alpha_tag);
    // A group that was never set through this property reports 1, fully opaque.
    return tag == null ? 1f : tag;
  }

  @Override
  public void set(ViewGroup object, Float value) {
    float alpha = value;
    object.setTag(R.id.mtrl_internal_children_alpha_tag, alpha);
    final int childCount = object.getChildCount();
    // Only direct children change; grandchildren keep their own alpha, and so does the group
    // itself.
    for (int i = 0; i < childCount; i++) {
      object.getChildAt(i).setAlpha(alpha);
    }
  }
}
