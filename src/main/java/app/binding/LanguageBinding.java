package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for the language picker: header, two radio buttons and their labels.
 */
public abstract class LanguageBinding extends ViewDataBinding {

  /**
   * Kept as a constant in a static block, like the other bindings.
   */
  public static final int NONE;

  public final MaterialTextView header;

  public final RadioButton radioArabic;

  public final RadioButton radioEnglish;

  public final MaterialTextView txtArabic;

  public final MaterialTextView txtEnglish;

  static {
    NONE = 0;
  }

  public LanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView header, RadioButton radioArabic, RadioButton radioEnglish,
      MaterialTextView txtArabic, MaterialTextView txtEnglish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
    this.txtArabic = txtArabic;
    this.txtEnglish = txtEnglish;
  }

}
