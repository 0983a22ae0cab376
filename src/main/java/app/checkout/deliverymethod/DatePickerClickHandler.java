package app.checkout.deliverymethod;

import android.view.View;

import com.google.android.material.datepicker.b0_2;
import com.google.android.material.datepicker.e0_2;
import com.google.android.material.datepicker.r_2;
import com.makane.do5nasa.R;

import e5.e_2;

/**
 * Kind 0 opens a date picker; any other kind passes the click to the fragment's date handler.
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
                SelectDateFragment.Companion companion = SelectDateFragment.Companion;
                e_2.k(fragment, "this$0");
                com.google.android.material.datepicker.a_2.b_2 constraintsBuilder = new com.google.android.material.datepicker.a_2.b_2();
                long timeInMillis = e0_2.f().getTimeInMillis();
                // Uses the current time as a calendar constraint for the picker.
                constraintsBuilder.d = new com.google.android.material.datepicker.h_2(timeInMillis);
                r_2.d_2 pickerBuilder = new r_2.d_2<>(new b0_2());
                pickerBuilder.c = constraintsBuilder.a();
                pickerBuilder.b = R.style.AppTheme_DatePicker;
                r_2 picker = pickerBuilder.a();
                SelectionListener listener = new SelectionListener(picker, fragment);
                // The listener is registered before show so the first positive selection is
                // delivered to the fragment.
                picker.a.add(listener);
                // Shown in the child fragment manager under a fixed tag, so it follows the
                // fragment's lifecycle.
                picker.show(fragment.getChildFragmentManager(), "datePicker");
                return;
            }
            default:
                SelectDateFragment.handleDateClick(fragment, view);
                return;
        }
    }
}
