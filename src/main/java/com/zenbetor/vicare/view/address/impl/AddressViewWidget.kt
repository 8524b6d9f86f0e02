/*
 * Shows an editable postal address form inside a FrameLayout and arranges its street, house
 * number, city, zip code and region fields by country code. The constructor builds the presenter
 * through memoizing providers, inflates the form, wraps its views in AddressFieldBinder for length
 * limits and change callbacks, and saves two ConstraintSets as baselines. Setting country rebuilds
 * the layout from those baselines, shows or hides the region dropdown and refills the fields.
 * Setting address sets country first and then writes the fields. onFinishInflate must run before
 * address is read or isRegionRequired is called, because both need the dropdown view it attaches.
 */
package com.zenbetor.vicare.view.address.impl

import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zenbetor.vicare.R
import com.zenbetor.viconnect.logic.user.value.Address
import com.zenbetor.viconnect.logic.user.value.Region
import unnamed.AddressFormBinding
import unnamed.AddressInputView
import unnamed.DropdownItemClickListener2 as AddressItemClickListener
import unnamed.Settings2 as AddressPresenterProvider
import unnamed.AddressWidgetHolder as AddressViewComponent
import unnamed.CityEditCallback
import unnamed.CityTextCallback
import unnamed.HouseNumberEditCallback
import unnamed.HouseNumberTextCallback
import unnamed.InputTextWatcher
import unnamed.ItemSourceProvider
import unnamed.RegionDropdownHelper
import unnamed.ResourceStringLookup
import unnamed.SwitchedFunction1 as RegionSelectedCallback
import unnamed.SettingsNavigator
import unnamed.StreetEditCallback
import unnamed.StreetTextCallback
import unnamed.ProviderSwitch3 as ViewDependencyProvider
import unnamed.ZipCodeEditCallback
import unnamed.ZipCodeTextCallback
import unnamed.TextViewExtensions
import dagger.internal.DoubleCheck

/**
 * Implements AddressInputView. The JvmOverloads constructors let the view be created from code or
 * inflated from XML.
 */
class AddressViewWidget @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), AddressInputView {

    /**
     * Owns the inflated form views and the per-field listeners. It is built once in init and never
     * replaced.
     */
    private val binding: AddressFieldBinder
    /**
     * Its layout and dropdownView stay null until onFinishInflate attaches them. Reads before then
     * either go through null-safe calls or fail in checkNotNull.
     */
    internal val regionHelper: RegionDropdownHelper
    /**
     * Baseline constraints for the whole form. They are never applied directly; each country
     * change copies them first, so connections made for an earlier country do not pile up.
     */
    private val defaultConstraints: ConstraintSet
    /**
     * Baseline constraints for the street container, copied the same way to order the street and
     * house number fields.
     */
    private val streetConstraints: ConstraintSet
    /**
     * Both lambdas in init read this property each time they run, so it can be assigned after
     * construction.
     */
    var onGetFocusListener: (() -> Unit)? = null
    override var validationChangedListener: AddressInputView.ValidationChangedListener? = null
    /**
     * Although declared lateinit, it is assigned in init, so it is ready before any setter runs.
     */
    lateinit var presenter: SettingsNavigator

