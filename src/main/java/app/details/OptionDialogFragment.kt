/*
 * Shows the options of one `CustomField` as a list in a bottom sheet and reports the tapped
 * option. The caller sets `customField` and `listener` before the view is created. `onViewCreated`
 * then fills the title and list once from `customField` and wires item clicks to the listener. The
 * list adapter is supplied by Koin injection.
 */
package app.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.RecyclerBindingBase
import app.core.BaseBottomSheetDialog
import app.core.BaseListAdapter
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.Option
import com.elnevik.storefrontapp.data.product.models.OptionItem
import org.koin.android.ext.android.inject

class OptionDialogFragment : BaseBottomSheetDialog() {

    val adapter: CustomOptionAdapter by inject()
    /**
     * Read only in `onViewCreated`, so later changes do not update the shown list; if it is null,
     * the title and list stay unset.
     */
    var customField: CustomField? = null
    /**
     * If it is null, a tap only dismisses the sheet.
     */
    var listener: OptionSelectListener? = null

    private lateinit var binding: RecyclerBindingBase

    companion object {
        const val TAG: String = "OptionDialogFragment"
    }

    interface OptionSelectListener {
        fun onOptionSelected(customField: CustomField?, option: Option)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = RecyclerBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.adapter = adapter

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<OptionItem> {
            override fun onItemClick(view: View, item: OptionItem?, position: Int) {
                // The list items come from `customField.options`, so each tap reports the tapped
                // item together with the field it belongs to.
                listener?.onOptionSelected(customField, item as Option)
                // Allowing state loss lets the dismiss go through even after the fragment's state
                // has been saved.
                dismissAllowingStateLoss()
            }
        })

        customField?.let {
            binding.setTitle(it.title)
            adapter.refreshItems()
            // Null options show an empty list.
            adapter.setItems(it.options ?: arrayListOf())
        }
    }
}
