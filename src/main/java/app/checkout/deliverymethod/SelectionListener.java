/*
 * Positive-button listener for MaterialDatePicker shared by two screens, with the constructor used
 * setting kind. Kind 0 hands the picker and chosen date to SelectDateFragment.onDateSelected; kind
 * 1 stores the date on a CustomField through CustomFieldsFragment's view model.
 */
package app.checkout.deliverymethod;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.elnevik.storefrontapp.data.product.models.CustomField;
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment;

import app.details.CustomFieldsViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionListener implements MaterialPickerOnPositiveButtonClickListener {

    public final int kind;
    /**
     * target and arg are typed Object because their classes depend on kind; onPositiveButtonClick
     * casts them back to match.
     */
    public final Object target;
    public final Object arg;

    public SelectionListener(MaterialDatePicker target, SelectDateFragment arg) {
        this.kind = 0;
        this.target = target;
        this.arg = arg;
    }

    public SelectionListener(CustomFieldsFragment target, CustomField arg) {
        this.kind = 1;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void onPositiveButtonClick(Object value) {
        switch (kind) {
            case 0:
                ((SelectDateFragment) arg).onDateSelected((MaterialDatePicker) target, (Long) value);
                return;
            default: {
                CustomFieldsFragment fragment = (CustomFieldsFragment) this.target;
                CustomField customField = (CustomField) this.arg;
                // The selection arrives as a Long of UTC milliseconds; a null selection fails the
                // check below before the view model is called.
                Long date = (Long) value;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(customField, "$customField");
                CustomFieldsViewModel viewModel = fragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(date, "it");
                viewModel.setFieldDate(customField, date);
                return;
            }
        }
    }
}
