/*
 * Holds typed references to the charging station details layout, including a nested
 * RadiusValueBinding for the included active program block. inflate inflates the layout and passes
 * the root to bind. bind looks up seven children under the root in a fixed order, wraps the
 * included one, and otherwise fails with the name of the first absent ID. chargingMode is kept as
 * a plain View.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;

/**
 * Binds the views of layout vehicle_charging_station_details.
 */
public final class VehicleChargingStationDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Binding of the included layout whose root has ID activeProgram, built in bind from that
     * root.
     */
    public final RadiusValueBinding activeProgram;
    public final MaterialButton backButton;
    public final View chargingMode;
    public final MaterialToolbar toolbar;
    public final TextView chargingModeTitle;
    public final TextView chargingSessionTitle;
    public final FunctionalView functionalView;

    public VehicleChargingStationDetailsBinding(LinearLayout rootView, RadiusValueBinding activeProgram, MaterialButton backButton, View chargingMode, MaterialToolbar toolbar, TextView chargingModeTitle, TextView chargingSessionTitle, FunctionalView functionalView) {
        this.rootView = rootView;
        this.activeProgram = activeProgram;
        this.backButton = backButton;
        this.chargingMode = chargingMode;
        this.toolbar = toolbar;
        this.chargingModeTitle = chargingModeTitle;
        this.chargingSessionTitle = chargingSessionTitle;
        this.functionalView = functionalView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VehicleChargingStationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VehicleChargingStationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to inflate itself, so the returned view is the layout
        // root; it is attached to parent through addView only when asked, which then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.vehicle_charging_station_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VehicleChargingStationDetailsBinding bind(View view) {
        int id;
        // Any break leaves id at the ID being looked up, which the code after the block then
        // reports.
        missingId: {
            id = R.id.activeProgram;
            View activeProgramView = ViewBindings.findChildViewById(view, id);
            if (activeProgramView == null) {
                break missingId;
            }
            // Only the included root's absence is caught here; RadiusValueBinding.bind builds the
            // nested binding from that root.
            RadiusValueBinding activeProgram = RadiusValueBinding.bind(activeProgramView);
            id = R.id.backButton;
            MaterialButton backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) {
                break missingId;
            }
            id = R.id.chargingMode;
            View chargingMode = ViewBindings.findChildViewById(view, id);
            if (chargingMode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.chargingModeTitle;
            TextView chargingModeTitle = ViewBindings.findChildViewById(view, id);
            if (chargingModeTitle == null) {
                break missingId;
            }
            id = R.id.chargingSessionTitle;
            TextView chargingSessionTitle = ViewBindings.findChildViewById(view, id);
            if (chargingSessionTitle == null) {
                break missingId;
            }
            id = R.id.functionalView;
            FunctionalView functionalView = ViewBindings.findChildViewById(view, id);
            if (functionalView == null) {
                break missingId;
            }
            // The root view itself becomes rootView and must be a LinearLayout, or the cast throws
            // ClassCastException.
            return new VehicleChargingStationDetailsBinding((LinearLayout) view, activeProgram, backButton, chargingMode, toolbar, chargingModeTitle, chargingSessionTitle, functionalView);
        }
        // Reached only through a break: when the toolbar is absent, for example, id holds
        // R.id.toolbar and the message carries its full resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
