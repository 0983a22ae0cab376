/*
 * Shows the store's contact screen: it asks the view model for the store's social links and store
 * info, then observes both. Links are cached in a field that every social-button handler reads.
 * The store's phone is written into the binding, and the dial handler reads it back from there.
 * Until each value arrives, its taps do nothing because the null-safe chains stop early.
 */
package com.elnevik.storefrontapp.ui.menu.contactus

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.elnevik.storefrontapp.data.store.models.SocialLinks
import com.elnevik.storefrontapp.data.store.models.Store
import contactus.ContactUsViewModel
import app.core.BaseFragment
import androidx.navigation.fragment.findNavController
import app.binding.ContactUsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.util.UiUtils

internal class ContactUsFragment : BaseFragment() {

    /**
     * Stays null until the social-links observer fires, and can be set back to null if a null
     * value is delivered.
     */
    private var storeSocialLinks: SocialLinks? = null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: ContactUsBinding
    override val viewModel: ContactUsViewModel by viewModel()

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        viewBinding = ContactUsBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /* Block is executed whether the fragment was launched for the first time or not*/
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchStoreSocialLinks()

        // Bound to viewLifecycleOwner rather than the fragment, so observers stop with the view
        // and are not stacked when the view is recreated.
        viewModel.storeSocialLinks.observe(
            viewLifecycleOwner,
            Observer(this::setStoreSocialLinks)
        )
        viewModel.storeInfo.observe(viewLifecycleOwner, Observer(this::bindStoreData))

        // Fetched only after its observer is registered, while social links are fetched before
        // theirs.
        viewModel.fetchStoreInfo()

        viewBinding.back.setOnClickListener(this::onBackClick)
        viewBinding.facebookBtn.setOnClickListener(this::onFacebookClick)
        viewBinding.instagramBtn.setOnClickListener(this::onInstagramClick)
        viewBinding.twitterBtn.setOnClickListener(this::onTwitterClick)
        viewBinding.youtubeBtn.setOnClickListener(this::onYoutubeClick)
        viewBinding.snapchatBtn.setOnClickListener(this::onSnapchatClick)
        viewBinding.phoneNumberTxt.setOnClickListener(this::dialPhone)
    }

    private fun onBackClick(view: View) {
        // Goes back to the previous destination instead of finishing the activity.
        findNavController().navigateUp()
    }

    private fun setStoreSocialLinks(socialLinks: SocialLinks?) {
        storeSocialLinks = socialLinks
    }

    private fun bindStoreData(store: Store) {
        // The binding variable is the only place dialPhone reads the number from.
        viewBinding.mobileNumber = store.phone
    }

    /**
     * Opens the dialer with the store's mobile number, if one is bound.
     */
    private fun dialPhone(view: View) {
        // Inside apply, this is the phone string; with no number bound, the tap does nothing.
        viewBinding.mobileNumber?.apply {
            // ACTION_DIAL only pre-fills the dialer and places no call, so it needs no call
            // permission.
            val intent = Intent(Intent.ACTION_DIAL)
            // A phone of 5551234 becomes the URI tel:5551234; the text is not encoded first.
            intent.data = Uri.parse("tel:$this")
            startActivity(intent)
        }
    }

    /**
     * Opens the store's Facebook link, if set.
     */
    private fun onFacebookClick(view: View) {
        // Both the links object and its facebook entry must be non-null before the fragment and
        // URL are passed to UiUtils.openUrl.
        storeSocialLinks?.facebook?.let { url -> UiUtils.openUrl(this, url) }
    }

    /**
     * Opens the store's Instagram link, if set.
     */
    private fun onInstagramClick(view: View) {
        storeSocialLinks?.instagram?.let { url -> UiUtils.openUrl(this, url) }
    }

    /**
     * Opens the store's Twitter link, if set.
     */
    private fun onTwitterClick(view: View) {
        storeSocialLinks?.twitter?.let { url -> UiUtils.openUrl(this, url) }
    }

    /**
     * Opens the store's YouTube link, if set.
     */
    private fun onYoutubeClick(view: View) {
        storeSocialLinks?.youtube?.let { url -> UiUtils.openUrl(this, url) }
    }

    /**
     * Opens the store's Snapchat link, if set.
     */
    private fun onSnapchatClick(view: View) {
        storeSocialLinks?.snapchat?.let { url -> UiUtils.openUrl(this, url) }
    }
}
