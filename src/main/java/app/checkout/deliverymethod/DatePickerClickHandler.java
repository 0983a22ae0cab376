/*
 * Handles clicks in SelectDateFragment by a kind fixed at construction. The date-picker path
 * builds a MaterialDatePicker, attaches a SelectionListener that carries both the picker and the
 * fragment, and shows the dialog, so the confirmed date returns to the fragment through
 * onDateSelected.
 */
package app.checkout.deliverymethod;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.elnevik.storefrontapp.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kind 0 opens a date picker; any other kind passes the click to the fragment's working-hours handler.
 */
public final class DatePickerClickHandler implements View.OnClickListener {

    public final int kind;
    public final SelectDateFragment fragment;

    public DatePickerClickHandler(SelectDateFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        SelectDateFragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
                long timeInMillis = MaterialDatePicker.todayInUtcMilliseconds();
                // DateValidatorPointForward from today's UTC midnight disables all earlier days
                // while keeping today selectable.
                constraintsBuilder.setValidator(DateValidatorPointForward.from(timeInMillis));
                MaterialDatePicker.Builder pickerBuilder = MaterialDatePicker.Builder.datePicker();
                pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
                pickerBuilder.setTheme(R.style.AppTheme_DatePicker);
                MaterialDatePicker picker = pickerBuilder.build();
                // The listener holds the picker as well as the fragment so onDateSelected receives
                // both along with the selection.
                SelectionListener listener = new SelectionListener(picker, fragment);
                picker.addOnPositiveButtonClickListener(listener);
                // Showing through the child fragment manager ties the dialog to this fragment's
                // lifecycle, under the tag datePicker.
                picker.show(fragment.getChildFragmentManager(), "datePicker");
                return;
            }
            default:
                fragment.onWorkingHoursClick(view);
                return;
        }
    }
}
