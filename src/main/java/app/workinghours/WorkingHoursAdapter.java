/*
 * List adapter that shows working hours, one row per Schedule. createItemViewHolder inflates the
 * row layout through data binding and wraps it in a WorkingHourViewHolder. Its bind method writes
 * the localized day name and the first available time range into the row's two text views.
 */
package app.workinghours;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.elnevik.storefrontapp.R;
import com.elnevik.storefrontapp.data.checkout.models.AvailableTime;
import com.elnevik.storefrontapp.data.checkout.models.Schedule;

import app.binding.DayHoursBaseBinding;
import app.core.BaseListAdapter;
import app.core.BindingViewHolder;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class WorkingHoursAdapter extends BaseListAdapter {
    @Override
    public BindingViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int defaultFlag = DayHoursBaseBinding.DEFAULT_FLAG;
        // Not attached to the parent here; the list attaches the row itself.
        DayHoursBaseBinding binding = (DayHoursBaseBinding) DataBindingUtil.inflate(inflater, R.layout.working_hour_list_item, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               \u2026      false\n            )");
        return new WorkingHourViewHolder(binding);
    }

    public final class WorkingHourViewHolder extends BindingViewHolder {
        @Override
        public void bind(int position, Object item) {
            // Checked exceptions from parsing pass through rethrow, so bind keeps its unchecked
            // signature.
            try {
                Schedule schedule = (Schedule) item;
                DayHoursBaseBinding binding = (DayHoursBaseBinding) getBinding();
                TextView day = binding.day;
                String dayName = null;
                if (schedule != null) {
                    String dayValue = schedule.getDay();
                    if (dayValue != null) {
                        // The short English day name is shown as the full day name of the device locale
                        dayName = new SimpleDateFormat("EEEE").format(new SimpleDateFormat("EEE", Locale.ENGLISH).parse(dayValue));
                    }
                }
                // With no schedule or no day, both text views are left as they were and no pending
                // bindings are executed.
                if (dayName != null) {
                    day.setText(dayName);
                    TextView hours = binding.hours;
                    Collection availableTimes = schedule.getAvailableTimes();
                    boolean noTimes = availableTimes == null || availableTimes.isEmpty();
                    String hoursText = "";
                    // Only the first available time is shown. For example, from 09:00 and to 17:00
                    // gives 09:00 - 17:00, a missing from gives " - 17:00", and an empty or null
                    // list gives an empty string.
                    if (!noTimes) {
                        StringBuilder builder = new StringBuilder();
                        AvailableTime fromTime = (AvailableTime) schedule.getAvailableTimes().get(0);
                        String from;
                        if (fromTime == null || (from = fromTime.getFromTime()) == null) {
                            from = "";
                        }
                        StringBuilder withSeparator = builder.append(from).append(" - ");
                        AvailableTime toTime = (AvailableTime) schedule.getAvailableTimes().get(0);
                        if (toTime != null) {
                            String to = toTime.getToTime();
                            if (to != null) {
                                hoursText = to;
                            }
                        }
                        hoursText = withSeparator.append(hoursText).toString();
                    }
                    hours.setText(hoursText);
                    // Applies the new text immediately instead of waiting for the next frame.
                    getBinding().executePendingBindings();
                }
            } catch (Throwable throwable) {
                // rethrow always throws; this throw only tells the compiler the path ends here.
                throw rethrow(throwable);
            }
        }

        public WorkingHourViewHolder(DayHoursBaseBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
