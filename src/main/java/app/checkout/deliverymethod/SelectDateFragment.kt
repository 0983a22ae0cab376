/*
 * Lets the user pick a delivery date and then a time, shows the result in the input field and
 * checks it against the working hours passed in as schedules. newInstance packs the opening source
 * and schedules into arguments, and onCreate reads them back. The picked date goes from the date
 * picker to onDateSelected and then to a time picker. The time picker's callback writes the
 * accepted Date, or null, to the current back stack entry's savedStateHandle under
 * SELECTED_DATE_DATE, where other screens can read it.
 */
package app.checkout.deliverymethod

import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.binding.InputFieldBinding
import app.core.BaseFragment
import app.ui.util.UiUtils
import app.workinghours.WorkingHoursBottomSheetFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class SelectDateFragment : BaseFragment() {

    private var openedFrom: String? = null
    /**
     * Stays null only when arguments lack the list; after newInstance it is a list with no null
     * entries, possibly empty.
     */
    private var schedule: List<Schedule?>? = null
    /**
     * mHour and mMinute start the next time picker at the last confirmed time; mCalender keeps the
     * last confirmed date and time.
     */
    private var mHour = 0
    private var mMinute = 0
    private var mCalender: Calendar? = null
    private lateinit var viewBinding: InputFieldBinding
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, since Calendar numbers Sunday as 1 and Saturday
     * as 7.
     */
    private val days = listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_select_date,
            container,
            false
        )

        return viewBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            openedFrom = it.getString("ARG_OPENED_FROM")
            schedule = it.getParcelableArrayList<Schedule>("ARG_SCHEDULE")
        }
    }

    /**
     * A non-null message shows the required text with that error; null hides both.
     * executePendingBindings applies the change at once instead of on the next frame.
     */
    fun showError(message: String?) {
        if (message != null) {
            viewBinding.showRequiredTxt = true
            viewBinding.error = message
        } else {
            viewBinding.showRequiredTxt = false
            viewBinding.error = null
        }
        viewBinding.executePendingBindings()
    }

    private fun showDatePicker() {
        val datePicker = MaterialDatePicker.Builder.datePicker().build()
        // onDateSelected reads the date back from the picker's own selection; the selection
        // argument is passed but not used there.
        datePicker.addOnPositiveButtonClickListener { selection -> onDateSelected(datePicker, selection) }
        datePicker.show(childFragmentManager, null)
    }

    fun onDateSelected(datePicker: MaterialDatePicker<Long>, time: Long?) {
        val dateTime = datePicker.selection
        dateTime?.let {
            val localCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            // The picker's selection is UTC midnight in epoch milliseconds, so the day is read in
            // UTC and copied to the local calendar before hour and minute are replaced.
            localCalendar.time = Date(dateTime)
            val localDateTime = dateTime
            val calendar = Calendar.getInstance()
            calendar.time = Date(localDateTime)
            // Sets only year, month and day, so hour and minute stay local until the time picker
            // replaces them. In a zone behind UTC, reading the selection locally would give the
            // previous day.
            calendar.set(localCalendar.get(Calendar.YEAR), localCalendar.get(Calendar.MONTH), localCalendar.get(Calendar.DAY_OF_MONTH))
            TimePickerDialog(
                context,
                R.style.AppTheme_DatePicker,
                { _, hour, minute ->
                    calendar.apply {
                        set(Calendar.HOUR_OF_DAY, hour)
                        set(Calendar.MINUTE, minute)
                    }
                    // Twelve-hour clock with an AM/PM marker, in English so the marker does not
                    // follow the device language.
                    val date = SimpleDateFormat("dd/MM/yyyy hh:mm aaa", Locale.ENGLISH).format(calendar.time)
                    mHour = hour
                    mMinute = minute
                    mCalender = calendar
                    viewBinding.editText.setText(date)

                    // handle schedule: the first enabled schedule of the selected week day must contain the picked time
                    val dayName = days[(mCalender?.get(Calendar.DAY_OF_WEEK) ?: -1) - 1]
                    // Day names match case-insensitively, and only the first enabled entry for
                    // that day counts, even if other entries for the same day exist.
                    val selectedDaySchedule = schedule?.firstOrNull { dayName.equals(it?.day, true) && it?.enabled == true }
                    // The picked time, written as 24-hour HH:mm, and each slot's bounds go through
                    // UiUtils.parseDecimal. The time is accepted if it falls inside any slot,
                    // bounds included. A slot with no toTime gets an upper bound of -2f, so it
                    // matches nothing unless its lower bound is also at most -2.
                    val issueDateDayName = selectedDaySchedule?.availableTimes?.any { time -> (mCalender?.time?.let { selected -> UiUtils.parseDecimal(SimpleDateFormat("HH:mm", Locale.ENGLISH).format(selected)) } ?: -1f) in (time?.fromTime?.let { from -> UiUtils.parseDecimal(from) } ?: 0f ) .. ( time?.toTime?.let { to -> UiUtils.parseDecimal(to) } ?: -2f) }
                    // No enabled schedule for that day leaves the result null, which is refused
                    // like false.
                    if (issueDateDayName != true) {
                        showError(getString(R.string.selected_time_out_working_hours_message))
                        // A refused time clears the published date, so an earlier accepted time is
                        // not placed with the order.
                        findNavController().currentBackStackEntry?.savedStateHandle?.set<Date>(SELECTED_DATE_DATE, null)
                    } else {
                        showError(null)
                        findNavController().currentBackStackEntry?.savedStateHandle?.set(SELECTED_DATE_DATE, mCalender?.time)
                    }
                },
                mHour,
                mMinute,
                false
            ).show()
        }
    }

    /**
     * The tag lookup stops repeated taps from stacking a second sheet. Only non-null, enabled
     * schedules are shown, and nothing opens while schedule is null.
     */
    fun onWorkingHoursClick(view: View?) {
        val tag = "WorkingHoursBottomSheetFragment"
        if (childFragmentManager.findFragmentByTag(tag) == null) {
            schedule?.let { schedules ->
                val dialog = WorkingHoursBottomSheetFragment()
                val response =schedules.filterNotNull().filter { it.enabled == true }
                dialog.setSchedules(ArrayList(response))
                dialog.show(childFragmentManager, tag)
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the error hidden, before any time has been picked.
        showError(null)
        viewBinding.editText.setOnClickListener(DatePickerClickHandler(this, 0))
        viewBinding.workingHours.setOnClickListener(DatePickerClickHandler(this, 1))
    }

    companion object {
        const val TAG = "SelectDateFragment"
        const val TYPE_PICK_UP = "TYPE_PICK_UP"
        const val TYPE_BOOK_TIME = "TYPE_BOOK_TIME"
        const val SELECTED_DATE_DATE = "SELECTED_DATE_DATA"

        /**
         * Null entries are dropped, and a null schedule becomes an empty list, so the fragment
         * then refuses every picked time.
         */
        fun newInstance(openedFrom: String?, schedule: List<Schedule?>?): SelectDateFragment {
            val fragment = SelectDateFragment()
            Bundle().also { bundle ->
                bundle.putString("ARG_OPENED_FROM", openedFrom)
                bundle.putParcelableArrayList("ARG_SCHEDULE", ArrayList<Schedule>().also { list ->
                    schedule?.forEach { s -> s?.let { list.add(it) } }
                })
                fragment.arguments = bundle
            }
            return fragment
        }

    }
}
