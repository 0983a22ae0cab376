/*
 * Stateless singleton whose onClick does nothing, so one instance can serve every view.
 */
package app.home.flat

import android.view.View

/**
 * Click listener of the "no more items" footer of the last product row: it takes the click so the
 * footer does not open the product.
 */
object LastItemClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
    }
}
