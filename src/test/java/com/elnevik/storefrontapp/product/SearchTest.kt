package com.elnevik.storefrontapp.product

import android.view.View
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** J44: the search tab sends the query to products/search, lists the matches, and a match opens its details. */
class SearchTest : ProductTestBase() {

    @Test
    fun searchListsMatchesAndOpensDetails() {
        val a = openSearch()
        submitSearch(a, "wrap")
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

    /** Nothing found shows the "no results" view; a long list loads its next (last) page on scrolling. */
    @Test
    fun noResultsAndPaging() {
        val a = openSearch()
        submitSearch(a, "no such thing")
        waitUntil { a.findViewById<View>(R.id.noResultLayout).visibility == View.VISIBLE && results(a).adapter!!.itemCount == 0 }

        submitSearch(a, "a")
        waitUntil { results(a).adapter!!.itemCount == 10 }
        assertEquals(View.GONE, a.findViewById<View>(R.id.noResultLayout).visibility)
        results(a).scrollBy(0, 100_000)
        waitUntil { results(a).adapter!!.itemCount == 11 }
        assertTrue(server.lastRequest("apis/products/search/")!!.query.contains("marker=10"))
    }
}
