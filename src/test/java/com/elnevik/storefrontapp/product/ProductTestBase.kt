/*
 * Helpers that reach the product screens through the UI, not by navigating directly. openSearch
 * starts on the standard home and switches tabs. openProduct searches, taps the matching result
 * and returns only once the details page has fetched its product and shows quantity 1. Each helper
 * takes the activity returned by the one before, so tests chain them, and body() then reads what
 * the server received.
 */
package com.elnevik.storefrontapp.product

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals

/** Ways into the product screens as a person takes them: the search tab, a result, the details page. */
abstract class ProductTestBase : AppTestBase() {

    protected fun bottomBar(a: AppActivity): BottomNavigationView = a.findViewById(R.id.viewBottomNavigation)

    /** Starts the app (STANDARD store home) and opens the search tab. */
    protected fun openSearch(): AppActivity {
        val a = launch(R.id.homeCollectionsStandardFragment)
        // Setting selectedItemId behaves as a tap on that item, so the tab's navigation runs.
        bottomBar(a).selectedItemId = R.id.searchFragment
        waitUntil { currentDestination(a) == R.id.searchFragment && a.findViewById<View>(R.id.searchView) != null }
        return a
    }

    protected fun submitSearch(a: AppActivity, query: String) {
        // Passing true submits the query as a search instead of only setting the text.
        a.findViewById<SearchView>(R.id.searchView).setQuery(query, true)
    }

    protected fun results(a: AppActivity): RecyclerView = a.findViewById(R.id.recyclerView)

    /** Searches [name], taps the result of that name and waits for its details page (after get_product). */
    protected fun openProduct(name: String): AppActivity {
        val a = openSearch()
        submitSearch(a, name)
        // Rows are read again on each check, as the results arrive after the query is submitted; a
        // row matches only when one of its texts equals the name.
        waitUntil { (0 until results(a).childCount).any { name in visibleTexts(results(a).getChildAt(it)) } }
        val rows = results(a)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { name in visibleTexts(it) }.performClick()
        waitUntil { currentDestination(a) == R.id.detailsFragment && server.lastRequest("apis/products/get_product/") != null }
        // The fetched product sets the quantity (0 until then); only then is add-to-cart ready.
        waitUntil { a.findViewById<TextView>(R.id.txtQuantityNum)?.text?.toString() == "1" }
        // The name must be the only shown text of txtName, so the page belongs to the product
        // tapped.
        assertEquals(listOf(name), visibleTexts(a.findViewById(R.id.txtName)))
        return a
    }

    protected fun currentFragment(a: AppActivity): Fragment {
        val host = a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The !! throws if the host has no primary fragment yet.
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    protected fun click(a: AppActivity, id: Int) {
        // Clicks without waiting; callers wait for the effect themselves.
        a.findViewById<View>(id).performClick()
    }

    /** The JSON body of the last request to [path], as maps and lists. */
    @Suppress("UNCHECKED_CAST")
    protected fun body(path: String): Map<String, Any?> =
        Moshi.Builder().build().adapter(Map::class.java).fromJson(server.lastRequest(path)!!.body) as Map<String, Any?>
}
