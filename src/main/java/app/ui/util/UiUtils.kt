/*
 * Stateless UI helpers for keyboard hiding, a saved-locale check, URL opening, decimal parsing and
 * LiveData built from EditText edits, which can be passed through debounce since its result is a
 * LiveData.
 */
package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.locale.LocaleHelper
import common.MediatorUpdater

/**
 * The result mirrors data through a DebounceObserver, which is given a main-looper Handler and
 * delayMillis.
 */
fun <T> debounce(data: LiveData<T>, delayMillis: Long): MediatorLiveData<T> {
    return MediatorLiveData<T>().apply {
        val handler = Handler(Looper.getMainLooper())
        val debounceData = MediatorUpdater(this, data)
        addSource(data, DebounceObserver(handler, debounceData, delayMillis))
    }
}

fun hideKeyboard(context: Context, view: View) {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun hideFragmentKeyboard(fragment: Fragment) {
    // Returns silently when the fragment has no view or is detached.
    val view = fragment.view ?: return
    val context = fragment.activity ?: return
    hideKeyboard(context, view)
}

/**
 * requireContext throws when the fragment is detached.
 */
fun isArabic(fragment: Fragment): Boolean =
    LocaleHelper.getSavedLocale(fragment.requireContext()) == "ar"

fun openUrl(fragment: Fragment, url: String) {
    // Empty URLs are ignored rather than launched.
    if (url.isEmpty()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    fragment.startActivity(intent)
}

fun textChanges(editText: EditText): MutableLiveData<String> {
    val liveData = MutableLiveData<String>()
    editText.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Emits the whole current text after each edit, so the LiveData holds no value until
            // the first change.
            liveData.value = editText.text.toString()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    })
    return liveData
}

fun parseDecimal(s: String): Float {
    // A colon counts as a decimal point, so "2:5" gives 2.5f, while empty or non-numeric input
    // throws NumberFormatException.
    return s.replace(":", ".").toFloat()
}
