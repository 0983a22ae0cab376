/*
 * Inflates place_list_item through data binding and writes a prediction's primary and secondary
 * text into the row's two text views.
 */
package location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.ListItemBindingBase
import app.core.BaseListAdapter
import app.core.BindingViewHolder
import com.elnevik.storefrontapp.R
import com.google.android.libraries.places.api.model.AutocompletePrediction

/**
 * Rows of Places autocomplete predictions (place_list_item): main text as name, the rest of the
 * address as details.
 */
class PlacesAdapter : BaseListAdapter<AutocompletePrediction, BindingViewHolder<AutocompletePrediction>>() {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<AutocompletePrediction> {
        // The row is not attached to the parent here; the RecyclerView attaches it itself.
        val binding: ListItemBindingBase =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.place_list_item, parent, false)
        return PlaceViewHolder(binding)
    }

    /**
     * Shows the predictions of the latest query in place of the previous ones.
     */
    fun appendData(predictions: List<AutocompletePrediction>) = submitList(predictions)

    class PlaceViewHolder(binding: ListItemBindingBase) : BindingViewHolder<AutocompletePrediction>(binding) {
        override fun bind(position: Int, item: AutocompletePrediction) {
            val rowBinding = binding as ListItemBindingBase
            // A null style returns the plain text, without the matched part highlighted.
            rowBinding.name.text = item.getPrimaryText(null)
            rowBinding.details.text = item.getSecondaryText(null)
            // Applies the binding now instead of on the next frame, so the row is complete when it
            // is shown.
            rowBinding.executePendingBindings()
        }
    }
}
