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
 * label, getIndexedValue(position, text) the code of the picked entry. Its implementation over
 * CountryRegions (ResourceStringLookup) is kept out of the build, so nothing in this tree sets it
 * yet; only the dropdown countries (AddressViewWidget's dropdownCountries) reach it.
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
     * The code of the region in the dropdown, looked up as the click and focus listeners do: from
     * the list selection and the field's text.
     */
    fun selectedRegion(): String {
        val view = dropdownView
        val selection = view?.listSelection ?: -1
        return store.getIndexedValue(selection, view?.text?.toString())
    }
}
