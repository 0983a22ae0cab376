/*
 * Builds the input form for a product's custom fields inside one container, `layoutOptions`, from
 * a list of `CustomField` objects and a currency string passed as fragment arguments.
 * `onViewCreated` hands those arguments to the view model, then observes three of its LiveData
 * streams, each through a `CustomFieldsObserver` built with a different integer (0, 1 or 2). The
 * companion extension functions either rebuild every field view from scratch or switch the
 * "required" marker on the existing title views. Both functions read `binding`, so they must only
 * run after `onCreateView` has inflated it.
 */
package com.elnevik.storefrontapp.ui.details

import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.product.models.CustomField
import com.elnevik.storefrontapp.data.product.models.CustomFieldUiType
import app.core.BaseFragment
import app.binding.CalendarFieldBinding
import app.binding.CustomFieldBaseBinding
import app.binding.CustomFieldItemBindingBase
import app.binding.CustomFieldsDropdownBinding
import app.binding.EditTextItemBinding
import app.binding.OptionsBindingBase
import app.binding.PriceItemBinding
import app.binding.SeparatorCustomFieldsBinding
import app.details.CustomFieldCheckListener
import app.details.CustomFieldClickListener
import app.details.CustomFieldTextWatcher
import app.details.CustomFieldsObserver
import app.details.CustomFieldsViewModel
import app.handlers.ViewClickListener
import androidx.appcompat.content.res.AppCompatResources
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.checkout.payment.ClickActionListener

class CustomFieldsFragment : BaseFragment() {

    /**
     * Assigned in `onCreateView`. The companion functions read it, so calling them earlier throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var binding: OptionsBindingBase

    /**
     * The Koin `viewModel()` delegate resolves the view model lazily, on first access, and scopes
     * it to this fragment.
     */
    public override val viewModel: CustomFieldsViewModel by viewModel()

