/*
 * Abstract binding for the language bottom sheet: it exposes a header, two radio buttons and two
 * labels as public final fields, has no bound variables, and inflate builds it from
 * bottom_sheet_menu_languages with the default binding component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class LanguageBinding extends BaseViewBinding {

  public static final int NONE;

  public final MaterialTextView header;

  public final RadioButton radioArabic;

  public final RadioButton radioEnglish;

  public final MaterialTextView txtArabic;

  public final MaterialTextView txtEnglish;

  static {
    NONE = 0;
  }

  /**
   * Only stores the five views, assigned by position, so swapping radioArabic and radioEnglish in
   * a call would swap the fields.
   */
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

  /** Inflates bottom_sheet_menu_languages into parent (added to it when attachToParent), with the default binding component. */
  public static LanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflateInternal(inflater, R.layout.bottom_sheet_menu_languages, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }
}
