/*
 * Maps an already inflated fragment_commissioning_account_form_address layout onto typed views:
 * the street, house number, zip code and city edit fields with their TextInputLayouts, the region
 * dropdown with its layout, and the container around street and house number. Only bind is
 * offered, so the caller inflates the layout and passes its root, which must be a
 * ConstraintLayout. The holder has no logic and no mutable state; all twelve references are final
 * and fixed when bind succeeds.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_account_form_address, in the order
 * AddressViewWidget passes them; the fields carry the names the widget reads them by (the
 * street's TextInputLayout is streetLayout, the ConstraintLayout around street and house number
 * is streetContainer).
 */
public final class AddressFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText editCity;
    public final TextInputEditText editHouseNumber;
    /**
     * Looked up by R.id.editHouseNumberLayout; the field name and the ID differ.
     */
    public final TextInputLayout houseNumberLayout;
    public final TextInputEditText editStreet;
    /**
     * Looked up by R.id.editStreetLayout, not by R.id.streetLayout, which belongs to
     * streetContainer.
     */
    public final TextInputLayout streetLayout;
    public final TextInputEditText editZipCode;
    /**
     * cityLayout and zipCodeLayout come from R.id.layoutCity and R.id.layoutZipCode, so the words
     * in the IDs are reversed compared with the field names.
     */
    public final TextInputLayout cityLayout;
    public final TextInputLayout zipCodeLayout;
    public final AutoCompleteTextView regionDropdownView;
    public final TextInputLayout regionViewLayout;
    /**
     * Found under R.id.streetLayout, so an error naming streetLayout points at this container, not
     * at the street's text layout.
     */
    public final ConstraintLayout streetContainer;

    /**
     * TextInputEditText and TextInputLayout parameters repeat, so the compiler cannot catch two
     * swapped arguments; keep the order in step with the call in bind.
     */
    public AddressFormBinding(ConstraintLayout rootView, TextInputEditText editCity, TextInputEditText editHouseNumber, TextInputLayout houseNumberLayout, TextInputEditText editStreet, TextInputLayout streetLayout, TextInputEditText editZipCode, TextInputLayout cityLayout, TextInputLayout zipCodeLayout, AutoCompleteTextView regionDropdownView, TextInputLayout regionViewLayout, ConstraintLayout streetContainer) {
        this.rootView = rootView;
        this.editCity = editCity;
        this.editHouseNumber = editHouseNumber;
        this.houseNumberLayout = houseNumberLayout;
        this.editStreet = editStreet;
        this.streetLayout = streetLayout;
        this.editZipCode = editZipCode;
        this.cityLayout = cityLayout;
        this.zipCodeLayout = zipCodeLayout;
        this.regionDropdownView = regionDropdownView;
        this.regionViewLayout = regionViewLayout;
        this.streetContainer = streetContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AddressFormBinding bind(View view) {
        int id;
        // id always holds the ID of the lookup in progress, so after a break it names the failed
        // view.
        missingId: {
            id = R.id.editCity;
            TextInputEditText editCity = ViewBindings.findChildViewById(view, id);
            if (editCity == null) {
                break missingId;
            }
            id = R.id.editHouseNumber;
            TextInputEditText editHouseNumber = ViewBindings.findChildViewById(view, id);
            if (editHouseNumber == null) {
                break missingId;
            }
            id = R.id.editHouseNumberLayout;
            TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(view, id);
            if (houseNumberLayout == null) {
                break missingId;
            }
            id = R.id.editStreet;
            TextInputEditText editStreet = ViewBindings.findChildViewById(view, id);
            if (editStreet == null) {
                break missingId;
            }
            id = R.id.editStreetLayout;
            TextInputLayout streetLayout = ViewBindings.findChildViewById(view, id);
            if (streetLayout == null) {
                break missingId;
            }
            id = R.id.editZipCode;
            TextInputEditText editZipCode = ViewBindings.findChildViewById(view, id);
            if (editZipCode == null) {
                break missingId;
            }
            id = R.id.layoutCity;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(view, id);
            if (cityLayout == null) {
                break missingId;
            }
            id = R.id.layoutZipCode;
            TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(view, id);
            if (zipCodeLayout == null) {
                break missingId;
            }
            id = R.id.regionDropdownView;
            // The dropdown is required like every other child, so bind fails if the layout lacks
            // it.
            AutoCompleteTextView regionDropdownView = ViewBindings.findChildViewById(view, id);
            if (regionDropdownView == null) {
                break missingId;
            }
            id = R.id.regionViewLayout;
            TextInputLayout regionViewLayout = ViewBindings.findChildViewById(view, id);
            if (regionViewLayout == null) {
                break missingId;
            }
            id = R.id.streetLayout;
            // Cast to ConstraintLayout at assignment, so this ID must sit on a ConstraintLayout in
            // the layout.
            ConstraintLayout streetContainer = ViewBindings.findChildViewById(view, id);
            if (streetContainer == null) {
                break missingId;
            }
            return new AddressFormBinding((ConstraintLayout) view, editCity, editHouseNumber, houseNumberLayout, editStreet, streetLayout, editZipCode, cityLayout, zipCodeLayout, regionDropdownView, regionViewLayout, streetContainer);
        }
        // A missing container reads Missing required view with ID: <package>:id/streetLayout,
        // which is the resource name, not the field name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
