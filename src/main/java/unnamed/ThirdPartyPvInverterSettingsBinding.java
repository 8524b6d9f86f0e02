/*
 * Holds the views of the fragment_settings_third_party_pv_inverter_device layout, found under a
 * view the caller has already inflated. bind looks up the list, the product label and the toolbar
 * and wraps them with the root. There is no inflate method here, so the caller handles inflation
 * and attachment.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;

/**
 * Binds the views of layout fragment_settings_third_party_pv_inverter_device.
 */
public final class ThirdPartyPvInverterSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView content;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final MaterialToolbar toolbar;

    public ThirdPartyPvInverterSettingsBinding(LinearLayout rootView, RecyclerView content, ComponentSettingsProductLabel deviceInfoCard, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.deviceInfoCard = deviceInfoCard;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ThirdPartyPvInverterSettingsBinding bind(View view) {
        int id;
        // Lookups run content, deviceInfoCard, toolbar; id is updated before each one, so a break
        // leaves it at the missing view's id.
        missingId: {
            id = R.id.content;
            RecyclerView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // findChildViewById searches only below view, so the root itself is not one of the
            // three; it is cast to LinearLayout and throws ClassCastException if it is another
            // type.
            return new ThirdPartyPvInverterSettingsBinding((LinearLayout) view, content, deviceInfoCard, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
