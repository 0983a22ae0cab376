/*
 * Shows a list of Schedule entries in a bottom sheet dialog, drawn by an adapter that Koin
 * supplies. setSchedules can be called before the view exists: the list is stored in schedules and
 * copied into the adapter in onViewCreated. If the view already exists, the adapter is refilled at
 * once.
 */
package app.workinghours

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.WorkingHoursBinding
import app.core.BaseBottomSheetDialog
import app.locale.PhoneNumberFormatter
import app.utils.DensityUtils
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.Schedule
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.koin.android.ext.android.getKoin

class WorkingHoursBottomSheetFragment : BaseBottomSheetDialog() {

    /**
     * The adapter is resolved from Koin on first access and then kept, so setSchedules and
     * onViewCreated fill the same adapter instance.
     */
    val adapter: WorkingHoursAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get()
    }

    private lateinit var binding: WorkingHoursBinding
    /**
     * Holds the most recent list from setSchedules, and stays empty until that call, so
     * onViewCreated can fill a view that is created after the data arrives.
     */
    private var schedules = arrayListOf<Schedule>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = WorkingHoursBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * List height example: on a 2000 px screen the list gets 2000 - (2000*25)/100 = 1500 px, and
     * integer division drops any fraction.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list takes at most 75% of the screen height
        binding.recyclerView.layoutParams =
                LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        PhoneNumberFormatter.getScreenHeight(requireActivity()) -
                                (PhoneNumberFormatter.getScreenHeight(requireActivity()) * 25) / 100
                )
        binding.recyclerView.adapter = adapter
        binding.recyclerView.setHasFixedSize(true)

        // The adapter lives as long as the fragment and can outlast the view, so it is cleared
        // before it is refilled each time a view is created.
        adapter.clearItems()
        adapter.setItems(schedules)

        binding.recyclerView.addItemDecoration(getDividerItemDecoration(requireContext()))
    }

    /**
     * Builds a colorGray divider of list_divider_height thickness, inset by 24 dp converted to
     * pixels on each side.
     */
    private fun getDividerItemDecoration(context: Context): HorizontalDividerItemDecoration {
        return HorizontalDividerItemDecoration.Builder(context)
                .color(ContextCompat.getColor(context, R.color.colorGray))
                .sizeResId(R.dimen.list_divider_height)
                .margin(
                        DensityUtils.dpToPx(requireContext(), 24f),
                        DensityUtils.dpToPx(requireContext(), 24f)
                )
                .build()
    }

    fun setSchedules(schedules: ArrayList<Schedule>) {
        this.schedules = schedules
        // Before the view exists, the stored list alone is enough, because onViewCreated applies
        // it later.
        if (view !== null) {
            adapter.clearItems()
            adapter.setItems(schedules)
        }
    }

    companion object {
        const val TAG = "WorkingHoursBottomSheetFragment"
    }
}
