package unnamed

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout

/**
 * The region dropdown of AddressViewWidget: its layout and AutoCompleteTextView (set in the
 * widget's onFinishInflate), the adapter of region labels, the region store of the current
 * country and the listener told when the field gains focus.
 *
 * The store is a KeyValueStore2 as DropdownItemClickListener2 and AddressFocusListener read it:
 * removeValue(countryCode) switches to that country's regions, getValue(code) gives a region's
 * label, getIndexedValue(position, text) the code of the picked entry. The widget's init sets it to
 * a ResourceStringLookup over CountryRegions with this helper as its view: the store hands the
 * matching region labels to onItemsChanged and the field's text to onTextEntered. Only the dropdown
 * countries (AddressViewWidget's dropdownCountries) reach it.
 */
class RegionDropdownHelper(context: Context) {
    var onFocusListener: (() -> Unit)? = null
    var dropdownView: AutoCompleteTextView? = null
    var layout: TextInputLayout? = null
    val adapter = ArrayAdapter<String>(context, android.R.layout.simple_dropdown_item_1line, ArrayList())
    lateinit var store: KeyValueStore2

    /**
     * Shows or hides the region field; the widget reads the dropdown's own visibility to decide
     * whether a region is required, so both the layout and the dropdown follow.
     */
    fun setDropdownVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        layout?.visibility = visibility
        dropdownView?.visibility = visibility
    }

    /**
     * The region labels the store offers (all of a country's, or those matching the typed prefix)
     * replace the dropdown's entries.
     */
    fun onItemsChanged(items: List<String>) {
        adapter.clear()
        adapter.addAll(items)
    }

    /**
     * The text the store puts into the region field when the country switches; set without
     * filtering, so the suggestion list does not open.
     */
    fun onTextEntered(text: String) {
        dropdownView?.setText(text, false)
    }

    /**
     * The code of the region in the dropdown, looked up as the click and focus listeners do: from
     * the list selection and the field's text.
     */
    fun selectedRegion(): String {
        val view = dropdownView
        val selection = view?.listSelection ?: -1
        return store.getIndexedValue(selection, view?.text?.toString())
    }
}
