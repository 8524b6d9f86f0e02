/*
 * View binding for the commissioning device ID card. bind() finds the EUID value and installation
 * code value text views under the card and pairs them with the card, which is itself the root
 * view. If either text view is absent, binding fails with the missing view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentCommissioningDeviceIdCard;

/**
 * Binds the views of layout component_commissioning_device_id_card.
 */
public final class ComponentCommissioningDeviceIdCardBinding implements ViewBinding {
    /**
     * This is the card view itself; bind() casts the view it is given to this type.
     */
    public final ComponentCommissioningDeviceIdCard rootView;
    public final TextView euidValue;
    public final TextView installationCodeValue;

    public ComponentCommissioningDeviceIdCardBinding(ComponentCommissioningDeviceIdCard rootView, TextView euidValue, TextView installationCodeValue, int unused3) {
        this.rootView = rootView;
        this.euidValue = euidValue;
        this.installationCodeValue = installationCodeValue;
    }

    @Override
    public ComponentCommissioningDeviceIdCard getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentCommissioningDeviceIdCardBinding bind(View view) {
        // id is set before each of the two lookups, so after a break it is the ID that was not
        // found, for example R.id.installationCodeValue when only the EUID view exists.
        int id;
        missingId: {
            id = R.id.euidValue;
            TextView euidValue = ViewBindings.findChildViewById(view, id);
            if (euidValue == null) {
                break missingId;
            }
            id = R.id.installationCodeValue;
            TextView installationCodeValue = ViewBindings.findChildViewById(view, id);
            if (installationCodeValue == null) {
                break missingId;
            }
            return new ComponentCommissioningDeviceIdCardBinding((ComponentCommissioningDeviceIdCard) view, euidValue, installationCodeValue, 0);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
