/*
 * Holds one text view for a collection heading and an mCollectionName field. Setting the name is
 * left to subclasses through setCollectionName.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class CollectionTitleBinding extends BaseViewBinding {
  public final MaterialTextView text;

  public String mCollectionName;

  public static final int DEFAULT_VALUE = 0x0;

  public CollectionTitleBinding(Object bindingComponent, View root, int localFieldCount,
      MaterialTextView text) {
    super(bindingComponent, root, localFieldCount);
    this.text = text;
  }

  public abstract void setCollectionName(String CollectionName);
}
