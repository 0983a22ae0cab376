/*
 * Shows a bottom sheet that asks the user to confirm logging out: cancel only closes it, while
 * logout runs the callback stored by setOnLogoutClickListener and then closes it.
 */
package app.account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LogoutSheetBinding
import app.core.BaseBottomSheetDialog

class LogoutDialogFragment: BaseBottomSheetDialog() {

    private lateinit var binding: LogoutSheetBinding
    private var onLogoutClickListener: (() -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is not attached to the container here, because the dialog adds the returned
        // root itself.
        binding = LogoutSheetBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unlike dismiss, dismissAllowingStateLoss does not throw if the tap comes after the
        // host's state was saved.
        binding.cancel.setOnClickListener { dismissAllowingStateLoss() }
        binding.logout.setOnClickListener { onButtonClick(it) }
    }

    fun onButtonClick(view: View) {
        // If no callback has been registered, tapping logout only closes the sheet.
        onLogoutClickListener?.invoke()
        dismissAllowingStateLoss()
    }

    fun setOnLogoutClickListener(onLogoutBlock: () -> Unit){
        onLogoutClickListener = onLogoutBlock
    }

    companion object {
        const val defaultValue = 0
    }

}
