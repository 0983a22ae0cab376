/*
 * Searches for "wrap" from the search tab and checks both sides: the request carried query=wrap,
 * the two expected matches are listed and the no-result layout is gone. Tapping the first row must
 * then open details and fetch product 8, so the first listed match is the one with id 8.
 */
package com.elnevik.storefrontapp.product

import android.view.View
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search tab sends the query to products/search, lists the matches, and a match opens its details. */
class SearchTest : ProductTestBase() {

    @Test
    fun searchListsMatchesAndOpensDetails() {
        val a = openSearch()
        submitSearch(a, "wrap")
        // At least two rows must be laid out, one for each expected match.
        waitUntil { results(a).childCount >= 2 }
        val query = server.lastRequest("apis/products/search/")!!.query
        assertTrue(query, query.contains("query=wrap"))
        val texts = visibleTexts(results(a))
        assertTrue(texts.toString(), texts.containsAll(listOf("Chicken wrap", "Falafel wrap")))
        assertEquals(View.GONE, a.findViewById<View>(R.id.noResultLayout).visibility)

        results(a).getChildAt(0).performClick()
        waitUntil { currentDestination(a) == R.id.detailsFragment }
        waitUntil { server.lastRequest("apis/products/get_product/") != null }
        assertEquals("product_id=8", server.lastRequest("apis/products/get_product/")!!.query)
    }
}
