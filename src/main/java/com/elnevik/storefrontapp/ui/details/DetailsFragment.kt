/*
 * Builds the product page from DetailsViewModel and two child screens found by id in the layout.
 * Clicks go through DetailsClickListener and LiveData through DetailsObserver, each given an
 * index, and the companion handlers write to the binding. The loading hook uses index 4, which
 * none of the LiveData here is observed with. The product kept on opening is shown first, then
 * loadProduct fetches it again by id, and pull-to-refresh repeats that fetch. Picks from the
 * variant picker come back through the saved state of the back stack entry under PRODUCT.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.binding.ProductDetailsBinding
import app.core.BaseFragment
import app.details.DetailsClickListener
import app.details.DetailsObserver
import app.details.DetailsViewModel
import app.details.ImageSliderAdapter
import app.details.getProductById
import app.handlers.ViewClickListener
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.product.models.Product
import home.di.AdsBannerAdapter
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The product page (argument "product_id"): images, name, prices, description, the variant picker
 * and the custom fields as child screens, the quantity and the add-to-cart button.
 */
class DetailsFragment : BaseFragment() {

    override val viewModel: DetailsViewModel by viewModel()

    /**
     * Set in onCreateView; the companion handlers read it and must not run before the view exists.
     */
    private lateinit var binding: ProductDetailsBinding

    /**
     * One adapter for the fragment's life, set on each new ad slider and also used for the
     * single-ad click.
     */
    private val adsBannerAdapter = AdsBannerAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnAddQuantity.setOnClickListener(DetailsClickListener(this, 0))
        binding.btnRemoveQuantity.setOnClickListener(DetailsClickListener(this, 1))
        binding.btnBack.setOnClickListener(DetailsClickListener(this, 2))
        binding.btnAddToCart.setOnClickListener(DetailsClickListener(this, 3))
        binding.adsBannerSlider.setSliderAdapter(adsBannerAdapter)
        // A pull fetches the product again by its id.
        binding.refreshLayout.setOnRefreshListener { loadProduct() }

        viewModel.onProduct.observe(viewLifecycleOwner, DetailsObserver(this, 0))
        viewModel.adsBanner.observe(viewLifecycleOwner, DetailsObserver(this, 1))
        viewModel.validateCustomField.observe(viewLifecycleOwner, DetailsObserver(this, 2))
        viewModel.onUpdateQuantity.observe(viewLifecycleOwner, DetailsObserver(this, 3))
        viewModel.onAddedToCart.observe(viewLifecycleOwner, DetailsObserver(this, 5))
        // The saved state handle keeps its last value, so a variant handed back earlier is
        // delivered again to a new view.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Product>(PRODUCT)
            ?.observe(viewLifecycleOwner, DetailsObserver(this, 6))
        viewModel.validateVariants.observe(viewLifecycleOwner, DetailsObserver(this, 7))
        viewModel.showCartIcon.observe(viewLifecycleOwner) { binding.setShowStandardCartIcon(it) }

