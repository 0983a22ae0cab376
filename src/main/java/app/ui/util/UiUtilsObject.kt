/*
 * Singleton facade whose members pass their arguments unchanged to the top-level functions of
 * app.ui.util with the same names, so object-qualified calls reach the same code.
 */
package app.ui.util

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

/**
 * The helpers of UiUtils.kt under the name the screens call them by (UiUtils.openUrl(...)).
 */
object UiUtils {

    /**
     * The package-qualified name makes the call reach the top-level function and not this member
     * of the same name, which would call itself forever.
     */
    fun <T> debounce(data: LiveData<T>, delayMillis: Long): MediatorLiveData<T> =
        app.ui.util.debounce(data, delayMillis)

    fun hideKeyboard(context: Context, view: View) = app.ui.util.hideKeyboard(context, view)

    fun hideFragmentKeyboard(fragment: Fragment) = app.ui.util.hideFragmentKeyboard(fragment)

    fun isArabic(fragment: Fragment): Boolean = app.ui.util.isArabic(fragment)

    fun openUrl(fragment: Fragment, url: String) = app.ui.util.openUrl(fragment, url)

    fun textChanges(editText: EditText): MutableLiveData<String> = app.ui.util.textChanges(editText)

    fun parseDecimal(s: String): Float = app.ui.util.parseDecimal(s)
}