    init {
        val context1 = getContext()
        (context1.applicationContext as ItemSourceProvider).source
        val component = AddressViewComponent(this, 0)
        val viewProvider = DoubleCheck.provider(ViewDependencyProvider(component, 0))
        // DoubleCheck.provider memoizes its factory, so get() builds the instance once. The cast
        // to SettingsNavigator throws if the factory yields another type.
        presenter = DoubleCheck.provider(AddressPresenterProvider(viewProvider, 0)).get() as SettingsNavigator
        val inflater = LayoutInflater.from(context)
        // Because no parent is passed, the root's XML layout parameters are not applied; addView
        // below gives it FrameLayout defaults instead.
        val view = inflater.inflate(R.layout.fragment_commissioning_account_form_address, null, false)
        // Each required child is looked up by id. A missing one aborts construction through
        // missingView rather than leaving a null field in the binding.
        val editCity = ViewBindings.findChildViewById(view, R.id.editCity) as TextInputEditText? ?: missingView(view, R.id.editCity)
        val editHouseNumber = ViewBindings.findChildViewById(view, R.id.editHouseNumber) as TextInputEditText? ?: missingView(view, R.id.editHouseNumber)
        val editHouseNumberLayout = ViewBindings.findChildViewById(view, R.id.editHouseNumberLayout) as TextInputLayout? ?: missingView(view, R.id.editHouseNumberLayout)
        val editStreet = ViewBindings.findChildViewById(view, R.id.editStreet) as TextInputEditText? ?: missingView(view, R.id.editStreet)
        val editStreetLayout = ViewBindings.findChildViewById(view, R.id.editStreetLayout) as TextInputLayout? ?: missingView(view, R.id.editStreetLayout)
        val editZipCode = ViewBindings.findChildViewById(view, R.id.editZipCode) as TextInputEditText? ?: missingView(view, R.id.editZipCode)
        val layoutCity = ViewBindings.findChildViewById(view, R.id.layoutCity) as TextInputLayout? ?: missingView(view, R.id.layoutCity)
        val layoutZipCode = ViewBindings.findChildViewById(view, R.id.layoutZipCode) as TextInputLayout? ?: missingView(view, R.id.layoutZipCode)
        val regionDropdownView = ViewBindings.findChildViewById(view, R.id.regionDropdownView) as AutoCompleteTextView? ?: missingView(view, R.id.regionDropdownView)
        val regionViewLayout = ViewBindings.findChildViewById(view, R.id.regionViewLayout) as TextInputLayout? ?: missingView(view, R.id.regionViewLayout)
        val streetContainer = ViewBindings.findChildViewById(view, R.id.streetLayout) as ConstraintLayout? ?: missingView(view, R.id.streetLayout)
        // The root must itself be a ConstraintLayout, because the country setter applies
        // constraint sets to it.
        val cl2 = view as ConstraintLayout
        val fb = AddressFormBinding(cl2, editCity, editHouseNumber, editHouseNumberLayout, editStreet, editStreetLayout, editZipCode, layoutCity, layoutZipCode, regionDropdownView, regionViewLayout, streetContainer)
        binding = AddressFieldBinder(fb, presenter) { onGetFocusListener?.invoke() }
        addView(cl2)
        val rh = RegionDropdownHelper(context)
        rh.onFocusListener = { onGetFocusListener?.invoke() }
        // The region store of the dropdown countries: the country setter switches it by code and it
        // fills the helper's adapter and text.
        rh.store = ResourceStringLookup(rh, resources)
        regionHelper = rh
        defaultConstraints = ConstraintSet()
        // clone(context, layoutId) reads constraints from the layout resource, independent of the
        // inflated copy.
        defaultConstraints.clone(context, R.layout.fragment_commissioning_account_form_address)
        streetConstraints = ConstraintSet()
        // Cloned from the live container right after inflation, before any country change alters
        // it.
        streetConstraints.clone(streetContainer)
    }

