/*
 * Bottom sheet that offers English and Arabic, preselecting the radio button that matches the
 * default locale's language. Both the text and the radio of each row route to onClick. It calls
 * the listener only when the tapped row differs from the current language, and it closes the sheet
 * in every case. The listener is not told which row was chosen.
 */
package app.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.LanguageBinding
import java.util.Locale

class MenuLanguagesBottomSheetFragment : com.google.android.material.bottomsheet.BottomSheetDialogFragment(),
    View.OnClickListener {

    companion object {
        const val TAG = "MenuLanguagesBottomSheetFragment"
    }

    private var listener: LanguageSelectionListener? = null
    private lateinit var binding: LanguageBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        // Tapping the Arabic row while Arabic is already active changes nothing, so the sheet
        // closes without notifying the listener.
        if (Locale.getDefault().language == "ar" && (v?.id == binding.txtArabic.id || v?.id == binding.radioArabic.id)) {
            dismissAllowingStateLoss()
            return

        }

        if (Locale.getDefault().language == "en" && (v?.id == binding.txtEnglish.id || v?.id == binding.radioEnglish.id)) {
            dismissAllowingStateLoss()
            return

        }

        // Also reached for any tap when the locale is neither "ar" nor "en". With no listener set,
        // the tap only dismisses the sheet.
        this.listener?.onLanguageSelected()
        dismissAllowingStateLoss()


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Any other language, such as "fr", checks the English radio.
        if (Locale.getDefault().language == "ar")
            binding.radioArabic.isChecked = true
        else
            binding.radioEnglish.isChecked = true
        binding.txtEnglish.setOnClickListener(this)
        binding.txtArabic.setOnClickListener(this)
        binding.radioEnglish.setOnClickListener(this)
        binding.radioArabic.setOnClickListener(this)
    }

    fun setListener(listener: LanguageSelectionListener?) {
        this.listener = listener
    }

    interface LanguageSelectionListener {
        fun onLanguageSelected()
    }
}
