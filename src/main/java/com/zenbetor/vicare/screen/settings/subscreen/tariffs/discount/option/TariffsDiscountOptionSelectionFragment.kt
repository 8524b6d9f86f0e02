/*
 * Shows a string picker for choosing a tariff discount option and hands the chosen DisplayOption
 * back to the previous screen. injectDependencies builds the presenter from activity-level
 * services, the tariff id and a ViewState taken from saved state or navigation arguments. The
 * presenter drives the screen through showOptions, showItems and showDetails, which all route into
 * updatePicker. Tapping save calls onSaveClicked, and setDisplayOption then posts the fragment
 * result and navigates up. updatePicker and the save handler cast presenter to DiscountPresenter.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.AbstractTariffScreen
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option.TariffsDiscountOptionSelectionScreen.ViewState
import com.zenbetor.vicare.view.HeadlineView
import com.zenbetor.vicare.view.StringPicker
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption
import unnamed.AppUtils
import unnamed.DiscountOptionSelectionArgs
import unnamed.DiscountPresenter
import unnamed.DiscountProvider
import unnamed.DiscountView
import unnamed.InstanceFactory
import unnamed.MultiCallbackAdapter
import unnamed.OptionsProvider
import unnamed.ProviderGetter2
import unnamed.ScreenModelFactory2
import unnamed.ServiceLocator3
import unnamed.ServiceProvider8
import unnamed.TariffOptionSelectionBinding
import unnamed.TariffsDiscountOptionSelectionPresenter
import unnamed.TariffProvider
import unnamed.ToolbarBinding
import unnamed.ValueGetter
import unnamed.ViewBinding
import unnamed.bind
import unnamed.ScopedProvider2.ensureScoped
import androidx.viewbinding.ViewBindings
import unnamed.Errors.throwNullPointer

class TariffsDiscountOptionSelectionFragment : AbstractTariffScreen<TariffsDiscountOptionSelectionPresenter, TariffOptionSelectionBinding>(), DiscountView {

    override val toolbarBinding: ToolbarBinding
        get() = (binding as TariffOptionSelectionBinding).toolbarWrapper

    override fun showMessage4(message: String) {
        (binding as TariffOptionSelectionBinding).headlineSelect.setTitle(message)
    }

    override fun showOptions(key: String, values: List<String>) {
        updatePicker((binding as TariffOptionSelectionBinding).stringPicker, values, key)
    }

    override fun showItems(index: Int, values: List<String>) {
        // The index is turned into a string, so the picker's current value is compared as text
        // like "2".
        updatePicker((binding as TariffOptionSelectionBinding).stringPicker, values, index.toString())
    }

    override fun showDetails(key: String, values: List<String>) {
        updatePicker((binding as TariffOptionSelectionBinding).stringPicker, values, key)
    }

    override fun injectDependencies(bundle: Bundle?) {
        super.injectDependencies(bundle)
        val serviceLocator = findActivityComponent(ServiceLocator3::class.java)
        // A state restored from the bundle wins. Otherwise the option from the navigation
        // arguments seeds a new ViewState, and the !! throws if that option is absent.
        var savedState = bundle?.let { getSavedState(it) } as ViewState?
        if (savedState == null) {
            savedState = ViewState(
                DiscountOptionSelectionArgs.fromBundle(
                    requireArguments()
                ).option!!
            )
        }
        val tariffId = DiscountOptionSelectionArgs.fromBundle(requireArguments()).tariffId
        val appUtils = AppUtils()
        val valueGetter = ValueGetter(serviceLocator, 3)
        val serviceProvider = ServiceProvider8(serviceLocator, 3)
        // The tariff id may be null, hence ofNullable. The same wrapped instance is passed to both
        // OptionsProvider and ScreenModelFactory2.
        val tariffId2 = InstanceFactory.ofNullable(tariffId)
        val idsLookup = ensureScoped(
            OptionsProvider(
                appUtils,
                serviceProvider,
                tariffId2,
                1
            )
        )
        // idsLookup is shared between this provider and the presenter factory, so both draw on one
        // OptionsProvider instance.
        val filteredValueGetter = TariffProvider(valueGetter, idsLookup, 1)
        val view = InstanceFactory.of(this)
        val viewState = InstanceFactory.of(savedState)
        val providerGetter = ProviderGetter2(serviceLocator, 3)
        val datePickerCallback = DiscountProvider(serviceLocator, 4)
        // The factory gets this fragment as its view and the seeded state, which is how presenter
        // callbacks reach the show methods above.
        val presenter = ensureScoped(
            ScreenModelFactory2(
                filteredValueGetter,
                idsLookup,
                view,
                viewState,
                serviceProvider,
                providerGetter,
                datePickerCallback,
                tariffId2
            )
        )
        presenter3 = presenter.get() as DiscountPresenter
    }

    override fun onBindBinding(binding: TariffOptionSelectionBinding, savedInstanceState: Bundle?) {
        binding as TariffOptionSelectionBinding
        val currentBinding = this.binding as TariffOptionSelectionBinding
        super.onBindBinding(binding, savedInstanceState)
        // Uses the binding stored on the fragment, not the parameter, to attach the save tap to
        // the presenter.
        bind(
            currentBinding.buttonSave
        ) { v -> (presenter as DiscountPresenter).onSaveClicked() }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: View?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ViewBinding {
        val view = inflater.inflate(
            R.layout.fragment_settings_tariff_option_selection,
            container,
            false
        )
        // id always holds the child being looked up at that moment, so the first missing view's
        // resource name ends up in the error. Example: if stringPicker is absent, the message
        // names R.id.stringPicker.
        var id = R.id.buttonSave
        val buttonSave = ViewBindings.findChildViewById<Button>(view, R.id.buttonSave)
        if (buttonSave != null) {
            id = R.id.headlineSelect
            val headlineSelect = ViewBindings.findChildViewById<HeadlineView>(view, R.id.headlineSelect)
            if (headlineSelect != null) {
                id = R.id.stringPicker
                val stringPicker = ViewBindings.findChildViewById<StringPicker>(view, R.id.stringPicker)
                if (stringPicker != null) {
                    id = R.id.stringPickerLayout
                    val stringPickerLayout = ViewBindings.findChildViewById<FrameLayout>(view, R.id.stringPickerLayout)
                    if (stringPickerLayout != null) {
                        id = R.id.toolbarWrapper
                        val toolbarWrapper = ViewBindings.findChildViewById<View>(view, R.id.toolbarWrapper)
                        if (toolbarWrapper != null) {
                            // The root view is cast to ConstraintLayout, and the toolbar child is
                            // wrapped through ToolbarBinding.bind.
                            return TariffOptionSelectionBinding(view as ConstraintLayout, buttonSave, headlineSelect,
                                stringPicker, ToolbarBinding.bind(toolbarWrapper))
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throwNullPointer("Missing required view with ID: " + missingId)
    }

    /**
     * Replaces the picker's values only when the count differs, and only then reports currentValue
     * to the presenter. A list of the same size with different text is not reapplied. The
     * selection is synced afterwards, and a fresh listener holding currentValue replaces the old
     * one on every call.
     */
    fun updatePicker(picker: StringPicker, values: List<String>, currentValue: String?) {
        if (picker.values.size != values.size) {
            picker.values = values
            (presenter as DiscountPresenter).onOptionSelected(currentValue)
        }
        if (picker.currentValue != currentValue) {
            picker.currentValue = currentValue
        }
        picker.setOnValueChangedListener(
            MultiCallbackAdapter(currentValue, this)
        )
    }

    override fun setDisplayOption(displayOption: DisplayOption) {
        // The receiving screen must listen on "OPTION_REQUEST_KEY" and read "OPTION_ARG".
        // Navigating up right after returns the user to it.
        setFragmentResult(
            "OPTION_REQUEST_KEY",
            bundleOf("OPTION_ARG" to displayOption)
        )
        navController.navigateUp()
    }

    companion object {
        @JvmField
        val initialIndex = 0
    }
}
