/*
 * Builds and shows a reusable alert dialog whose title, message, icon and two buttons are all
 * chosen through an arguments bundle. newInstance packs the caller's choices into that bundle,
 * using -1 to mean "no resource" for the icon and both buttons. onViewCreated then reads the
 * bundle back, shows or hides each view to match, and wires the four buttons to the companion
 * click handlers. Each handler calls the optional DialogListener and then dismisses the dialog.
 * setListener can be called at any time before a click, because the handlers read the listener
 * only when a button is pressed.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.binding.AlertDialogBaseBinding
import com.elnevik.storefrontapp.R

class GenericDialogFragment : DialogFragment() {

    /**
     * Used to notify other components (interested) of dialog interactions
     */
    interface DialogListener{
        /**
         * Called after a positive button (row or column layout) is tapped and before the dialog is
         * dismissed.
         */
        fun onPositive()
        /**
         * Called after a negative button (row or column layout) is tapped and before the dialog is
         * dismissed.
         */
        fun onNegative()
    }

    companion object {
        const val TAG = "GenericDialogFragment"
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_MSG = "ARG_MSG"
        private const val ARG_BTN_POSITIVE = "ARG_BTN_POSITIVE"
        private const val ARG_BTN_NEGATIVE = "ARG_BTN_NEGATIVE"
        private const val ARG_IC = "ARG_IC"
        private const val ARG_BTN_AS_SINGLE_COLUMN = "ARG_BTN_AS_SINGLE_COLUMN"
        private const val ARG_IS_CANCELABLE = "ARG_IS_CANCELABLE"

        /**
         * Writes every argument into a fresh bundle so the dialog can be rebuilt from fragment
         * arguments alone. A null title or message leaves its key absent, which later hides that
         * text. For example, newInstance(title = "Hi", positiveRes = null) stores no message,
         * stores -1 for the positive button, and both positive buttons end up hidden.
         */
        fun newInstance(title: String? = null,
                        message: String? = null,
                        positiveRes: Int? = null,
                        negativeRes: Int? = null,
                        iconRes: Int? = null,
                        asSingleColumn : Boolean? = false,
                        isCancelable : Boolean? = false
        ): GenericDialogFragment{

            val frag = GenericDialogFragment()
            val bundle = Bundle()

            if (title != null){
                bundle.putString(ARG_TITLE, title)
            }

            if (message != null){
                bundle.putString(ARG_MSG, message)
            }

            if (iconRes != null){
                bundle.putInt(ARG_IC, iconRes)
            }
            else
            {
                // -1 is the shared "not set" marker that onViewCreated checks for the icon and
                // both buttons, so callers must not pass -1 as a real resource id.
                bundle.putInt(ARG_IC, -1)
            }

            if (positiveRes != null){
                bundle.putInt(ARG_BTN_POSITIVE, positiveRes)
            }
            else
            {
                bundle.putInt(ARG_BTN_POSITIVE, -1)
            }

            if (negativeRes != null){
                bundle.putInt(ARG_BTN_NEGATIVE, negativeRes)
            }
            else
            {
                bundle.putInt(ARG_BTN_NEGATIVE, -1)
            }

            if (asSingleColumn != null){
                bundle.putBoolean(ARG_BTN_AS_SINGLE_COLUMN, asSingleColumn)
            }
            else
            {
                // A null flag falls back to false, which gives the side-by-side button layout.
                bundle.putBoolean(ARG_BTN_AS_SINGLE_COLUMN, false)
            }

            if (isCancelable != null){
                bundle.putBoolean(ARG_IS_CANCELABLE, isCancelable)
            }
            else
            {
                bundle.putBoolean(ARG_IS_CANCELABLE, false)
            }

            frag.arguments = bundle
            return frag

        }

        /**
         * Shared body of all four button handlers: notify the listener if one is set, then close.
         * dismissAllowingStateLoss does not throw if the host state has already been saved. The
         * view parameter is not read.
         */
        fun handlePositiveClick(frag: GenericDialogFragment, view: View) {
            frag.listener?.onPositive()
            frag.dismissAllowingStateLoss()
        }

        fun handleNegativeColumnClick(frag: GenericDialogFragment, view: View) {
            frag.listener?.onNegative()
            frag.dismissAllowingStateLoss()
        }

        fun handleNegativeClick(frag: GenericDialogFragment, view: View) {
            frag.listener?.onNegative()
            frag.dismissAllowingStateLoss()
        }

        fun handlePositiveColumnClick(frag: GenericDialogFragment, view: View){
            frag.listener?.onPositive()
            frag.dismissAllowingStateLoss()
        }
    }

    /**
     * Assigned in onCreateView, so it may only be touched from onCreateView onward.
     */
    private lateinit var viewBinding : AlertDialogBaseBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        viewBinding = AlertDialogBaseBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Holds null only when there are no arguments, and the == true checks below treat that
        // null as false.
        val singleColumn = arguments?.getBoolean(ARG_BTN_AS_SINGLE_COLUMN)

        arguments?.getString(ARG_TITLE)?.let {
            viewBinding.txtTitle.visibility = View.VISIBLE
            viewBinding.txtTitle.text = it
        } ?: kotlin.run {viewBinding.txtTitle.visibility = View.GONE}

        arguments?.getString(ARG_MSG)?.let {
            viewBinding.txtMessage.visibility = View.VISIBLE
            viewBinding.txtMessage.text = it
        } ?: kotlin.run {viewBinding.txtMessage.visibility = View.GONE}

        // Each button exists in two variants, a row one and a column one, and at most one variant
        // is visible. Both get the same text so a later layout switch shows the right label. For
        // example, a valid id with singleColumn true shows only btnPositiveColumn.
        arguments?.getInt(ARG_BTN_POSITIVE)?.let {
            if (it != -1){
                if (singleColumn == true){
                    viewBinding.run {
                        btnPositiveColumn.visibility = View.VISIBLE
                        btnPositive.visibility = View.GONE
                    }
                }
                else
                {
                    viewBinding.run {
                        btnPositiveColumn.visibility = View.GONE
                        btnPositive.visibility = View.VISIBLE
                    }
                }

                viewBinding.btnPositive.setText(it)
                viewBinding.btnPositiveColumn.setText(it)

            }
            else{
                viewBinding.run {
                    btnPositive.visibility = View.GONE
                    btnPositiveColumn.visibility = View.GONE
                }
            }
        }

        arguments?.getInt(ARG_BTN_NEGATIVE)?.let {
            if (it != -1){

                if (singleColumn == true){

                    viewBinding.run {
                        btnNegative.visibility = View.GONE
                        btnNegativeColumn.visibility = View.VISIBLE
                    }
                }
                else
                {
                    viewBinding.run {
                        btnNegative.visibility = View.VISIBLE
                        btnNegativeColumn.visibility = View.GONE
                    }
                }

                viewBinding.btnNegative.setText(it)
                viewBinding.btnNegativeColumn.setText(it)
            }
            else{
                viewBinding.run{
                    btnNegative.visibility = View.GONE
                    btnNegativeColumn.visibility = View.GONE
                }
            }
        }

        // Shows the icon only when a real drawable id was stored in place of -1.
        arguments?.getInt(ARG_IC)?.let {
            if (it != -1){
                viewBinding.imgIcon.visibility = View.VISIBLE
                viewBinding.imgIcon.setImageResource(it)
            }
            else
            {
                viewBinding.imgIcon.visibility = View.GONE
            }
        }

        arguments?.getBoolean(ARG_IS_CANCELABLE)?.let {
            // Hands the stored flag to the layout binding as a variable. The dialog's own
            // cancelable state is set separately in onCreate.
            viewBinding.setIsCancelable(it)
        }

        viewBinding.btnPositive.setOnClickListener {clickedView -> handlePositiveClick(this, clickedView) }
        viewBinding.btnNegative.setOnClickListener {clickedView -> handleNegativeClick(this, clickedView) }
        viewBinding.btnPositiveColumn.setOnClickListener {clickedView -> handlePositiveColumnClick(this, clickedView) }
        viewBinding.btnNegativeColumn.setOnClickListener {clickedView -> handleNegativeColumnClick(this, clickedView) }
        // The close icon dismisses without calling either listener method.
        viewBinding.imgClose.setOnClickListener{
            dismissAllowingStateLoss()
        }

    }

    /**
     * Kept only in memory, not in the arguments bundle, so a recreated fragment starts with null
     * here until setListener is called again.
     */
    private var listener : DialogListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than in a view callback.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme_Dialog)
    }

    fun setListener(listener: DialogListener?){
        this.listener = listener
    }
}
