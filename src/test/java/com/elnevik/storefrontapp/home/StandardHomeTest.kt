/*
 * Drives the standard home, a grid of collection tiles with an ad banner, and the collection page
 * that a tile opens. Most tests go launch, then tapTile, then wait for homeStandardFragment.
 * activity is set by launch and read by grid() and content(), which look views up again on each
 * call because the screen changes as the tests navigate. A collection page puts its products,
 * static HTML or linked web content into the child fragment in R.id.container.
 */
package com.elnevik.storefrontapp.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Standard home (collections grid and ads) and a collection's page (tabs, products or content). */
class StandardHomeTest : AppTestBase() {

    /**
     * Assigned in each test, directly or through openCollection, before any helper reads it.
     */
    private lateinit var activity: AppActivity

    /**
     * Looked up anew on each call, because screen() changes after navigation.
     */
    private fun grid(): RecyclerView = activity.screen().requireView().findViewById(R.id.recyclerView)

    /** Taps the tile [title], scrolling the grid down to it when it is below the screen. */
    private fun tapTile(title: String) {
        // Waiting for at least six items keeps the scroll search from running on a grid that is
        // still empty.
        waitUntil { grid().adapter!!.itemCount >= 6 }
        // Scrolled down a little at a time, as a finger would, until the tile is on screen.
        waitUntil { findText(grid(), title) != null || run { grid().scrollBy(0, 50); false } }
        clickText(grid(), title)
    }

    /** Opens the standard home and taps the tile [title]; returns the collection page's view. */
    private fun openCollection(title: String): View {
        activity = launch(R.id.homeCollectionsStandardFragment)
        tapTile(title)
        // Tapping a tile navigates to homeStandardFragment, whose view is the collection page
        // returned here.
        waitUntil { activity.shows(R.id.homeStandardFragment) }
        return activity.screen().requireView()
    }

    /** The content shown under the collection page's tabs, once its view exists. */
    private fun content(): View? = activity.screen().childFragmentManager.findFragmentById(R.id.container)?.view

    @Test
    fun standardHomeShowsCollectionTilesAndAds() {
        activity = launch(R.id.homeCollectionsStandardFragment)
        // childCount > 0 makes sure rows are laid out before their texts are read.
        waitUntil { grid().adapter!!.itemCount == 6 && grid().childCount > 0 }
        // take(2) checks only the first two texts read from the grid.
        assertEquals(listOf("Offers", "Drinks"), visibleTexts(grid()).take(2))
        assertTrue(server.lastRequest("apis/collections/list_extended_collections/") != null)
        // Two branches: the toolbar names the current one.
        waitUntil { activity.screen().requireView().findViewById<TextView>(R.id.selectBranchTxt).text.toString() == "Abdoun" }
        // The banner has two images, so the slider shows.
        waitUntil { activity.screen().requireView().findViewById<View>(R.id.adsBannerSlider).isShown }
        tapTile("Food")
        waitUntil { activity.shows(R.id.homeStandardFragment) }
        // The collection page's title is the name of the tapped tile.
        assertEquals("Food", activity.screen().requireView().findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun collectionPageShowsChildTabsAndProducts() {
        val page = openCollection("Drinks")
        assertEquals("Drinks", page.findViewById<TextView>(R.id.title).text.toString())
        val tabs = page.findViewById<RecyclerView>(R.id.tabsRecyclerView)
        // The first tab carries the parent's own name, followed by its two children.
        waitUntil { tabs.childCount == 3 }
        assertEquals(listOf("Drinks", "Hot drinks", "Cold drinks"), visibleTexts(tabs))
        // Content is filled asynchronously, so the wait keeps checking until Tea appears.
        waitUntil { content()?.let { findText(it, "Tea") } != null }
        assertTrue(server.lastRequest("apis/products/list_products/")!!.query.contains("slug=drinks"))
        clickText(content()!!, "Tea")
        waitUntil { activity.shows(R.id.detailsFragment) }
        // Tea is product 2, and the same id is later sent to get_product.
        assertEquals(2, activity.screen().requireArguments().getInt("product_id"))
        // The details screen loads the tapped product.
        waitUntil { server.lastRequest("apis/products/get_product/") != null }
        assertEquals("product_id=2", server.lastRequest("apis/products/get_product/")!!.query)
    }

    @Test
    fun staticPageAndLinkCollectionsShowTheirContent() {
        openCollection("Our story")
        // Robolectric's ShadowWebView records the last loadDataWithBaseURL call; it stays null
        // until the page has handed its HTML to the webview.
        waitUntil { content()?.findViewById<WebView>(R.id.webview)?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertEquals("<h1>Our story</h1><p>From a corner stall to a café.</p>", shadowOf(content()!!.findViewById<WebView>(R.id.webview)).lastLoadDataWithBaseURL.data)
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shows(R.id.homeCollectionsStandardFragment) }
        // A link collection loads its URL into the same webview on the collection page, which is
        // checked through lastLoadedUrl.
        tapTile("Instagram")
        waitUntil { activity.shows(R.id.homeStandardFragment) && content()?.findViewById<WebView>(R.id.webview) != null }
        assertEquals("https://www.instagram.com/example", shadowOf(content()!!.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
    }

    @Test
    fun emptyCollectionAndPagingToTheEnd() {
        // Added after the defaults: one collection with no products, and one with 15 so that it
        // spans two pages.
        server.addCollection("soon", "Coming soon", 0)
        server.addCollection("bakery", "Bakery", 15)
        openCollection("Coming soon")
        waitUntil { content()?.findViewById<View>(R.id.noProductLayout)?.isShown == true }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.shows(R.id.homeCollectionsStandardFragment) }
        tapTile("Bakery")
        waitUntil { activity.shows(R.id.homeStandardFragment) && content()?.let { findText(it, "Bakery 1") } != null }
        val products = content()!!.findViewById<RecyclerView>(R.id.recyclerView)
        // With a page size of 10, the first page shows 10 of the 15 products.
        assertEquals(10, products.adapter!!.itemCount)
        // Scrolling far past the end triggers loading of the next page.
        products.scrollBy(0, 100_000)
        waitUntil { server.lastRequest("apis/products/list_products/")!!.query.contains("marker=10") }
        // The last page has no marker: 15 products and the trailing "no more items" row.
        waitUntil { products.adapter!!.itemCount == 16 }
    }
}
