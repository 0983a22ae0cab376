/*
 * Shows a bottom sheet with a title and an HTML-formatted information text, both taken from the
 * fragment arguments under ARG_TITLE and ARG_INFO. onCreateView inflates the binding and pushes
 * both values into it. onViewCreated then attaches a ViewClickListener to the sheet's handle view.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ExpandableHeaderBindingBase
import app.core.BaseBottomSheetDialog
import app.handlers.ViewClickListener

class InfoBottomSheet : BaseBottomSheetDialog() {

    companion object {
        const val TAG = "InfoBottomSheet"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_INFO = "ARG_INFO"
    }

    private lateinit var viewBinding : ExpandableHeaderBindingBase

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        viewBinding = ExpandableHeaderBindingBase.inflate(inflater, container, false)

        // Without arguments, both binding values stay unset.
        arguments?.run {
            viewBinding.setTitle(getString(ARG_TITLE))
            // The two-argument Html.fromHtml overload exists only from API 24 (N). Older devices
            // fall back to the single-argument form, which skips the div line-break flag.
            viewBinding.setInfo(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(getString(ARG_INFO), Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV)
            else
            {
                Html.fromHtml(getString(ARG_INFO))
            })
        }

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the fragment itself to the listener for clicks on the handle.
        viewBinding.viewHandle.setOnClickListener(ViewClickListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
