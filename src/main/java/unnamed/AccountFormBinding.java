/*
 * Holds typed references to the nineteen child views of the account form layout and to its root
 * LinearLayout. The children range from text inputs and their layouts to the salutation radio
 * group, country picker, address widget, buttons and a progress overlay. inflate() creates the
 * tree from the layout resource. bind() fetches each child by id under the root and calls the
 * constructor only if every one is present. None of the children is an included layout, so no
 * nested bindings are built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.address.impl.AddressViewWidget;
import com.zenbetor.vicare.view.countrypicker.CountryPicker;

/**
 * Binds the views of layout account_form.
 */
public final class AccountFormBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final AddressViewWidget addressView;
    public final Button buttonContinue;
    public final Button buttonFindLocation;
    public final TextInputLayout countryLayout;
    public final CountryPicker countryPicker;
    public final LinearLayout credentialViews;
    public final TextInputEditText editMobilePhoneNumber;
    public final TextInputEditText editName;
    public final TextInputEditText editSecondaryPhoneNumber;
    public final TextInputEditText editSurname;
    public final TextView editText;
    public final TextInputLayout layoutMobilePhoneNumber;
    public final TextInputLayout layoutName;
    public final TextInputLayout layoutPhoneNumber;
    public final TextInputLayout layoutSurname;
    /**
     * Kept as a plain View, so only View members such as visibility can be used on it without a
     * cast.
     */
    public final View progressOverlay;
    public final TextView salutationError;
    public final RadioGroup salutationRadio;
    public final HtmlTextView textPrompt;

    /**
     * Assigns the arguments as given, with no null checks. The all-present guarantee therefore
     * holds only for instances that bind() creates.
     */
    public AccountFormBinding(LinearLayout rootView, AddressViewWidget addressView, Button buttonContinue, Button buttonFindLocation, TextInputLayout countryLayout, CountryPicker countryPicker, LinearLayout credentialViews, TextInputEditText editMobilePhoneNumber, TextInputEditText editName, TextInputEditText editSecondaryPhoneNumber, TextInputEditText editSurname, TextView editText, TextInputLayout layoutMobilePhoneNumber, TextInputLayout layoutName, TextInputLayout layoutPhoneNumber, TextInputLayout layoutSurname, View progressOverlay, TextView salutationError, RadioGroup salutationRadio, HtmlTextView textPrompt) {
        this.rootView = rootView;
        this.addressView = addressView;
        this.buttonContinue = buttonContinue;
        this.buttonFindLocation = buttonFindLocation;
        this.countryLayout = countryLayout;
        this.countryPicker = countryPicker;
        this.credentialViews = credentialViews;
        this.editMobilePhoneNumber = editMobilePhoneNumber;
        this.editName = editName;
        this.editSecondaryPhoneNumber = editSecondaryPhoneNumber;
        this.editSurname = editSurname;
        this.editText = editText;
        this.layoutMobilePhoneNumber = layoutMobilePhoneNumber;
        this.layoutName = layoutName;
        this.layoutPhoneNumber = layoutPhoneNumber;
        this.layoutSurname = layoutSurname;
        this.progressOverlay = progressOverlay;
        this.salutationError = salutationError;
        this.salutationRadio = salutationRadio;
        this.textPrompt = textPrompt;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment. The caller must place the returned root in a
     * hierarchy itself.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must not be null, because the root is added to it with
     * addView.
     */
    public static AccountFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attach false so the inflater can make layout params for the
        // root from it without adding the root yet.
        View root = inflater.inflate(R.layout.account_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind() runs after addView. A missing view therefore throws with the root already
        // attached to the parent.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AccountFormBinding bind(View view) {
        // id is overwritten before every lookup. When a lookup breaks out, id holds the id of the
        // first absent view.
        int id;
        missingId: {
            id = R.id.addressView;
            AddressViewWidget addressView = ViewBindings.findChildViewById(view, id);
            if (addressView == null) {
                break missingId;
            }
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.buttonFindLocation;
            Button buttonFindLocation = ViewBindings.findChildViewById(view, id);
            if (buttonFindLocation == null) {
                break missingId;
            }
            id = R.id.countryLayout;
            TextInputLayout countryLayout = ViewBindings.findChildViewById(view, id);
            if (countryLayout == null) {
                break missingId;
            }
            // Lookups follow the order of the fields. A layout lacking countryPicker fails after
            // the four views before it were found, with id equal to R.id.countryPicker.
            id = R.id.countryPicker;
            CountryPicker countryPicker = ViewBindings.findChildViewById(view, id);
            if (countryPicker == null) {
                break missingId;
            }
            id = R.id.credentialViews;
            LinearLayout credentialViews = ViewBindings.findChildViewById(view, id);
            if (credentialViews == null) {
                break missingId;
            }
            id = R.id.editMobilePhoneNumber;
            TextInputEditText editMobilePhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editMobilePhoneNumber == null) {
                break missingId;
            }
            id = R.id.editName;
            TextInputEditText editName = ViewBindings.findChildViewById(view, id);
            if (editName == null) {
                break missingId;
            }
            id = R.id.editSecondaryPhoneNumber;
            TextInputEditText editSecondaryPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (editSecondaryPhoneNumber == null) {
                break missingId;
            }
            id = R.id.editSurname;
            TextInputEditText editSurname = ViewBindings.findChildViewById(view, id);
            if (editSurname == null) {
                break missingId;
            }
            id = R.id.editText;
            TextView editText = ViewBindings.findChildViewById(view, id);
            if (editText == null) {
                break missingId;
            }
            id = R.id.layoutMobilePhoneNumber;
            TextInputLayout layoutMobilePhoneNumber = ViewBindings.findChildViewById(view, id);
            if (layoutMobilePhoneNumber == null) {
                break missingId;
            }
            id = R.id.layoutName;
            TextInputLayout layoutName = ViewBindings.findChildViewById(view, id);
            if (layoutName == null) {
                break missingId;
            }
            id = R.id.layoutPhoneNumber;
            TextInputLayout layoutPhoneNumber = ViewBindings.findChildViewById(view, id);
            if (layoutPhoneNumber == null) {
                break missingId;
            }
            id = R.id.layoutSurname;
            TextInputLayout layoutSurname = ViewBindings.findChildViewById(view, id);
            if (layoutSurname == null) {
                break missingId;
            }
            id = R.id.progressOverlay;
            // Fetched as a bare View, so a view of any type with this id satisfies the lookup.
            View progressOverlay = ViewBindings.findChildViewById(view, id);
            if (progressOverlay == null) {
                break missingId;
            }
            id = R.id.salutationError;
            TextView salutationError = ViewBindings.findChildViewById(view, id);
            if (salutationError == null) {
                break missingId;
            }
            id = R.id.salutationRadio;
            RadioGroup salutationRadio = ViewBindings.findChildViewById(view, id);
            if (salutationRadio == null) {
                break missingId;
            }
            id = R.id.textPrompt;
            HtmlTextView textPrompt = ViewBindings.findChildViewById(view, id);
            if (textPrompt == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here, after all nineteen lookups have passed.
            return new AccountFormBinding((LinearLayout) view, addressView, buttonContinue, buttonFindLocation, countryLayout, countryPicker, credentialViews, editMobilePhoneNumber, editName, editSecondaryPhoneNumber, editSurname, editText, layoutMobilePhoneNumber, layoutName, layoutPhoneNumber, layoutSurname, progressOverlay, salutationError, salutationRadio, textPrompt);
        }
        // Reached only through a break. getResourceName maps the failing id to its
        // package:type/entry name for the NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