        // The product kept when it was opened is shown at once, then fetched again by its id.
        viewModel.productDataSource.getProduct().observe(viewLifecycleOwner) { cached ->
            viewModel.product = cached
            onProductLoaded(this, cached)
            loadProduct()
        }
        // Ads are requested once per view; the answer arrives through adsBanner.
        viewModel.getAds()
    }

    /**
     * The product shown is the one kept when it was opened; it is then fetched again by its id.
     */
    private fun loadProduct() {
        // Runs in the view model's scope, so the fetch continues through a configuration change
        // and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.getProductById() }
    }

    /**
     * The progress events reach this hook from BaseFragment (they are delivered to one observer
     * only).
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        DetailsObserver(this, 4).onChanged(isLoading)
    }

    /**
     * Ends the progress shown while the product was added to the cart.
     */
    fun hideDialog() {
        notifyListener(false)
    }

    /**
     * as? gives null when the container is missing or holds another fragment, and the callers then
     * skip the call through ?.
     */
    private fun variantsFragment(): VariantsFragment? =
        childFragmentManager.findFragmentById(R.id.fragmentVariants) as? VariantsFragment

    private fun customFieldsFragment(): CustomFieldsFragment? =
        childFragmentManager.findFragmentById(R.id.fragmentCustomFields) as? CustomFieldsFragment

    companion object {

        const val PRODUCT_ID = "product_id"
        const val PRODUCT = "PRODUCT"

        /**
         * Shows the product and hands it to the variant picker and the custom fields.
         */
        @JvmStatic
        fun onProductLoaded(fragment: DetailsFragment, product: Product?) {
            // A null product changes nothing.
            product ?: return
            with(fragment.binding) {
                setItem(product)
                val images = product.images.orEmpty()
                val sliderAdapter = ImageSliderAdapter(fragment.requireContext())
                images.forEach { sliderAdapter.addItem(it) }
                imageSlider.setSliderAdapter(sliderAdapter)
                // Example: three images show the slider and hide imgProduct; one image or none
                // hide the slider and show imgProduct.
                imageSlider.visibility = if (images.size > 1) View.VISIBLE else View.GONE
                imgProduct.visibility = if (images.size > 1) View.GONE else View.VISIBLE
                // The description is HTML rendered in the web view; a null description loads an
                // empty page, and the null base URL gives relative links no base.
                webviewDesc.loadDataWithBaseURL(null, product.description ?: "", "text/html", "UTF-8", null)
                // Applies setItem now, before the child screens get the product.
                executePendingBindings()
            }
            // The second argument is false here and true in onProductUpdated, where the picker is
            // to mark unchosen attributes.
            fragment.variantsFragment()?.viewModel?.refreshProduct(product, false)
            // A product without a price passes a null currency.
            fragment.customFieldsFragment()?.viewModel?.setProductFields(product.customFields, product.price?.currency)
        }

        /**
         * The slider shows an ad with several images, the single image view an ad with one.
         */
        @JvmStatic
        fun onAdBanner(fragment: DetailsFragment, banner: AdBanner?) {
            // setBanner fills the slider and returns the banner's images. Example: three images
            // show the slider; one shows the single image with its url; none shows neither and
            // clears the single image.
            val images = fragment.adsBannerAdapter.setBanner(banner)
            with(fragment.binding) {
                setShowAds(images.size > 1)
                setShowSingleAd(images.size == 1)
                setSingleAdImage(images.firstOrNull()?.url)
                // The tag holds the single ad's image for the click listener built on the banner
                // adapter.
                imgSingleAd.tag = images.firstOrNull()
                imgSingleAd.setOnClickListener(ViewClickListener(fragment.adsBannerAdapter))
            }
        }

        @JvmStatic
        fun onQuantityChanged(fragment: DetailsFragment, quantity: Int?) {
            fragment.binding.setQuantity(quantity)
        }

        /**
         * The pull-to-refresh indicator goes away once loading ends.
         */
        @JvmStatic
        fun onLoadingChanged(fragment: DetailsFragment, isLoading: Boolean?) {
            // Only the end of loading stops the indicator; true leaves it as it is, so this never
            // starts it.
            if (isLoading != true) fragment.binding.refreshLayout.isRefreshing = false
        }

        /**
         * The variant picked on the variant picker: its id is what goes to the cart.
         */
        @JvmStatic
        fun onProductChanged(fragment: DetailsFragment, variant: Product?) {
            // A null variant changes nothing, and the page keeps showing the product already
            // loaded.
            variant ?: return
            fragment.viewModel.setProductId(variant.pk)
        }

        /**
         * Adding without a chosen variant: the variant picker marks the attributes to choose.
         */
        @JvmStatic
        fun onProductUpdated(fragment: DetailsFragment, product: Product?) {
            product ?: return
            // Passing true makes the picker mark the attributes that still have no pick.
            fragment.variantsFragment()?.viewModel?.refreshProduct(product, true)
        }
    }
}
