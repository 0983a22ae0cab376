/*
 * Shows a bottom sheet with a searchable country list and reports the country the user taps.
 * onCreateView inflates the binding, and onViewCreated then wires it up. The view model's
 * countries feed the adapter, and search text goes to filterCountries. A tap goes to the view
 * model first and then to the host callback. A keyboard listener registered on the activity shifts
 * the sheet above the keyboard, and onDestroyView removes it.
 */
package app.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.SelectCountryBinding
import app.core.BaseBottomSheetDialog
import app.core.BaseListAdapter
import app.locale.PhoneNumberFormatter
import app.ui.util.UiUtils.debounce
import app.ui.util.UiUtils.textChanges
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.elnevik.storefrontapp.data.auth.models.Country
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import net.yslibrary.android.keyboardvisibilityevent.Unregistrar
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel

  /**
 * A simple [Fragment] subclass.
 *
 */
class CountrySelectionFragment : BaseBottomSheetDialog() {

    val viewModel: CountryListViewModel by viewModel<CountryListViewModel>()
    /**
     * Set by the host. While it is null, a tap only updates the view model.
     */
    var onSelectCountryListener: ((Country) -> Unit)? = null

    /**
     * Resolved from Koin on first access, then reused for as long as this fragment instance lives.
     */
    val adapter by lazy {  get<CountryAdapter>() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned in onCreateView, which runs before this. The list height uses
        // integer math: a 2000 px screen gives 2000 - 2000*25/100 = 1500.
        binding.recyclerView.adapter = adapter
        // The list takes three quarters of the screen height
        binding.recyclerView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            (PhoneNumberFormatter.getScreenHeight(requireActivity())
                    - (PhoneNumberFormatter.getScreenHeight(requireActivity()) * 25) / 100)
        )

        viewModel.countries.observe(viewLifecycleOwner) {
            // A null emission is skipped, so the adapter keeps its previous list.
            if(it != null)
                adapter.submitList(it)
        }

        debounce(textChanges(binding.searchInput), 300)
            .observe(viewLifecycleOwner) {
                // Null text becomes a null query rather than an empty string.
                viewModel.filterCountries(it?.toString())
            }

        adapter.setOnItemClickListener(object : BaseListAdapter.OnItemClickListener<Any?> {
            override fun onItemClick(
                view: View,
                item: Any?,
                position: Int
            ) {
                (item as Country?)?.let {
                    viewModel.selectCountry(it)
                    onSelectCountryListener?.invoke(it)
                }
            }
        })

        // The listener is registered on the activity until this dialog's view is destroyed, and
        // moves the sheet's root margin when the keyboard opens or closes.
        keyboardUnregistrar = KeyboardVisibilityEvent.registerEventListener(requireActivity(), object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                binding.root.setMarginOfKeyboardAppears(isOpen)
            }
        })
    }

        /**
         * Reading this before onCreateView throws UninitializedPropertyAccessException.
         */
        private lateinit var binding: SelectCountryBinding

    private var keyboardUnregistrar: Unregistrar? = null

    override fun onDestroyView() {
        // The listener is removed before super, so the activity stops calling into a binding whose
        // view is gone. Clearing the field makes a repeat call do nothing.
        keyboardUnregistrar?.unregister()
        keyboardUnregistrar = null
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached to container here; the dialog attaches the returned root
        // itself.
        binding = SelectCountryBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/**
 * While the keyboard is open the view gets a bottom margin of the keyboard's height, so the sheet
 * stays above it; closing the keyboard sets the margin back to 0.
 */
private fun View.setMarginOfKeyboardAppears(isOpen: Boolean) {
    // Views whose params carry no margins are left unchanged.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.bottomMargin = if (isOpen) {
        // If no root insets are available yet, the margin falls back to 0.
        ViewCompat.getRootWindowInsets(this)?.getInsets(WindowInsetsCompat.Type.ime())?.bottom ?: 0
    } else 0
    // Reassigning layoutParams makes the view lay out again with the new margin.
    layoutParams = params
}
