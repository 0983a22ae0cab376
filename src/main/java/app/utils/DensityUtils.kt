/*
 * Scales dp by the display density and rounds, so 10 dp at density 2.75 gives 28 px.
 */
package app.utils

import android.content.Context
import kotlin.math.roundToInt

/**
 * Converts density-independent pixels to screen pixels.
 */
object DensityUtils {
    fun dpToPx(context: Context, dp: Float): Int =
        (dp * context.resources.displayMetrics.density).roundToInt()
}
