/*
 * Lets the user type a country name, offers suggestions from an allowed set, and resolves the name
 * to a country code. Each text change filters the suggestions, recomputes the selected code from
 * the typed name and notifies the listener. Setting a code from outside writes the matching name
 * into the field, and that edit runs through the same filtering path. The allowed set starts
 * empty, so no suggestion or name sync appears until setAllowedCountriesCodes is called.
 */
package com.zenbetor.vicare.view.countrypicker

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zenbetor.vicare.R
import java.util.Locale
import java.util.TreeMap
import unnamed.CountryCodes
import unnamed.CountryPickerFocusListener

class CountryPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatAutoCompleteTextView(context, attrs, R.attr.autoCompleteTextViewStyle) {

    // Display name of every ISO country mapped to its code, sorted by name
    private val countriesByName = TreeMap(
        Locale.getISOCountries().associateBy { code ->
            if (code.isNotEmpty()) Locale("", code).getDisplayCountry(Locale.getDefault()) else ""
        }
    )
    /**
     * Subset of countriesByName kept for the codes passed to setAllowedCountriesCodes, still keyed
     * and sorted by display name.
     */
    private val allowedCountries = sortedMapOf<String, String>()
    private val adapter = ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, ArrayList())
    private var selectedCode = ""
    private var countryCodeListener: ((String, Boolean) -> Unit)? = null

    val selectedCountryCode
        get() = selectedCode

    override fun onFinishInflate() {
        super.onFinishInflate()
        setAdapter(adapter)
        addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged (s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterByQuery(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        onFocusChangeListener = CountryPickerFocusListener(this)
        // Matches the two-character minimum in filterByQuery, so suggestions drop down only once
        // two characters are typed.
        threshold = 2
        setCountries(mapOf())
    }

    fun setAllowedCountriesCodes(countriesCodes: Set<String>) {
        // Codes are uppercased on both sides before comparing, so "de" and "DE" select the same
        // country.
        val uppercaseCountriesCodes = countriesCodes.map { it.uppercase() }.toSet()
        allowedCountries.clear()
        countriesByName.forEach {
            if (uppercaseCountriesCodes.contains(it.value.uppercase())) allowedCountries[it.key] = it.value
        }
        setCountries(allowedCountries)
        syncCountryName()
    }

    fun setOnCountryCodeChangedListener(block: (String, Boolean) -> Unit) {
        countryCodeListener = block
    }

    fun setSelectedCountryCode(countryCode: String) {
        if (selectedCode != countryCode) {
            selectedCode = countryCode
        }
        // If the code is not in the allowed set, the field text is left as it was.
        syncCountryName()
    }

    private fun filterByQuery(query: String) {
        val countries = allowedCountries
        val filteredCountries = if (query.length >= 2) {
            countries.filter { it.key.startsWith(query, ignoreCase = true) }
        } else {
            emptyMap()
        }
        setCountries(filteredCountries)
        // An exact, case-sensitive name match in the allowed set wins, then the CountryCodes
        // table. With neither, the code becomes empty, and the listener still fires on every text
        // change.
        selectedCode = countries[query] ?: CountryCodes.countryCodesByName[query].orEmpty()
        countryCodeListener?.invoke(selectedCode, hasFocus())
    }

    fun syncCountryName() {
        allowedCountries.entries.find {
            it.value.uppercase() == selectedCode.uppercase()
        }?.also {
            setCountryName(it.key)
        }
    }

    private fun setCountries(sortedCountryCodes: Map<String, String>) {
        adapter.clear()
        adapter.addAll(sortedCountryCodes.keys.toList())
    }

    private fun setCountryName(countryName: String) {
        // Skipping unchanged text avoids a redundant text change, which would rerun filterByQuery
        // and notify the listener again.
        if (text.toString() != countryName) {
            setText(countryName, true)
        }
    }
}
