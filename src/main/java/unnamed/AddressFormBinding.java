package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;

/**
 * Binds the views of layout fragment_commissioning_account_form_address.
 */
public final class AddressFormBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextInputEditText editCity;
    public final TextInputEditText editHouseNumber;
    public final TextInputLayout editHouseNumberLayout;
    public final TextInputEditText editStreet;
    public final TextInputLayout editStreetLayout;
    public final TextInputEditText editZipCode;
    public final TextInputLayout layoutCity;
    public final TextInputLayout layoutZipCode;
    public final AutoCompleteTextView regionDropdownView;
    public final TextInputLayout regionViewLayout;
    public final ConstraintLayout streetContainer;
    public final TextInputLayout cityLayout;
    public final TextInputLayout houseNumberLayout;
    public final ConstraintLayout streetLayout;
    public final AddressViewWidget views;
    public final TextInputLayout zipCodeLayout;

    public AddressFormBinding(ConstraintLayout rootView, TextInputEditText editCity, TextInputEditText editHouseNumber, TextInputLayout editHouseNumberLayout, TextInputEditText editStreet, TextInputLayout editStreetLayout, TextInputEditText editZipCode, TextInputLayout layoutCity, TextInputLayout layoutZipCode, AutoCompleteTextView regionDropdownView, TextInputLayout regionViewLayout, ConstraintLayout streetContainer, TextInputLayout cityLayout, TextInputLayout houseNumberLayout, ConstraintLayout streetLayout, AddressViewWidget views, TextInputLayout zipCodeLayout) {
        this.rootView = rootView;
        this.editCity = editCity;
        this.editHouseNumber = editHouseNumber;
        this.editHouseNumberLayout = editHouseNumberLayout;
        this.editStreet = editStreet;
        this.editStreetLayout = editStreetLayout;
        this.editZipCode = editZipCode;
        this.layoutCity = layoutCity;
        this.layoutZipCode = layoutZipCode;
        this.regionDropdownView = regionDropdownView;
        this.regionViewLayout = regionViewLayout;
        this.streetContainer = streetContainer;
        this.cityLayout = cityLayout;
        this.houseNumberLayout = houseNumberLayout;
        this.streetLayout = streetLayout;
        this.views = views;
        this.zipCodeLayout = zipCodeLayout;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public AddressFormBinding(ConstraintLayout rootView, TextInputEditText editCity, TextInputEditText editHouseNumber, TextInputLayout editHouseNumberLayout, TextInputEditText editStreet, TextInputLayout editStreetLayout, TextInputEditText editZipCode, TextInputLayout layoutCity, TextInputLayout layoutZipCode, AutoCompleteTextView regionDropdownView, TextInputLayout regionViewLayout, ConstraintLayout streetContainer) {
        this(rootView, editCity, editHouseNumber, editHouseNumberLayout, editStreet, editStreetLayout, editZipCode, layoutCity, layoutZipCode, regionDropdownView, regionViewLayout, streetContainer, null, null, null, null, null);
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
            TextInputLayout editHouseNumberLayout = ViewBindings.findChildViewById(view, id);
            if (editHouseNumberLayout == null) {
                break missingId;
            }
            id = R.id.editStreet;
            TextInputEditText editStreet = ViewBindings.findChildViewById(view, id);
            if (editStreet == null) {
                break missingId;
            }
            id = R.id.editStreetLayout;
            TextInputLayout editStreetLayout = ViewBindings.findChildViewById(view, id);
            if (editStreetLayout == null) {
                break missingId;
            }
            id = R.id.editZipCode;
            TextInputEditText editZipCode = ViewBindings.findChildViewById(view, id);
            if (editZipCode == null) {
                break missingId;
            }
            id = R.id.layoutCity;
            TextInputLayout layoutCity = ViewBindings.findChildViewById(view, id);
            if (layoutCity == null) {
                break missingId;
            }
            id = R.id.layoutZipCode;
            TextInputLayout layoutZipCode = ViewBindings.findChildViewById(view, id);
            if (layoutZipCode == null) {
                break missingId;
            }
            id = R.id.regionDropdownView;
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
            ConstraintLayout streetContainer = ViewBindings.findChildViewById(view, id);
            if (streetContainer == null) {
                break missingId;
            }
            id = R.id.cityLayout;
            TextInputLayout cityLayout = ViewBindings.findChildViewById(view, id);
            if (cityLayout == null) {
                break missingId;
            }
            id = R.id.houseNumberLayout;
            TextInputLayout houseNumberLayout = ViewBindings.findChildViewById(view, id);
            if (houseNumberLayout == null) {
                break missingId;
            }
            id = R.id.streetLayout;
            ConstraintLayout streetLayout = ViewBindings.findChildViewById(view, id);
            if (streetLayout == null) {
                break missingId;
            }
            id = R.id.views;
            AddressViewWidget views = ViewBindings.findChildViewById(view, id);
            if (views == null) {
                break missingId;
            }
            id = R.id.zipCodeLayout;
            TextInputLayout zipCodeLayout = ViewBindings.findChildViewById(view, id);
            if (zipCodeLayout == null) {
                break missingId;
            }
            return new AddressFormBinding((ConstraintLayout) view, editCity, editHouseNumber, editHouseNumberLayout, editStreet, editStreetLayout, editZipCode, layoutCity, layoutZipCode, regionDropdownView, regionViewLayout, streetContainer, cityLayout, houseNumberLayout, streetLayout, views, zipCodeLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
