package app.menu

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.makane.do5nasa.R
import com.elnevik.storefrontapp.data.store.models.StaticPage
import java.io.Serializable

/**
 * Navigation directions from the side menu; only the nested action is built, the class itself is
 * never instantiated.
 */
class SideMenuDirections private constructor() {
    data class ActionSideMenuFragmentToStaticPageFragment(
        val page: StaticPage? = null, val aboutUsText: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_sideMenuFragment_to_staticPageFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // StaticPage is checked once at runtime for Parcelable first, then Serializable; if it
            // is neither, no "page" key is written at all.
            if (Parcelable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putParcelable("page", this.page as? Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(StaticPage::class.java)) {
                result.putSerializable("page", this.page as? Serializable)
            }
            // Written even when null, so the destination always finds the key.
            result.putString("aboutUsText", this.aboutUsText)
            return result
        }
    }

    companion object
}
