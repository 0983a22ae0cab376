/*
 * Drives the country picker on the phone login: it opens the picker sheet from the country label,
 * narrows the list by typed text and taps the one row left. It then checks that both the label and
 * the code request carry the newly picked dial code.
 */
package com.elnevik.storefrontapp.account

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnevik.storefrontapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Picking a country dial code for the phone login. */
class DialCodeTest : AccountTestBase() {

    @Test
    fun searchesTheCountriesAndSendsThePickedDialCode() {
        start("FLAT")
        openProfileTab()
        waitFor(R.id.loginByPhoneNumberFragment)
        // The label starts on the +962 dial code, so the later +961 assertion shows the pick
        // replaced it.
        waitUntil { view<TextView>(R.id.select_country).text.toString() == "\uD83C\uDDEF\uD83C\uDDF4 +962" }

        click(R.id.select_country)
        val sheet = dialog()
        sheet.requireView().findViewById<EditText>(R.id.searchInput).setText("Leban")
        advanceClock(1)
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Both counts must be one: the adapter holds a single match and the list has laid out its
        // row, so getChildAt(0) is that match.
        waitUntil { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        waitUntil { !sheet.isVisible }
        assertEquals("\uD83C\uDDF1\uD83C\uDDE7 +961", view<TextView>(R.id.select_country).text.toString())

        type(R.id.phone, "3123456")
        click(R.id.continueBtn)
        waitFor(R.id.verifyVerificationCodeFragment)
        // The sent phone is the picked dial code joined to the typed digits: +961 and 3123456 give
        // +9613123456.
        assertTrue(server.lastRequest("apis/token/code/").body().contains("\"phone\":\"+9613123456\""))
    }
}
