/*
 * Helpers for tests that find the current navigation screen and tap text on it. screen() and
 * shows() both read the NavHostFragment held in nav_host_fragment. findText and clickText search a
 * view tree depth-first, and clickText depends on findText returning only a shown view.
 */
package com.elnevik.storefrontapp.home

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.ui.AppActivity

/** The screen the navigation graph shows now. */
fun AppActivity.screen(): Fragment =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment!!

/** True once [destinationId] is the current destination and its own screen (not the one leaving) has a view. */
fun AppActivity.shows(destinationId: Int): Boolean {
    val host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    // A destination that is not a fragment destination gives null through as?, and then counts as
    // not shown.
    val destination = host.navController.currentDestination as? FragmentNavigator.Destination ?: return false
    val fragment = host.childFragmentManager.primaryNavigationFragment ?: return false
    // Matching the fragment's class against the destination's class name is how the primary
    // fragment is tied to the destination being checked.
    return destination.id == destinationId && fragment.javaClass.name == destination.className && fragment.view != null
}

/** The shown text view under [root] whose text is [text], or null. */
fun findText(root: View, text: String): TextView? {
    // A hidden view hides its whole subtree, so the search stops there and does not look at its
    // children.
    if (!root.isShown) return null
    if (root is TextView) return root.takeIf { it.text.toString() == text }
    // Children are searched in index order and the first match returns at once, so when two views
    // hold the same text the earliest one wins.
    if (root is ViewGroup) (0 until root.childCount).forEach { i -> findText(root.getChildAt(i), text)?.let { return it } }
    return null
}

/** Taps [text] as a person would: the nearest view under the finger that takes clicks. */
fun clickText(root: View, text: String) {
    var view: View? = findText(root, text) ?: error("no shown text \"$text\"")
    // Climbs from the text view up through its parents to the first one that has a click listener,
    // as a tap on a row's label would reach the row.
    while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
    checkNotNull(view) { "\"$text\" is not clickable" }.performClick()
}
