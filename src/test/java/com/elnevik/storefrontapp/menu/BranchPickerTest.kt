package com.elnevik.storefrontapp.menu

import android.view.View
import android.widget.RadioButton
import androidx.fragment.app.DialogFragment
import com.elnevik.storefrontapp.AppTestBase
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.home.clickText
import com.elnevik.storefrontapp.home.findText
import com.elnevik.storefrontapp.home.screen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.backend.StoreServer

/** J47: the picked branch is kept, and the app's requests then go to that branch's host. */
class BranchPickerTest : AppTestBase() {

    private val branchServer = StoreServer.start()

    @After
    fun stopBranchServer() = branchServer.stop()

    @Test
    fun pickedBranchIsKeptAndServesLaterRequests() {
        server.setStoreMode("FLAT")
        branchServer.setStoreMode("FLAT")
        server.setBranchHost(2, branchServer.baseUrl())
        val activity = launch(R.id.homeFragment)
        val home = activity.screen()
        home.requireView().findViewById<View>(R.id.selectBranchTxt).performClick()
        waitUntil { (home.childFragmentManager.findFragmentByTag("MenuBranchesBottomSheetFragment") as? DialogFragment)?.dialog?.isShowing == true }
        val sheet = home.childFragmentManager.findFragmentByTag("MenuBranchesBottomSheetFragment") as DialogFragment
        val rows = sheet.dialog!!.window!!.decorView
        waitUntil { findText(rows, "Sweifieh") != null }
        // The store's current branch is the checked one.
        val checked = rows.findViewById<View>(R.id.branches_recycler).let { list ->
            (0 until (list as android.view.ViewGroup).childCount).map { list.getChildAt(it).findViewById<RadioButton>(R.id.radioBranchName).isChecked }
        }
        assertEquals(listOf(true, false), checked)
        assertTrue(branchServer.lastRequest("apis/collections/list_collections/") == null)
        clickText(rows, "Sweifieh")
        waitUntil { !sheet.isAdded }
        // The home reloads its tabs from the chosen branch's host.
        waitUntil { branchServer.lastRequest("apis/collections/list_collections/") != null }
        val kept = activity.getSharedPreferences("DATA", 0).getString("PREF_CURRENT_BRANCH", null)
        assertTrue(kept.toString(), kept!!.contains("\"id\":2"))
    }
}
