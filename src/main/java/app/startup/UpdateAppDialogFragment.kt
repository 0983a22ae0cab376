/*
 * Shows an app-update dialog that is either optional or forced: the constructor puts the force
 * flag into the arguments, onCreateView inflates the data-bound layout on a transparent window,
 * onStart stretches the window to full width, and onViewCreated fills in title and body, blocks
 * cancelling when forced and wires the two buttons. Dismissal of an optional dialog is passed to
 * the listener, if one is set.
 */
package app.startup

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.binding.UpdateDialogBinding
import com.elnevik.storefrontapp.R

@Suppress("ALL")
class UpdateAppDialogFragment : DialogFragment {
    /**
     * A forced update cannot be cancelled, and its dismissal is not reported to the listener. Kept
     * in the arguments, which outlive the fragment's recreation through the no-arg constructor.
     */
    private val isForce: Boolean
        get() = requireArguments().getBoolean(IS_FORCE)
    private lateinit var binding: UpdateDialogBinding
    private var listener: DismissListener? = null

    @JvmOverloads
    constructor(isForce: Boolean = false) : super() {
        arguments = Bundle().apply { putBoolean(IS_FORCE, isForce) }
    }

    public interface DismissListener {
        fun onDismissed()
    }

    companion object UpdateDialogCompanion {
        private val TAG: String = "UpdateAppDialog"
        private const val IS_FORCE = "isForce"

        @JvmStatic
        fun getDialogTag(): String {
            return TAG
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.update_app_dialog,
                container,
                false,
            )
        val window = this.dialog?.window
        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        val colour = ColorDrawable(0)
        window?.setBackgroundDrawable(colour)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!isForce) {
            listener?.onDismissed()
        }
    }

    override fun onStart() {
        super.onStart()
        val window = this.dialog?.window
        // These are ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT, giving full width and a
        // height fitted to the content; set in onStart, once the dialog's window is set up.
        val width = -1
        val height = -2
        window
            ?.setLayout(
                width,
                height,
            )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.isForceUpdate = isForce
        val body = getString(R.string.appUpdateHint3)
        binding.body = body
        val titleRes =
            if (isForce) {
                R.string.appUpdateRequired
            } else {
                R.string.appUpdateOptional
            }
        val title = getString(titleRes)
        binding.title = title
        // Applies the bound values now rather than on the next frame, so the view is complete
        // before it is first drawn.
        binding.executePendingBindings()
        this.isCancelable = !isForce
        val skipBtn = binding.skipBtn
        // The same listener class handles both buttons, told apart by 0 for skip and 1 for update
        // now.
        skipBtn.setOnClickListener(RateDialogClickListener(this, 0))
        val updateBtn = binding.updateNowBtn
        updateBtn.setOnClickListener(RateDialogClickListener(this, 1))
    }
}
