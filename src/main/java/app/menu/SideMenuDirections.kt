/*
 * Builds the navigation actions that leave the side menu. The static page action carries either a
 * page or the about-us text in its argument Bundle, while the partners action carries no
 * arguments.
 */
package app.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

class SideMenuDirections private constructor() {
    data class ActionSideMenuFragmentToStaticPageFragment(
        val page: StaticPage? = null, val aboutUsText: String? = null
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_sideMenuFragment_to_staticPageFragment

        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            val result = Bundle()
            // Chooses at runtime how a StaticPage is stored in a Bundle, trying Parcelable before
            // Serializable. If it is neither, no "page" key is written.
            if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putParcelable("page", this.page as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putSerializable("page", this.page as? Serializable)
            }
            // Always written, so an action built with only a page stores a null aboutUsText.
            result.putString("aboutUsText", this.aboutUsText)
            return result
        }
    }

    companion object {

        /**
         * The two overloads differ only by parameter type, so a bare null argument would be
         * ambiguous to the compiler.
         */
        fun actionToStaticPage(page: StaticPage?): NavDirections =
            ActionSideMenuFragmentToStaticPageFragment(page = page)

        /**
         * The about-us text is shown on the static page screen without a page.
         */
        fun actionToStaticPage(aboutUsText: String?): NavDirections =
            ActionSideMenuFragmentToStaticPageFragment(aboutUsText = aboutUsText)

        fun actionSideMenuFragmentToPartnersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_sideMenuFragment_to_partnersFragment)
    }
}
