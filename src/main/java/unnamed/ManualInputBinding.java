/*
 * Holds the confirm button, the two text inputs and the toolbar of one inflated manual input
 * layout, so callers reach them as fields. The static bind finds each child by id under the given
 * root. It either returns a binding with all four set or throws, so no field of a built binding is
 * null.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_src_commissioning_manual_input.
 */
public final class ManualInputBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonConfirm;
    public final TextInputEditText deviceId;
    public final TextInputEditText installationCode;
    public final MaterialToolbar toolbar;

    public ManualInputBinding(LinearLayout rootView, Button buttonConfirm, TextInputEditText deviceId, TextInputEditText installationCode, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonConfirm = buttonConfirm;
        this.deviceId = deviceId;
        this.installationCode = installationCode;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ManualInputBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block to the shared error path, with id still
        // naming the view that was not found. Reaching the return means all four were found.
        missingId: {
            id = R.id.buttonConfirm;
            Button buttonConfirm = ViewBindings.findChildViewById(view, id);
            if (buttonConfirm == null) {
                break missingId;
            }
            id = R.id.deviceId;
            TextInputEditText deviceId = ViewBindings.findChildViewById(view, id);
            if (deviceId == null) {
                break missingId;
            }
            id = R.id.installationCode;
            TextInputEditText installationCode = ViewBindings.findChildViewById(view, id);
            if (installationCode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root itself is cast to LinearLayout, so a root of another type throws
            // ClassCastException even when every child exists.
            return new ManualInputBinding((LinearLayout) view, buttonConfirm, deviceId, installationCode, toolbar);
        }
        // getResourceName gives the id in package:type/entry form for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
