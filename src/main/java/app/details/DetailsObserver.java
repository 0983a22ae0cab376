/*
 * One Observer class handles eight LiveData streams of DetailsFragment, dispatching on the kind
 * fixed at construction: product load, ad banner, field validation, quantity, loading state,
 * dialog dismissal, product change and, for any other kind, product update. Each branch casts the
 * emitted value to the type it expects, and the validation and dialog branches ignore the value.
 */
package app.details;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.core.BaseFragment;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.ads.AdBanner;
import com.elnevik.storefrontapp.data.product.models.Product;
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;
import com.elnevik.storefrontapp.ui.details.DetailsFragment;

public final class DetailsObserver implements Observer {
    public final int kind;
    public final DetailsFragment fragment;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                DetailsFragment.onProductLoaded(this.fragment, (Product) value);
                break;
            case 1:
                DetailsFragment.onAdBanner(this.fragment, (AdBanner) value);
                break;
            case 2:
                {
                    Fragment parent = this.fragment;
                    // The custom-fields screen is found as a child fragment by its container id;
                    // if it isn't attached, the validation request is skipped, not queued.
                    Fragment child = parent.getChildFragmentManager().findFragmentById(R.id.fragmentCustomFields);
                    if (child != null) {
                        ((CustomFieldsFragment) child).getViewModel().validateFields();
                    }
                    break;
                }
            case 3:
                // A null emission reaches onQuantityChanged as null, not as zero.
                DetailsFragment.onQuantityChanged(this.fragment, (Integer) value);
                break;
            case 4:
                DetailsFragment.onLoadingChanged(this.fragment, (Boolean) value);
                break;
            case 5:
                {
                    DetailsFragment base = this.fragment;
                    base.hideDialog();
                    break;
                }
            case 6:
                DetailsFragment.onProductChanged(this.fragment, (Product) value);
                break;
            default:
                DetailsFragment.onProductUpdated(this.fragment, (Product) value);
                break;
        }
    }

    public DetailsObserver(DetailsFragment fragment, int kind) {
        this.kind = kind;
        switch (kind) {
            default:
                this.fragment = fragment;
        }
    }
}