    /**
     * Acts only when the new code differs from the stored one. Setting the same code, including
     * the initial empty string, does nothing.
     */
    override var country: String = ""
        set(value) {
            if (field != value) {
                field = value
                val countryCode = country
                val views = binding.views
                val root = views.root
                val regionLayout = views.regionViewLayout
                val zipCodeLayout = views.zipCodeLayout
                val streetContainer = views.streetContainer
                val streetLayout = views.streetLayout
                val houseNumberLayout = views.houseNumberLayout
                val cityLayout = views.cityLayout
                val mainConstraints = ConstraintSet()
                // Fresh copies of both baselines are made on every change, so connections from the
                // previous country never carry over.
                mainConstraints.clone(defaultConstraints)
                val topConstraints = ConstraintSet()
                topConstraints.clone(streetConstraints)
                // In these ConstraintSet calls, 3 is TOP, 4 is BOTTOM and 0 is the parent id. For
                // listed codes the house number goes at the top of the container with the street
                // 1.5x margin below it; for all other codes the order is reversed.
                if (streetNumberFirstCountries.contains(countryCode)) {
                    topConstraints.connect(houseNumberLayout.id, 3, 0, 3)
                    topConstraints.connect(streetLayout.id, 3, houseNumberLayout.id, 4)
                    topConstraints.setMargin(streetLayout.id, 3, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                    topConstraints.setMargin(houseNumberLayout.id, 3, 0)
                } else {
                    topConstraints.connect(streetLayout.id, 3, 0, 3)
                    topConstraints.connect(houseNumberLayout.id, 3, streetLayout.id, 4)
                    topConstraints.setMargin(houseNumberLayout.id, 3, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                    topConstraints.setMargin(streetLayout.id, 3, 0)
                }
                // The container's own set is applied first. mainConstraints below only positions
                // the container as a whole.
                topConstraints.applyTo(streetContainer)
                // Each block moves one field's top edge, and no code appears in two lists that
                // move the same field. For US: city below the street container, region below city,
                // zip below region. For FR: zip below the container and city below zip, while the
                // region keeps its baseline position.
                if (regionBelowStreetCountries.contains(countryCode)) {
                    mainConstraints.connect(cityLayout.id, 3, streetContainer.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (regionAfterStreetCountries.contains(countryCode)) {
                    mainConstraints.connect(regionLayout.id, 3, cityLayout.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (regionFirstCountries.contains(countryCode)) {
                    mainConstraints.connect(zipCodeLayout.id, 3, regionLayout.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (gbLayoutCountries.contains(countryCode)) {
                    mainConstraints.connect(zipCodeLayout.id, 3, cityLayout.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (streetAfterRegionCountries.contains(countryCode)) {
                    mainConstraints.connect(zipCodeLayout.id, 3, streetContainer.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (franceLuxembourgCountries.contains(countryCode)) {
                    mainConstraints.connect(cityLayout.id, 3, zipCodeLayout.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                // For HU the city goes to the parent's top, the street container below the city,
                // and zip below the container. The resulting order is city, street block, zip.
                if (hungaryCountries.contains(countryCode)) {
                    mainConstraints.connect(cityLayout.id, 3, 0, 3, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                if (hungaryLayoutCountries.contains(countryCode)) {
                    mainConstraints.connect(streetContainer.id, 3, cityLayout.id, 4, resources.getDimensionPixelSize(R.dimen.margin_1_5x))
                }
                // This agrees with the address.countryCode check below, because the address getter
                // reports the code just stored.
                this.regionHelper.setDropdownVisible(dropdownCountries.contains(countryCode))
                // IT gets the province label; every other code gets the generic region label.
                regionLayout.hint = if (provinceCountries.contains(countryCode)) {
                    resources.getString(R.string.value_country_province)
                } else {
                    resources.getString(R.string.common_region)
                }
                mainConstraints.applyTo(root)
                // Each field is refilled from the current address, so it is read again after every change
                with(binding.views) {
                    // The getter trims the street, so refilling this way strips surrounding
                    // whitespace from it. The other three fields come back unchanged.
                    editStreet.setText(address.street)
                    editHouseNumber.setText(address.houseNumber)
                    editZipCode.setText(address.zipCode)
                    editCity.setText(address.city)
                }
                // The old region text, list selection and adapter entries are dropped. The click
                // and focus handlers are then rebound, both sharing one RegionSelectedCallback.
                if (dropdownCountries.contains(address.countryCode)) {
                    val country1 = country
                    regionHelper.dropdownView?.text?.clear()
                    regionHelper.dropdownView?.clearListSelection()
                    regionHelper.adapter.clear()
                    regionHelper.store.removeValue(country1)
                    val onRegionSelected = RegionSelectedCallback(this, 0)
                    regionHelper.dropdownView?.setOnItemClickListener(AddressItemClickListener(
                            onRegionSelected, regionHelper
                    ))
                    regionHelper.dropdownView?.setOnFocusChangeListener(AddressFocusListener(
                            onRegionSelected, regionHelper
                    ))
                } else {
                    // Here only the text and selection are cleared before the dropdown is hidden;
                    // the adapter keeps its entries.
                    regionHelper.dropdownView?.text?.clear()
                    regionHelper.dropdownView?.clearListSelection()
                    regionHelper.setDropdownVisible(false)
                }
                // The zip code is handed to the presenter only when it is non-empty, using the
                // text just written into the field.
                if (address.zipCode.length > 0) presenter.openWifiSettings(views.editZipCode.text.toString())
            }
        }
    override var excludedRegions: List<Region> = emptyList()
    /**
     * Each read builds a fresh Address from the current field text. The region is included only
     * while the dropdown is visible; otherwise it is the empty string.
     */
    override var address: Address
        get() {
            // Throws IllegalStateException until onFinishInflate has set the dropdown view.
            val regionDropdown = checkNotNull(regionHelper.dropdownView)
            val regionString = if (regionDropdown.visibility == VISIBLE) {
                regionHelper.selectedRegion()
            } else {
                ""
            }
            // Only the street is trimmed. House number, zip code and city are returned exactly as
            // typed.
            return Address(binding.views.editStreet.text?.trim().toString(), binding.views.editHouseNumber.text.toString(), binding.views.editZipCode.text.toString(), binding.views.editCity.text.toString(), regionString, country)
        }
        set(value) {
            // Setting country first rearranges the layout and refills the fields from the old
            // text; the writes below then replace that text. If the code has not changed, this
            // step does nothing.
            country = value.countryCode
            with(binding.views) {
                if (dropdownCountries.contains(value.countryCode)) {
                    val country1 = value.countryCode
                    regionHelper.dropdownView?.text?.clear()
                    regionHelper.dropdownView?.clearListSelection()
                    regionHelper.adapter.clear()
                    regionHelper.store.removeValue(country1)
                    val region = value.region
                    // Passing false as the filter argument inserts the stored region label without
                    // triggering autocomplete filtering. The list selection and cursor are then
                    // moved to position 0.
                    regionHelper.dropdownView?.setText(regionHelper.store.getValue(region), false)
                    regionHelper.dropdownView?.setListSelection(0)
                    regionHelper.dropdownView?.setSelection(0)
                } else {
                    // For codes outside the dropdown list, value.region is ignored.
                    regionHelper.setDropdownVisible(false)
                }
                editStreet.setText(value.street)
                editHouseNumber.setText(value.houseNumber)
                editZipCode.setText(value.zipCode)
                editCity.setText(value.city)
            }
        }

    /**
     * The error goes on the helper's layout. That layout stays null until onFinishInflate, so
     * calls made earlier change nothing.
     */
    override fun showRegionError(showError: Boolean) {
        val error: String?
        if (showError) {
            error = resources.getString(R.string.commissioning_validation_input_error)
        } else {
            error = null
        }
        val layout = regionHelper.layout
        if (layout != null) {
            layout.setError(error)
        }
    }

    override fun showStreetError(show: Boolean) {
        with(binding.views.streetLayout) {
            if (show) {
                error = resources.getString(R.string.commissioning_validation_input_error)
            } else {
                setError(null)
            }
        }
    }

    override fun showHouseNumberError(show: Boolean) {
        with(binding.views.houseNumberLayout) {
            if (show) {
                error = resources.getString(R.string.commissioning_validation_input_error)
                // After the error is set, its TextView is found by the Material library's id and
                // forced to a single line ending in an ellipsis.
                val tv = findViewById<TextView>(R.id.textinput_error)
                tv.setSingleLine(true)
                tv.setEllipsize(TextUtils.TruncateAt.END)
            } else {
                error = null
            }
        }
    }

    /**
     * This message has no method of its own to clear it. showZipCodeError(false) removes it,
     * because both methods write the same layout's error.
     */
    override fun showPostcodeNotAllowedError() {
        with(binding.views.zipCodeLayout) {
            error = resources.getString(R.string.postal_code_not_supported_validation_input_error)
        }
    }

    override fun showZipCodeError(show: Boolean) {
        with(binding.views.zipCodeLayout) {
            error = if (show) resources.getString(R.string.commissioning_validation_input_error) else null
        }
    }

    /**
     * The region counts as required exactly when the dropdown is visible, which the country setter
     * decides. onFinishInflate must run first.
     */
    override fun isRegionRequired(): Boolean {
        val regionDropdown = checkNotNull(regionHelper.dropdownView)
        return regionDropdown.visibility == VISIBLE
    }

    override fun showCityError(showError: Boolean) {
        with(binding.views.cityLayout) {
            setError(
                    if (showError) {
                        this@AddressViewWidget.resources.getString(R.string.commissioning_validation_input_error)
                    } else {
                        null
                    }
            )
        }
    }

    /**
     * Links the helper to the form's region views, gives the dropdown the helper's adapter and
     * watches its text. The framework calls this only after XML inflation, and the address getter
     * and isRegionRequired depend on it.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val regionViewLayout = binding.views.regionViewLayout
        val regionDropdownView = binding.views.regionDropdownView
        regionHelper.layout = regionViewLayout
        regionHelper.dropdownView = regionDropdownView
        val adapter = regionHelper.adapter
        regionDropdownView.setAdapter(adapter)
        regionHelper.dropdownView?.addTextChangedListener(InputTextWatcher(regionHelper, 1))
    }

    /**
     * Its Nothing return type lets it follow the elvis operator in init. The message includes the
     * resource name of the missing id.
     */
    private fun missingView(parent: View, id: Int): Nothing = throw NullPointerException("Missing required view with ID: ${parent.getResources().getResourceName(id)}")

    companion object {
        // Ten country codes, which also form the base of dropdownCountries.
        private val countries = listOf("GB", "US", "IT", "FR", "LU", "CH", "CA", "HU", "RU", "TR")
        private val streetNumberFirstCountries = listOf("FR", "LU", "GB", "US", "CA")
        private val regionAfterStreetCountries = listOf("US", "CA", "RU")
        private val regionFirstCountries = listOf("CA", "US", "RU")
        private val gbLayoutCountries = listOf("GB")
        private val streetAfterRegionCountries = listOf("FR", "LU", "HU")
        private val franceLuxembourgCountries = listOf("FR", "LU")
        private val hungaryCountries = listOf("HU")
        private val regionBelowStreetCountries = listOf("GB", "US", "CA", "RU")
        private val hungaryLayoutCountries = listOf("HU")
        // The four added codes are already in countries, so the dropdown appears for the same ten
        // codes.
        private val dropdownCountries = countries.toSet() + listOf("GB", "FR", "LU", "HU")
        private val provinceCountries = listOf("IT")
    }

    /**
     * For each text field, init attaches a text callback, an edit callback and the shared focus
     * listener, then caps the field's length.
     */
    class AddressFieldBinder(val views: AddressFormBinding, val presenter: SettingsNavigator, val onFocusListener: () -> Unit) {
        init {
            with(views) {
                TextViewExtensions.addTextChangeListeners(editStreet, StreetTextCallback(this@AddressFieldBinder, 2), StreetEditCallback(this@AddressFieldBinder, 0), onFocusListener)
                TextViewExtensions.addTextChangeListeners(editHouseNumber, HouseNumberTextCallback(this@AddressFieldBinder, 1), HouseNumberEditCallback(this@AddressFieldBinder, 2), onFocusListener)
                TextViewExtensions.addTextChangeListeners(editZipCode, ZipCodeTextCallback(this@AddressFieldBinder, 0), ZipCodeEditCallback(this@AddressFieldBinder, 2), onFocusListener)
                TextViewExtensions.addTextChangeListeners(editCity, CityTextCallback(this@AddressFieldBinder, 2), CityEditCallback(this@AddressFieldBinder, 3), onFocusListener)
                // setFilters replaces any existing filters on the field. Limits are 60 characters
                // for street, 10 for house number and zip code, and 50 for city; input beyond a
                // limit is dropped.
                editStreet.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(60)))
                editHouseNumber.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                editZipCode.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(10)))
                editCity.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(50)))
            }
        }
    }
}
