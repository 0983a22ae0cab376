/*
 * Shows a bottom-sheet list of OptionItem values under a title and reports back the one that is
 * tapped. newInstance packs the title and options into the fragment arguments, and onViewCreated
 * reads them back into the injected adapter. A tap dismisses the sheet and then calls the
 * listener. The listener lives only in a field and not in the arguments, so a fragment that the
 * system recreates has no listener until setListener is called again.
 */
package app.checkout.deliverymethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.RecyclerBindingBase
import app.core.BaseBottomSheetDialog
import app.core.BaseListAdapter
import app.details.CustomOptionAdapter
import com.elnevik.storefrontapp.data.product.models.OptionItem
import com.elnevik.storefrontapp.R
import org.koin.android.ext.android.inject

class ListDialogFragment : BaseBottomSheetDialog() {

    private val adapter: CustomOptionAdapter by inject()
    private lateinit var binding: RecyclerBindingBase
    private var listener: OnOptionSelectedListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_option_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<OptionItem> {
            override fun onItemClick(view: View, item: OptionItem?, position: Int) {
                val option = item as OptionItem
                // dismissAllowingStateLoss lets a tap close the sheet even after the host state
                // has been saved, where a plain dismiss would throw.
                dismissAllowingStateLoss()
                listener?.onOptionSelected(option)
            }
        })

        binding.setTitle(arguments?.getString(ARG_TITLE))
        // Missing arguments or missing options give an empty list instead of null.
        adapter.setItems(arguments?.getParcelableArrayList<OptionItem>(ARG_OPTIONS)?.toList() ?: arrayListOf())
    }

    fun setListener(listener: OnOptionSelectedListener?) {
        this.listener = listener
    }

    interface OnOptionSelectedListener {
        fun onOptionSelected(option: OptionItem)
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_OPTIONS = "ARG_OPTIONS"

        const val TAG = "ListDialogFragment"

        fun newInstance(title: String?, options: List<OptionItem>): ListDialogFragment {
            val fragment = ListDialogFragment()
            val args = Bundle().apply {
                putString(ARG_TITLE, title)
                // Copies the options into an ArrayList because putParcelableArrayList accepts only
                // that type.
                putParcelableArrayList(ARG_OPTIONS, ArrayList(options))
            }
            fragment.arguments = args
            return fragment
        }
    }
}
