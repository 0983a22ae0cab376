/*
 * Holds the images of the banner's first ad and serves them as slider pages. setBanner replaces
 * the list and notifies the slider. Binding loads each URL with Glide and stores the image in the
 * page's tag. openBannerLink reads that tag back when a page is tapped.
 */
package home.di

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import app.handlers.ViewClickListener
import com.bumptech.glide.Glide
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.ads.AdBanner
import com.elnevik.storefrontapp.data.ads.BannerImage
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Slider pages of an ad banner: one image per page; tapping a page opens the image's link.
 */
class AdsBannerAdapter : SliderViewAdapter<AdsBannerAdapter.BannerViewHolder>() {

    private val images: MutableList<BannerImage> = ArrayList()

    class BannerViewHolder(view: View) : SliderViewAdapter.ViewHolder(view) {
        val imageView: AppCompatImageView = view.findViewById(R.id.iv_auto_image_slider)
    }

    /**
     * Shows the images of the banner's first ad and returns them; a banner without ads or images
     * leaves no pages.
     */
    fun setBanner(banner: AdBanner?): List<BannerImage> {
        images.clear()
        // Null entries are dropped, e.g. a first ad with images [a, null, b] gives two pages.
        // Later ads are ignored.
        banner?.data?.firstOrNull()?.images?.filterNotNull()?.let { images.addAll(it) }
        notifyDataSetChanged()
        // The returned list is the adapter's own, so it changes on the next setBanner.
        return images
    }

    override fun onCreateViewHolder(parent: ViewGroup): BannerViewHolder {
        // Inflated with no parent, so the row's layout params come from the slider rather than
        // from a parent.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_slider_layout_item, null)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: BannerViewHolder, position: Int) {
        val image = images[position]
        Glide.with(viewHolder.itemView).load(image.url).into(viewHolder.imageView)
        // The page carries its image, so the click knows which link to open.
        viewHolder.itemView.tag = image
        viewHolder.itemView.setOnClickListener(ViewClickListener(this))
    }

    override fun getCount(): Int = images.size

    companion object {

        /**
         * Opens the link of the tapped page in a browser; a page without a link does nothing.
         */
        @JvmStatic
        fun openBannerLink(adapter: AdsBannerAdapter, view: View?) {
            // A missing tag, a tag of another type, or a null or empty link all end the tap here.
            val link = (view?.tag as? BannerImage)?.link
            if (view != null && !link.isNullOrEmpty()) {
                // ACTION_VIEW leaves the choice of app to the system, and the tapped view's
                // context starts it.
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            }
        }
    }
}
