/*
 * Stateless helpers that an Activity calls: a long Snackbar whose stock text is hidden and
 * replaced by an inflated toast layout, the window height less the system bars, and a conversion
 * of Arabic-Indic digits to ASCII digits.
 */
package app.locale

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textview.MaterialTextView
import com.elnevik.storefrontapp.R

object PhoneNumberFormatter {

    fun showCustomSnackbar(
        message: String,
        showIcon: Boolean,
        activity: Activity
    ) {
        // If the window has no decor view yet, no snackbar is shown.
        val view = activity.window.decorView ?: return

        // The text is left empty because the stock text view is hidden below, and the inflated
        // layout carries the message.
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
        val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
        val snackbarTextId = R.id.snackbar_text
        val textView = snackbarLayout.findViewById<TextView>(snackbarTextId)
        textView.visibility = View.INVISIBLE

        val customView = LayoutInflater.from(activity).inflate(R.layout.toast, null)
        val icon = customView.findViewById<AppCompatImageView>(R.id.icon)
        if (!showIcon) {
            icon.visibility = View.GONE
        }
        val text = customView.findViewById<MaterialTextView>(R.id.text)
        text.text = message

        // Index 0 places the custom view ahead of the snackbar's existing children.
        snackbarLayout.addView(customView, 0)
        customView.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)

        snackbar.show()
    }

    fun getScreenHeight(activity: Activity): Int = getUsableScreenHeight(activity)

    fun getUsableScreenHeight(activity: Activity): Int {
        // From API 30 the result is the window bounds less the system bar insets, counted even
        // when the bars are hidden; for example, a height of 2400 with insets of 80 at the top and
        // 120 at the bottom gives 2200. Older versions return the default display's pixel height
        // with nothing subtracted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = activity.windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            windowMetrics.bounds.height() - insets.top - insets.bottom
        } else {
            val displaymetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displaymetrics)
            displaymetrics.heightPixels
        }
    }

    /**
     * A typed phone number with its Arabic-Indic digits made ASCII; null stays null.
     */
    fun format(phoneNumberString: String?): String? = phoneNumberString?.let { convertArabicDigits(it) }

    /**
     * Each replacement scans the whole string, and every other character passes through unchanged.
     */
    fun convertArabicDigits(input: String): String {
        return input
            .replace("٠", "0")
            .replace("١", "1")
            .replace("٢", "2")
            .replace("٣", "3")
            .replace("٤", "4")
            .replace("٥", "5")
            .replace("٦", "6")
            .replace("٧", "7")
            .replace("٨", "8")
            .replace("٩", "9")
    }
}
