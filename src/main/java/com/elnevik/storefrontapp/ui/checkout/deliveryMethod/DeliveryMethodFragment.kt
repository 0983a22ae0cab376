/*
 * Shows the store's delivery methods and, below them, the form the chosen method needs. The
 * adapter gets methods from DeliveryMethodViewModel, and a tap is passed to selectDeliveryMethod.
 * Each method the view model reports on onDeliveryMethodsSelected is written to this back-stack
 * entry's saved state. A child form is then placed in fragmentSelectedContainer: an address form
 * for StoreDelivery, a date form for StorePickup or StoreVisit, and custom fields for InStore. The
 * child is reused while the same kind stays selected. The tag it is added under is how
 * showValidationErrors later finds it to pass on server errors.
 */
package com.elnevik.storefrontapp.ui.checkout.deliveryMethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.DeliveryMethodBinding
import app.checkout.deliverymethod.DeliveryAddressFragment
import app.checkout.deliverymethod.DeliveryMethodAdapter
import app.checkout.deliverymethod.DeliveryMethodViewModel
import app.checkout.deliverymethod.SelectDateFragment
import app.core.BaseFragment
import app.core.BaseListAdapter
import com.elnevik.storefrontapp.R
import com.elnevik.storefrontapp.data.checkout.models.AppAddress
import com.elnevik.storefrontapp.data.checkout.models.InStore
import com.elnevik.storefrontapp.data.checkout.models.StoreDelivery
import com.elnevik.storefrontapp.data.checkout.models.StorePickup
import com.elnevik.storefrontapp.data.checkout.models.StoreVisit
import com.elnevik.storefrontapp.data.remote.ValidationException
import com.elnevik.storefrontapp.ui.details.CustomFieldsFragment
import com.elnevik.storefrontapp.data.checkout.models.DeliveryMethod
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryMethodFragment : BaseFragment() {

    companion object {
        /**
         * Saved-state key this fragment observes for the address result.
         */
        const val ADDRESS_DATA = "ADDRESS_DATA"
        /**
         * Saved-state key this fragment writes the chosen method under.
         */
        const val DELIVERY_METHOD_DATA = "DELIVERY_METHOD_DATA"

        /**
         * Title click (ViewClickListener): opens or closes the list.
         */
        fun handleClick(fragment: DeliveryMethodFragment, view: View?) {
            fragment.onTitleClick(view)
        }
    }

    override val viewModel: DeliveryMethodViewModel by viewModel()
    val adapter: DeliveryMethodAdapter by inject()
    private lateinit var viewBinding: DeliveryMethodBinding
    /**
     * Current child form, kept between selections so the same kind of form is not rebuilt.
     */
    private var fragment: Fragment? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = DeliveryMethodBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerOptions.adapter = adapter
        viewModel.loadDeliveryMethods()

        // Observed with the view lifecycle, so address results are delivered only while the view
        // exists.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Pair<AppAddress?, List<String>>>(ADDRESS_DATA)?.observe(
                viewLifecycleOwner,
                Observer<Pair<AppAddress?, List<String>>?>(::onAddressDataChanged)
            )
        adapter.setOnItemClickListener(object :
            BaseListAdapter.OnItemClickListener<DeliveryMethod> {
            override fun onItemClick(view: View, data: DeliveryMethod?, position: Int) {
                (data as DeliveryMethod).let {
                    // The view model decides what becomes selected; the form swap happens when
                    // onDeliveryMethodsSelected emits.
                    viewModel.selectDeliveryMethod(it)
                }
            }
        })

        viewBinding.layoutTitle.setOnClickListener(View.OnClickListener(::onTitleClick))

        // The done mark mirrors whether the store mode is flat.
        viewModel.onStoreModeFlat.observe(
            viewLifecycleOwner,
            Observer<Boolean?>(::onIsDoneChanged)
        )

        viewModel.deliveryMethods.observe(
            viewLifecycleOwner,
            Observer<List<DeliveryMethod>>(adapter::submitList)
        )

        viewModel.onDeliveryMethodsSelected.observe(
            viewLifecycleOwner,
            Observer<DeliveryMethod>(::onDeliveryMethodSelected)
        )
    }

    /**
     * Sets the expanded state directly, unlike onTitleClick, which toggles it.
     */
    override fun notifyListener(isExpanded: Boolean) {
        viewBinding.isExpanded = isExpanded
    }

    /**
     * Opens or closes the list; a null isExpanded counts as collapsed, so the first tap opens
     * it.
     */
    fun onTitleClick(view: View?) {
        viewBinding.isExpanded = viewBinding.isExpanded != true
    }

    fun onAddressDataChanged(data: Pair<AppAddress?, List<String>>?) {
        // A null address leaves showRequiredTxt as it was.
        data?.first?.let {
            viewBinding.showRequiredTxt = true
        }
    }

    fun onIsDoneChanged(isDone: Boolean?) {
        viewBinding.isDone = isDone
    }

    fun onDeliveryMethodSelected(method: DeliveryMethod) {
        viewBinding.showRequiredTxt = true
        // Stored so code reading this back-stack entry's saved state can get the chosen method.
        findNavController().currentBackStackEntry?.savedStateHandle?.set(
            DELIVERY_METHOD_DATA,
            method
        )

        // Pickup and visit share one tag; switching between them builds a new date form with the
        // other type and schedule.
        var fragmentTag = if (method is StoreDelivery) {
            "DeliveryAddressFragment"
        } else if (method is StorePickup) {
            "SelectDateFragment"
        } else if (method is StoreVisit) {
            "SelectDateFragment"
        } else if (method is InStore) {
            "CustomFieldsFragment"
        } else
            ""

        // The tag is assigned by the replace below, so once the address form has been added, later
        // StoreDelivery picks reuse it and keep its input.
        if (fragmentTag == "DeliveryAddressFragment") {
            if (fragment?.tag != fragmentTag) {
                fragment = DeliveryAddressFragment().apply {
                    arguments = Bundle()
                }
            }
        } else if (fragmentTag == "SelectDateFragment" && method is StoreVisit) {
            // Both date kinds share one tag, so the kind is told apart by the existing form's
            // ARG_OPENED_FROM argument. Example: the pickup form is shown and StoreVisit is
            // tapped; the argument is TYPE_PICK_UP, not TYPE_BOOK_TIME, so a new form is built.
            if (fragment?.arguments?.getString("ARG_OPENED_FROM") != "TYPE_BOOK_TIME") {
                fragment = SelectDateFragment.newInstance(
                    "TYPE_BOOK_TIME",
                    method.schedule
                )
            }
        } else if (fragmentTag == "SelectDateFragment" && method is StorePickup) {
            if (fragment?.arguments?.getString("ARG_OPENED_FROM") != "TYPE_PICK_UP") {
                fragment = SelectDateFragment.newInstance(
                    "TYPE_PICK_UP",
                    method.schedule
                )
            }
        } else if (fragmentTag == "CustomFieldsFragment") {
            // This tag is chosen only for InStore, so the cast holds.
            val fields = (method as InStore).customFields
            if (fragment?.tag != fragmentTag) {
                fragment = CustomFieldsFragment().apply {
                    arguments = Bundle().apply {
                        // With null fields, ARG_LIST is simply absent from the arguments.
                        fields?.let { putParcelableArrayList("ARG_LIST", ArrayList(it)) }
                    }
                }
            }
        }
        // Replace runs even when the form was reused, and each swap is pushed onto the child back
        // stack.
        fragment?.run {
            this@DeliveryMethodFragment.childFragmentManager.beginTransaction().replace(
                R.id.fragmentSelectedContainer,
                this,
                fragmentTag
            ).addToBackStack(null).commit()
        }
    }

    /**
     * Any one of the three keys, or an address message, makes isFormValidated true. Example: a map
     * holding only DELIVERY_TIME hides the required text and sets showProgress true. A null or
     * unmatched map leaves the required text as it was and sets showProgress false.
     */
    fun showValidationErrors(errorMessages: HashMap<ValidationException.EnumFormValidation, String>?) {
        val isFormValidated = when {
            errorMessages?.containsKey(ValidationException.EnumFormValidation.DELIVERY_METHOD) == true -> true
            errorMessages?.containsKey(ValidationException.EnumFormValidation.ORDER_FIELDS) == true -> true
            errorMessages?.containsKey(ValidationException.EnumFormValidation.DELIVERY_TIME) == true -> true
            ValidationException.EnumFormValidation.getAddressErrorMsg(errorMessages) != null -> true
            else -> false
        }
        if (isFormValidated) {
            viewBinding.showRequiredTxt = false
        }
        viewBinding.showProgress = isFormValidated

        (childFragmentManager.findFragmentByTag("DeliveryAddressFragment") as DeliveryAddressFragment?)?.showMessage(
            ValidationException.EnumFormValidation.getAddressErrorMsg(errorMessages)
        )

        (childFragmentManager.findFragmentByTag("CustomFieldsFragment") as CustomFieldsFragment?)?.apply {
            // Each child form is found by the tag it was added under, and a form not currently
            // added is skipped. The custom fields form rechecks its own fields instead of
            // receiving a server message.
            this.viewModel.validateFields()
        }

        (childFragmentManager.findFragmentByTag("SelectDateFragment") as SelectDateFragment?)?.showError(
            errorMessages?.get(ValidationException.EnumFormValidation.DELIVERY_TIME)
        )
    }

}
