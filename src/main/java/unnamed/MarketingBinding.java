/*
 * Holds the logout button and the marketing switch of one inflated marketing layout. bind looks up
 * both under the given root and returns a binding only when both exist; otherwise it throws and
 * names the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout marketing.
 */
public final class MarketingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton logoutButton;
    public final MaterialSwitch marketingSwitch;

    public MarketingBinding(LinearLayout rootView, MaterialButton logoutButton, MaterialSwitch marketingSwitch) {
        this.rootView = rootView;
        this.logoutButton = logoutButton;
        this.marketingSwitch = marketingSwitch;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static MarketingBinding bind(View view) {
        int id;
        // The logout button is looked up before the switch, so when both are missing the error
        // names the logout button.
        missingId: {
            id = R.id.logoutButton;
            MaterialButton logoutButton = ViewBindings.findChildViewById(view, id);
            if (logoutButton == null) {
                break missingId;
            }
            id = R.id.marketingSwitch;
            MaterialSwitch marketingSwitch = ViewBindings.findChildViewById(view, id);
            if (marketingSwitch == null) {
                break missingId;
            }
            // Casting the root to LinearLayout throws ClassCastException for a root of another
            // type.
            return new MarketingBinding((LinearLayout) view, logoutButton, marketingSwitch);
        }
        // id still holds the id whose lookup returned null, and getResourceName turns it into
        // package:type/entry text.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
