/*
 * Exposes the manual_code_entry form: three text inputs for gateway id, manufacturing data and
 * wifi password, plus a Divider. Each input has its EditText and its TextInputLayout as separate
 * fields, found by separate ids. inflate creates the layout, and bind resolves all seven children
 * under the root. bind throws naming the first id it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;

/**
 * Binds the views of layout manual_code_entry.
 */
public final class ManualCodeEntryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * A Divider-typed view, so the layout must use that class under this id, or the assignment in
     * bind fails with a ClassCastException.
     */
    public final Divider divider;
    /**
     * The EditText and its TextInputLayout are found independently; neither is derived from the
     * other here.
     */
    public final EditText gatewayIdEditText;
    public final TextInputLayout gatewayIdEditTextLayout;
    public final EditText manufacturingDataEditText;
    public final TextInputLayout manufacturingDataEditTextLayout;
    public final EditText wifiPasswordEditText;
    public final TextInputLayout wifiPasswordEditTextLayout;

    public ManualCodeEntryBinding(LinearLayout rootView, Divider divider, EditText gatewayIdEditText, TextInputLayout gatewayIdEditTextLayout, EditText manufacturingDataEditText, TextInputLayout manufacturingDataEditTextLayout, EditText wifiPasswordEditText, TextInputLayout wifiPasswordEditTextLayout) {
        this.rootView = rootView;
        this.divider = divider;
        this.gatewayIdEditText = gatewayIdEditText;
        this.gatewayIdEditTextLayout = gatewayIdEditTextLayout;
        this.manufacturingDataEditText = manufacturingDataEditText;
        this.manufacturingDataEditTextLayout = manufacturingDataEditTextLayout;
        this.wifiPasswordEditText = wifiPasswordEditText;
        this.wifiPasswordEditTextLayout = wifiPasswordEditTextLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Returns a detached form; the caller must add getRoot() to a parent.
     */
    public static ManualCodeEntryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ManualCodeEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false here and attaching afterwards keeps bind working on the inflated root.
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.manual_code_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ManualCodeEntryBinding bind(View view) {
        int id;
        missingId: {
            // Lookup order is the divider first, then for gateway, manufacturing data and wifi
            // password the EditText before its layout. id tracks the current step, so the error
            // names the first gap.
            id = R.id.divider;
            Divider divider = ViewBindings.findChildViewById(view, id);
            if (divider == null) {
                break missingId;
            }
            id = R.id.gatewayIdEditText;
            EditText gatewayIdEditText = ViewBindings.findChildViewById(view, id);
            if (gatewayIdEditText == null) {
                break missingId;
            }
            id = R.id.gatewayIdEditTextLayout;
            TextInputLayout gatewayIdEditTextLayout = ViewBindings.findChildViewById(view, id);
            if (gatewayIdEditTextLayout == null) {
                break missingId;
            }
            id = R.id.manufacturingDataEditText;
            EditText manufacturingDataEditText = ViewBindings.findChildViewById(view, id);
            if (manufacturingDataEditText == null) {
                break missingId;
            }
            id = R.id.manufacturingDataEditTextLayout;
            TextInputLayout manufacturingDataEditTextLayout = ViewBindings.findChildViewById(view, id);
            if (manufacturingDataEditTextLayout == null) {
                break missingId;
            }
            // If wifiPasswordEditText is missing, the five earlier views were found, id holds its
            // id at the break, and wifiPasswordEditTextLayout is never checked.
            id = R.id.wifiPasswordEditText;
            EditText wifiPasswordEditText = ViewBindings.findChildViewById(view, id);
            if (wifiPasswordEditText == null) {
                break missingId;
            }
            id = R.id.wifiPasswordEditTextLayout;
            TextInputLayout wifiPasswordEditTextLayout = ViewBindings.findChildViewById(view, id);
            if (wifiPasswordEditTextLayout == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root; any other root class throws
            // ClassCastException, not the NullPointerException below.
            return new ManualCodeEntryBinding((LinearLayout) view, divider, gatewayIdEditText, gatewayIdEditTextLayout, manufacturingDataEditText, manufacturingDataEditTextLayout, wifiPasswordEditText, wifiPasswordEditTextLayout);
        }
        // getResourceName gives the full package:id/entry name, which is appended to the fixed
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
