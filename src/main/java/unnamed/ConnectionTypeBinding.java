/*
 * Wraps the connection type layout of device commissioning: a ConstraintLayout root with a Next
 * button and two radio buttons, one for LAN and one for Wi-Fi. The inflate methods build the
 * layout and pass its root to bind. bind resolves the three children in order and either returns
 * the binding or throws.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_commissioning_device_connection_type.
 */
public final class ConnectionTypeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button buttonNext;
    public final MaterialRadioButton radioButtonLan;
    public final MaterialRadioButton radioButtonWifi;

    public ConnectionTypeBinding(ConstraintLayout rootView, Button buttonNext, MaterialRadioButton radioButtonLan, MaterialRadioButton radioButtonWifi) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.radioButtonLan = radioButtonLan;
        this.radioButtonWifi = radioButtonWifi;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root's layout attributes from the XML are not applied and
     * nothing is attached.
     */
    public static ConnectionTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a parent, inflate uses it to build the root's layout parameters but does not attach the
     * root. addView attaches only when attachToParent is true, which then requires a non-null
     * parent.
     */
    public static ConnectionTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_commissioning_device_connection_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConnectionTypeBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.radioButtonLan;
            MaterialRadioButton radioButtonLan = ViewBindings.findChildViewById(view, id);
            if (radioButtonLan == null) {
                break missingId;
            }
            id = R.id.radioButtonWifi;
            MaterialRadioButton radioButtonWifi = ViewBindings.findChildViewById(view, id);
            if (radioButtonWifi == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, the type getRoot returns; a different root
            // type throws ClassCastException.
            return new ConnectionTypeBinding((ConstraintLayout) view, buttonNext, radioButtonLan, radioButtonWifi);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
