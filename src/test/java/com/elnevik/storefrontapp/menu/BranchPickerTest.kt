/*
 * Checks branch switching. The main server lists two branches and maps branch 2 to a second
 * StoreServer, so any request reaching branchServer proves the switch. Each test opens the branch
 * bottom sheet from the toolbar and picks a row with clickText. It then watches the toolbar name,
 * the reloaded collections and the kept preference. On a collection page, a pick instead exits the
 * process, which exitsDuring records.
 */
package com.elnevik.storefrontapp.menu

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.home.clickText
import com.elnevik.storefrontapp.home.findText
import com.elnevik.storefrontapp.home.screen
import com.elnevik.storefrontapp.home.shows
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.StoreServer

/** The picked branch is kept, and the app's requests then go to that branch's host. */
class BranchPickerTest : AppTestBase() {

    /**
     * A separate server, started for each test instance and stopped after each test, so its
     * request log holds only this test's traffic.
     */
    private val branchServer = StoreServer.start()

    @After
    fun stopBranchServer() = branchServer.stop()

    /** Opens the branch sheet from [home]'s toolbar and returns its rows once [branch] is among them. */
    private fun openSheet(home: Fragment, branch: String): View {
        home.requireView().findViewById<View>(R.id.selectBranchTxt).performClick()
        // The sheet is a DialogFragment added to the home's child fragment manager under this tag;
        // waiting on dialog.isShowing covers the time before it appears.
        waitUntil { (home.childFragmentManager.findFragmentByTag("MenuBranchesBottomSheetFragment") as? DialogFragment)?.dialog?.isShowing == true }
        // The rows live in the dialog's own window, not under the home's view, so they are
        // searched from its decor view.
        val rows = (home.childFragmentManager.findFragmentByTag("MenuBranchesBottomSheetFragment") as DialogFragment).dialog!!.window!!.decorView
        waitUntil { findText(rows, branch) != null }
        return rows
    }

    private fun branchName(home: Fragment): String = home.requireView().findViewById<TextView>(R.id.selectBranchTxt).text.toString()

    @Test
    fun pickedBranchIsKeptAndServesLaterRequests() {
        server.setStoreMode("FLAT")
        branchServer.setStoreMode("FLAT")
        // The test picks Sweifieh and then expects id 2 to be kept and branchServer to be called,
        // so branch 2 is Sweifieh and its requests go to branchServer.
        server.setBranchHost(2, branchServer.baseUrl())
        // Gives branchServer one collection beyond the defaults, so its list can be told apart by
        // count: 5 tabs here, 7 tiles in the standard test.
        branchServer.addCollection("bakery", "Bakery", 1)
        val activity = launch(R.id.homeFragment)
        val home = activity.screen()
        val rows = openSheet(home, "Sweifieh")
        val sheet = home.childFragmentManager.findFragmentByTag("MenuBranchesBottomSheetFragment") as DialogFragment
        // The store's current branch is the checked one.
        val checked = rows.findViewById<View>(R.id.branches_recycler).let { list ->
            (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it).findViewById<RadioButton>(R.id.radioBranchName).isChecked }
        }
        // One row per branch, in order; only the first, Abdoun, is checked.
        assertEquals(listOf(true, false), checked)
        // No request has reached branchServer yet, so any later request follows from the pick.
        assertTrue(branchServer.lastRequest("apis/collections/list_collections/") == null)
        clickText(rows, "Sweifieh")
        // The sheet removes itself once a row is picked.
        waitUntil { !sheet.isAdded }
        // The home reloads its tabs from the chosen branch's host.
        waitUntil { branchServer.lastRequest("apis/collections/list_collections/") != null }
        // It names the new branch and shows that branch's collections.
        val tabs = home.requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitUntil { branchName(home) == "Sweifieh" && tabs.tabCount == 5 && tabs.getTabAt(4)!!.text.toString() == "Bakery" }
        // The choice is stored as JSON in the DATA preferences; its id field shows that branch 2
        // was kept.
        val kept = activity.getSharedPreferences("DATA", 0).getString("PREF_CURRENT_BRANCH", null)
        assertTrue(kept.toString(), kept!!.contains("\"id\":2"))
    }

    @Test
    fun standardHomesFollowThePickedBranch() {
        server.setBranchHost(2, branchServer.baseUrl())
        branchServer.addCollection("bakery", "Bakery", 1)
        var activity = launch(R.id.homeCollectionsStandardFragment)
        val home = activity.screen()
        val grid = home.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Abdoun is the branch in use before the pick.
        waitUntil { grid.adapter!!.itemCount == 6 && branchName(home) == "Abdoun" }
        // The grid reloads the new branch's collections and names it.
        clickText(openSheet(home, "Sweifieh"), "Sweifieh")
        waitUntil { branchName(home) == "Sweifieh" && grid.adapter!!.itemCount == 7 }
        assertTrue(branchServer.lastRequest("apis/collections/list_extended_collections/") != null)
        // A collection page names the kept branch; a pick there restarts the app (Runtime.exit(0), caught here).
        clickText(grid, "Drinks")
        waitUntil { activity.shows(R.id.homeStandardFragment) && branchName(activity.screen()) == "Sweifieh" }
        val rows = openSheet(activity.screen(), "Abdoun")
        // exitsDuring passes in the list of recorded exit codes. runCatching stops a failing wait
        // from ending the block, so the codes are still returned and checked.
        val exits = exitsDuring { exits ->
            clickText(rows, "Abdoun")
            runCatching { waitUntil { exits.isNotEmpty() } }
        }
        // Exactly one exit, with code 0.
        assertEquals(listOf(0), exits)
        // The restarted app's home is the picked branch's, with its collections.
        controller!!.pause().stop().destroy()
        activity = launch(R.id.homeCollectionsStandardFragment)
        val restarted = activity.screen()
        val tiles = restarted.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The kept branch is Abdoun again, served by the main server, so the grid shows the
        // default six tiles.
        waitUntil { branchName(restarted) == "Abdoun" && tiles.adapter!!.itemCount == 6 }
    }
}
