/*
 * Drives the flat home, where each collection is a tab, against the test store server.
 * openFlatHome must run first: it switches the server to flat mode before launching, then fills
 * home and tabs, which page() and list() read. The tests check both the views and the requests the
 * server recorded.
 */
package com.elnevik.storefrontapp.home

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Flat home (one tab per collection) and a tab's product list. */
class FlatHomeTest : AppTestBase() {

    /**
     * Set by openFlatHome; reading it before that throws.
     */
    private lateinit var home: Fragment
    private lateinit var tabs: TabLayout

    private fun openFlatHome() {
        server.setStoreMode("FLAT")
        home = launch(R.id.homeFragment).screen()
        tabs = home.requireView().findViewById(R.id.tabLayout)
        // Tabs are built from the collections request, so the test waits until at least one has
        // been added.
        waitUntil { tabs.tabCount > 0 }
    }

    /** The view of the selected tab's page (the pager resumes only that page's fragment), once created. */
    private fun page(): View? = home.childFragmentManager.fragments.firstOrNull { it.isResumed }?.view

    /**
     * page() is null until the tab's fragment has a view, so callers check that first; otherwise
     * the !! would throw.
     */
    private fun list(): RecyclerView = page()!!.findViewById(R.id.recyclerView)

    @Test
    fun flatHomeHasOneTabPerCollection() {
        openFlatHome()
        // The four default collections, one tab each, in this order.
        assertEquals(listOf("Offers", "Drinks", "Food", "Merchandise"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("collection_type=collection-page", server.lastRequest("apis/collections/list_collections/")!!.query)
        // Two branches: the toolbar offers the branch picker, named after the current branch.
        val branch = home.requireView().findViewById<TextView>(R.id.selectBranchTxt)
        assertTrue(branch.isShown)
        assertEquals("Abdoun", branch.text.toString())
        assertFalse(home.requireView().findViewById<View>(R.id.txt_store_unavailable).isShown)
        home.requireView().findViewById<View>(R.id.imgMenu).performClick()
        waitUntil { controller!!.get().shows(R.id.sideMenuFragment) }
    }

    @Test
    fun tabPageListsItsProductsAndOpensOne() {
        openFlatHome()
        // Waiting for child views as well as the item count makes sure rows are laid out before
        // getChildAt(0) is read.
        waitUntil { page() != null && list().adapter!!.itemCount == 2 && list().childCount > 0 }
        assertEquals("slug=offers&page_size=10", server.lastRequest("apis/products/list_products/")!!.query)
        // Under the ads: the first product, with its promotion's new and old price and discount.
        val texts = visibleTexts(list().getChildAt(0))
        assertTrue(texts.toString(), texts.containsAll(listOf("Hot chocolate", "2.40JOD", "3.00JOD", "20%")))
        // Kept so the test can prove, after going back, that the same page fragment instance is
        // resumed and not a new one.
        val tabPage = home.childFragmentManager.fragments.first { it.isResumed }
        clickText(list(), "Hot chocolate")
        waitUntil { controller!!.get().shows(R.id.detailsFragment) }
        // The details screen receives the tapped product's id as an argument, here 3 for Hot
        // chocolate.
        assertEquals(3, controller!!.get().screen().requireArguments().getInt("product_id"))
        // Back on the home, the tab keeps its page (with its loaded list).
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        waitUntil { controller!!.get().shows(R.id.homeFragment) && page() != null }
        // assertSame compares instances, so a recreated page would fail even if its content were
        // equal.
        assertSame(tabPage, home.childFragmentManager.fragments.first { it.isResumed })
    }

    @Test
    fun closedStoreEmptyCollectionAndNextPage() {
        // With orders not accepted, the home shows the store-unavailable notice that the test
        // waits for below.
        server.setAcceptingOrders(false)
        // The two added collections follow the four default ones, so they become tabs 4 and 5.
        server.addCollection("soon", "Coming soon", 0)
        server.addCollection("bakery", "Bakery", 15)
        openFlatHome()
        waitUntil { home.requireView().findViewById<View>(R.id.txt_store_unavailable).isShown }
        // An empty collection shows the "no products" view.
        tabs.getTabAt(4)!!.select()
        waitUntil { page()?.findViewById<View>(R.id.noProductLayout)?.isShown == true }
        // A long collection comes ten at a time; scrolling down asks for the next page by its marker.
        tabs.getTabAt(5)!!.select()
        waitUntil { page() != null && visibleTexts(list()).contains("Bakery 1") }
        // 15 products at a page size of 10 give 10 rows at first. The next request carries
        // marker=10 and brings the other 5, for 15 in all.
        assertEquals(10, list().adapter!!.itemCount)
        list().scrollBy(0, 100_000)
        waitUntil { server.lastRequest("apis/products/list_products/")!!.query.contains("marker=10") }
        waitUntil { list().adapter!!.itemCount == 15 }
    }
}
