/*
 * Fills a title and an HTML body from the navigation arguments, and hands back-button clicks to
 * ViewClickListener.
 */
package com.elnevik.storefrontapp.ui.menu.staticpage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import app.binding.ContentBindingBase
import app.core.BaseFragment
import app.handlers.ViewClickListener
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.store.models.StaticPage

/**
 * One static page of the store (title and HTML content), or the store's about-us text when no
 * page is given. Both come with the navigation arguments "page" and "aboutUsText".
 */
class StaticPageFragment : BaseFragment() {

    private lateinit var binding: ContentBindingBase

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_static_page, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page: StaticPage? = arguments?.getParcelable(ARG_PAGE)
        val aboutUsText = arguments?.getString(ARG_ABOUT_US_TEXT)
        // The about_us string is used when there is no page or when the page's title is null.
        binding.title.text = page?.title ?: getString(R.string.about_us)
        // Page content comes first, then the about-us text, so a page whose content is null falls
        // through to that text. Legacy mode separates block elements with blank lines.
        binding.content.text =
            HtmlCompat.fromHtml(page?.content ?: aboutUsText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.imageBack.setOnClickListener(ViewClickListener(this))
    }

    companion object {
        const val ARG_PAGE = "page"
        const val ARG_ABOUT_US_TEXT = "aboutUsText"
    }
}
