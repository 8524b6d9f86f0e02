/*
 * Gives typed access to the fragment_enter_serial_number layout: a LinearLayout root holding
 * continue and save buttons, two serial number text fields, their TextInputLayout, a help image
 * and a toolbar. The inflate methods create the views and pass the root to bind, which looks up
 * each child by id in a fixed order and builds the binding only when all seven are present. If any
 * child is missing, bind throws instead of returning a partly filled object.
 */
package unnamed;

import com.google.android.material.appbar.MaterialToolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_enter_serial_number.
 */
public final class FragmentEnterSerialNumberBinding implements ViewBinding {
    /**
     * The LinearLayout root passed to bind; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final Button continueButton;
    public final EditText serialNumber;
    public final TextInputEditText serialNumberInput;
    public final TextInputLayout serialNumberInputLayout;
    public final ImageView helpButton;
    public final Button saveButton;
    public final MaterialToolbar toolbar;

    /**
     * The arguments follow the field order; continueButton and saveButton share the type Button,
     * so if they are swapped the code still compiles but each field points at the other view.
     */
    public FragmentEnterSerialNumberBinding(LinearLayout rootView, Button continueButton, EditText serialNumber, TextInputEditText serialNumberInput, TextInputLayout serialNumberInputLayout, ImageView helpButton, Button saveButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.serialNumber = serialNumber;
        this.serialNumberInput = serialNumberInput;
        this.serialNumberInputLayout = serialNumberInputLayout;
        this.helpButton = helpButton;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut with no parent and no attach, for a caller that places the root itself.
     */
    public static FragmentEnterSerialNumberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEnterSerialNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only provides layout params. When attachToParent is
        // true, parent must not be null for the addView call.
        View root = inflater.inflate(R.layout.fragment_enter_serial_number, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentEnterSerialNumberBinding bind(View view) {
        // id is reassigned before each lookup, so when a null result breaks out of the block, id
        // is the id that failed.
        int id;
        missingId: {
            id = R.id.continueButton;
            Button continueButton = ViewBindings.findChildViewById(view, id);
            if (continueButton == null) {
                break missingId;
            }
            id = R.id.serialNumber;
            EditText serialNumber = ViewBindings.findChildViewById(view, id);
            if (serialNumber == null) {
                break missingId;
            }
            id = R.id.serialNumberInput;
            TextInputEditText serialNumberInput = ViewBindings.findChildViewById(view, id);
            if (serialNumberInput == null) {
                break missingId;
            }
            id = R.id.serialNumberInputLayout;
            TextInputLayout serialNumberInputLayout = ViewBindings.findChildViewById(view, id);
            if (serialNumberInputLayout == null) {
                break missingId;
            }
            // findChildViewById returns whatever type the variable asks for; a view with this id
            // that is not an ImageView throws ClassCastException on assignment instead of being
            // reported as missing.
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Lookups run in the order continueButton, serialNumber, serialNumberInput,
            // serialNumberInputLayout, helpButton, saveButton, toolbar; the root is cast to
            // LinearLayout only after all of them succeed.
            return new FragmentEnterSerialNumberBinding((LinearLayout) view, continueButton, serialNumber, serialNumberInput, serialNumberInputLayout, helpButton, saveButton, toolbar);
        }
        // Example: if continueButton and serialNumber are found but serialNumberInput is not, id
        // is R.id.serialNumberInput and the message names that entry.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
