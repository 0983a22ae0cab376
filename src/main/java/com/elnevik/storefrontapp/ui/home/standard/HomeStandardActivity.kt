/*
 * Declares the single callback through which a host activity receives the last order, or null, to
 * show as a badge.
 */
package com.elnevik.storefrontapp.ui.home.standard

import com.elnevik.storefrontapp.data.trackingorder.LastOrderResponse

/**
 * A host that shows a badge for the last order. HomeStandardFragment offers the last order to its
 * activity only when the activity is one of these; AppActivity is not, so there the badge is
 * skipped.
 */
interface HomeStandardActivity {

    fun initLastOrderBadge(lastOrder: LastOrderResponse?)
}