    internal companion object {

        const val TAG = "CustomFieldsFragment"
        const val RESULT = "RESULT"
        // The keys for the argument bundle that `onViewCreated` reads back.
        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_CURRENCY = "ARG_CURRENCY"


        // Rebuilds the title and input views of every enabled custom field
        @JvmStatic
        fun CustomFieldsFragment.bindCustomFields(list: Pair<List<CustomField>, String?>?) {
            // A null pair does nothing, so the views from the last bind stay on screen.
            list?.let {
                val (productFields, currency) = list.first to list.second
                // Clears the old views first, so binding again replaces the form instead of adding
                // a second copy below it.
                binding.layoutOptions.removeAllViews()
                productFields.forEach {
                    // A field is skipped only when `enabled` equals false. Any other value still
                    // gets a title and an input.
                    if (it.enabled == false) return@forEach
                    val titleBinding = CustomFieldItemBindingBase.inflate(
                        layoutInflater,
                        binding.layoutOptions,
                        false
                    )
                    // The field id is stored under its own tag key. `updateTitleSelection` uses
                    // this tag to tell title views apart from the input views and option menus
                    // that share the same parent.
                    titleBinding.root.setTag(R.id.tag_title_id, it.id)
                    titleBinding.setCurrency(currency)
                    titleBinding.setItem(it)
                    binding.layoutOptions.addView(titleBinding.root)

                    // The UI type chooses the input view that follows the title. Types that match
                    // no branch get a title only.
                    when (it.enumFieldsType) {
                        CustomFieldUiType.UI_DROPDOWN -> {
                            val itemBinding = CustomFieldsDropdownBinding.inflate(
                                layoutInflater,
                                binding.layoutOptions,
                                false
                            )
                            // The `CustomField` is kept as the view's tag, so a click handler can
                            // find the field from the clicked view.
                            itemBinding.editText.tag = it
                            itemBinding.editText.setText(it.userValue)
                            itemBinding.editText.setOnClickListener(ViewClickListener(this))
                            binding.layoutOptions.addView(itemBinding.root)
                        }
                        CustomFieldUiType.UI_EDIT_TEXT -> {
                            val itemBinding = EditTextItemBinding.inflate(
                                layoutInflater,
                                binding.layoutOptions,
                                false
                            )
                            itemBinding.editText.tag = it
                            // `maxCharacters` is converted with `toInt()` and set as a length
                            // filter before `setText`. `TextView` applies its filters to `setText`
                            // too, so with a limit of 10 a saved 15-character value shows only its
                            // first 10 characters.
                            it.maxCharacters?.let { chars ->
                                itemBinding.editText.filters =
                                    arrayOf<InputFilter>(InputFilter.LengthFilter(chars.toInt()))
                            }
                            itemBinding.editText.setText(it.userValue)
                            // The watcher is added after the initial `setText`, so filling in the
                            // saved value does not pass through `CustomFieldTextWatcher`.
                            itemBinding.editText.addTextChangedListener(
                                CustomFieldTextWatcher(
                                    this,
                                    itemBinding
                                )
                            )
                            binding.layoutOptions.addView(itemBinding.root)
                        }
                        CustomFieldUiType.UI_DATE_PICK -> {
                            val itemBinding = CalendarFieldBinding.inflate(
                                layoutInflater,
                                binding.layoutOptions,
                                false
                            )
                            itemBinding.editText.tag = it
                            // Shows the stored value. The click listener added next is built with
                            // this item's binding.
                            itemBinding.editText.setText(it.userValue)
                            itemBinding.editText.setOnClickListener(
                                ClickActionListener(
                                    this,
                                    itemBinding
                                )
                            )
                            binding.layoutOptions.addView(itemBinding.root)
                        }
                        CustomFieldUiType.UI_RADIO -> {
                            // The radio options for one field are collected in a vertical
                            // container with a rounded, bordered background. The container is
                            // added as a single child of `layoutOptions`.
                            val menu = LinearLayout(requireContext())
                            menu.orientation = LinearLayout.VERTICAL
                            menu.background = AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_rectangle_rounded_boardered_gray_bg
                            )
                            // `setPadding` takes raw pixels, so this is 16 px on every side, not
                            // 16 dp.
                            menu.setPadding(16, 16, 16, 16)

                            // When `options` is null the loop does not run, but the empty
                            // container is still added below.
                            it.options?.forEachIndexed { index, option ->
                                val itemBinding = CustomFieldBaseBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                )
                                itemBinding.setTitle(option.name)
                                itemBinding.setPrice(option.price)
                                itemBinding.setIsFree(option.isFree)
                                itemBinding.setCurrency(currency)
                                itemBinding.radio.tag = option
                                // The saved selection is applied before the change listener is
                                // attached, so restoring it does not fire
                                // `CustomFieldCheckListener`.
                                itemBinding.radio.isChecked = option.isSelected
                                itemBinding.radio.setOnCheckedChangeListener(
                                    CustomFieldCheckListener(
                                        this,
                                        it,
                                        itemBinding
                                    )
                                )
                                // A tap on the row goes to `CustomFieldClickListener`, which
                                // receives the field and this row's binding, as the check listener
                                // does.
                                itemBinding.root.setOnClickListener(
                                    CustomFieldClickListener(
                                        this,
                                        it,
                                        itemBinding
                                    )
                                )
                                menu.addView(itemBinding.root)

                                // Separator between options, left out after the last one
                                val separatorBinding = SeparatorCustomFieldsBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                )
                                // A separator is inflated for every option but added only when the
                                // index is not the last one. With 3 options, indices 0 and 1 get a
                                // separator and index 2 does not.
                                if (it.options.size - 1 != index) menu.addView(separatorBinding.root)
                            }
                            binding.layoutOptions.addView(menu)
                        }
                        CustomFieldUiType.UI_CHECKBOX -> {
                            // Built the same way as the radio container: vertical, with the same
                            // background and 16 px padding.
                            val menu = LinearLayout(requireContext())
                            menu.orientation = LinearLayout.VERTICAL
                            menu.background = AppCompatResources.getDrawable(
                                requireContext(),
                                R.drawable.shape_rectangle_rounded_boardered_gray_bg
                            )
                            menu.setPadding(16, 16, 16, 16)

                            it.options?.forEachIndexed { index, option ->
                                val itemBinding = PriceItemBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                )
                                itemBinding.setTitle(option.name)
                                itemBinding.setPrice(option.price)
                                itemBinding.setIsFree(option.isFree)
                                itemBinding.setCurrency(currency)
                                itemBinding.checkBox.tag = option
                                // As with the radios, the checked state is set before the listener
                                // is attached, so restoring it fires nothing.
                                itemBinding.checkBox.isChecked = option.isSelected
                                itemBinding.checkBox.setOnCheckedChangeListener(
                                    CustomFieldCheckListener(
                                        this,
                                        it,
                                        itemBinding
                                    )
                                )
                                // Unlike the dropdown, this `ViewClickListener` is built with the
                                // row's binding rather than the fragment.
                                itemBinding.root.setOnClickListener(ViewClickListener(itemBinding))
                                menu.addView(itemBinding.root)

                                // Separator between options, left out after the last one
                                val separatorBinding = SeparatorCustomFieldsBinding.inflate(
                                    layoutInflater,
                                    binding.layoutOptions,
                                    false
                                )
                                // The same rule as the radio list: no separator after the last
                                // option.
                                if (it.options.size - 1 != index) {
                                    menu.addView(separatorBinding.root)
                                }
                            }
                            binding.layoutOptions.addView(menu)
                        }
                        else -> {}
                    }
                }
            }
        }

        // Sets the selected state of each title view by whether its field id is in the list
        @JvmStatic
        fun CustomFieldsFragment.updateTitleSelection(list: List<String>?) {
            // Visits every direct child of the form: titles, inputs and option menus alike.
            binding.layoutOptions.let { layoutOptions ->
                for (x in 0 until layoutOptions.childCount) {
                    // `getChildAt` stays in range here, so the throw only guards the nullable
                    // return type.
                    val childAt = layoutOptions.getChildAt(x) ?: throw IndexOutOfBoundsException()
                    // Only title views carry the field-id tag, so every other child is passed
                    // over.
                    if (childAt.getTag(R.id.tag_title_id) != null) {
                            DataBindingUtil.getBinding<CustomFieldItemBindingBase>(childAt)?.apply {
                                // The required text is shown when the title's field id is in the
                                // list, and hidden otherwise. With the list ["a"], the title for
                                // "a" shows it and the title for "b" hides it. A null list leaves
                                // every title unchanged.
                                list?.let { map -> setShowRequiredTxt(map.find { it == childAt.getTag(R.id.tag_title_id) } != null) }
                            }
                    }
                }
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The view is inflated with `attachToRoot` set to false, because the fragment itself
        // attaches the returned root.
        binding = OptionsBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, `setProductFields` is not called, and the observers below are still
        // registered.
        arguments?.let {
            viewModel.setProductFields(
                it.getParcelableArrayList(ARG_LIST),
                it.getString(ARG_CURRENCY)
            )
        }
        // Each stream is observed with `viewLifecycleOwner`, so updates stop when the view is
        // destroyed even if the fragment lives on. The integer tells the three
        // `CustomFieldsObserver` instances apart.
        viewModel.onResultList.observe(viewLifecycleOwner, CustomFieldsObserver(this, 0))
        viewModel.onRefreshProduct.observe(viewLifecycleOwner, CustomFieldsObserver(this, 1))
        viewModel.onValidationResult.observe(viewLifecycleOwner, CustomFieldsObserver(this, 2))
    }
}
