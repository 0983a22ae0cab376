/*
 * Abstract data-binding class for the contact-us screen. It keeps final references to the header,
 * back image, call and follow texts, the phone-number text, five social buttons and two separator
 * views, and it holds a mobile-number variable. Concrete subclasses must implement the setter for
 * that variable. The static inflate method is the entry point: it inflates the contact-us layout
 * through inflateInternal with the default binding component and returns the result typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.elnevik.storefrontapp.R;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContactUsBinding extends BaseViewBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * getMobileNumber returns this field. Nothing in this class assigns it, so its value is
     * whatever the subclass's setMobileNumber stores; until then it is null.
     */
    public String mMobileNumber;
    public final MaterialTextView CallUsTxt;
    public final AppCompatImageView back;
    public final MaterialButton facebookBtn;
    public final MaterialTextView followUsTxt;
    public final MaterialTextView header;
    public final MaterialButton instagramBtn;
    public final MaterialTextView phoneNumberTxt;
    public final MaterialButton snapchatBtn;
    public final MaterialButton twitterBtn;
    public final View viewSeparator1;
    public final View viewSeparator2;
    public final MaterialButton youtubeBtn;

    /**
     * Each view parameter is stored in the field of the same name. The object, root view and int
     * are passed unchanged to BaseViewBinding.
     */
    public ContactUsBinding(final Object o, final View view, final int n, final MaterialTextView callUsTxt, final AppCompatImageView back, final MaterialButton facebookBtn, final MaterialTextView followUsTxt, final MaterialTextView header, final MaterialButton instagramBtn, final MaterialTextView phoneNumberTxt, final MaterialButton snapchatBtn, final MaterialButton twitterBtn, final View viewSeparator1, final View viewSeparator2, final MaterialButton youtubeBtn) {
        super(o, view, n);
        this.CallUsTxt = callUsTxt;
        this.back = back;
        this.facebookBtn = facebookBtn;
        this.followUsTxt = followUsTxt;
        this.header = header;
        this.instagramBtn = instagramBtn;
        this.phoneNumberTxt = phoneNumberTxt;
        this.snapchatBtn = snapchatBtn;
        this.twitterBtn = twitterBtn;
        this.viewSeparator1 = viewSeparator1;
        this.viewSeparator2 = viewSeparator2;
        this.youtubeBtn = youtubeBtn;
    }

    /**
     * Left to the concrete binding, which decides how the number reaches mMobileNumber and the
     * views.
     */
    public abstract void setMobileNumber(final String p0);

    public String getMobileNumber() {
        return mMobileNumber;
    }

    /** Inflates fragment_contact_us into parent (added to it when attachToParent), with the default binding component. */
    public static ContactUsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_contact_us, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }
}
