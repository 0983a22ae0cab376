/*
 * Shows a static page in a WebView, taking a slug and a url from the fragment arguments in
 * onCreate. A url is loaded directly once the view exists. A slug is passed to
 * loadStaticPageBySlug on every resume and whenever the state layout is hidden. The HTML then
 * posted to staticPageContent is written into the same WebView and replaces what it showed.
 * viewBinding is set in onCreateView and must exist before setHtmlContent runs.
 */
package app.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding.HomeStaticContentStandardBinding
import app.core.BaseFragment
import app.core.BaseViewModel
import app.home.flat.HomeContentViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeStaticContentStandardFragment : BaseFragment() {

    private var slug: String? = null
    private var url: String? = null

    private lateinit var viewBinding: HomeStaticContentStandardBinding

    /**
     * Allow subclasses to access to the correct
     * view model used by this view.
     */
    override val viewModel: HomeContentViewModel by viewModel()

    companion object {

        const val TAG = "HomeStaticContentStandardFragment"

        private const val SLUG = "slug"
        private const val URL = "url"

        /** Body of the page-content observer (DelegatingObserver kind 3). */
        @JvmStatic
        @JvmName("registerObservers\$lambda2")
        fun registerObserversLambda2(fragment: HomeStaticContentStandardFragment, htmlContent: String?) = fragment.setHtmlContent(htmlContent)
    }

    private fun setHtmlContent(htmlContent: String?) {
        // The content is loaded as plain HTML text, so characters such as '#' and '%' are kept as
        // written.
        viewBinding.webview.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Either value is null when its argument is absent, which turns off that loading path.
        slug = arguments?.getString(SLUG, null)
        url = arguments?.getString(URL, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = HomeStaticContentStandardBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun hideStateLayout() {
        slug?.let {
            viewModel.loadStaticPageBySlug(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated, so the observer is already attached when the reload is
        // requested.
        slug?.let {
            viewModel.loadStaticPageBySlug(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.webview.webViewClient = object : WebViewClient() {
            // Returning false keeps link taps inside this WebView instead of handing them to
            // another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }

        url?.let {
            viewBinding.webview.loadUrl(it)
        }

        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        viewModel.staticPageContent.observe(viewLifecycleOwner) { setHtmlContent(it) }
    }
}
