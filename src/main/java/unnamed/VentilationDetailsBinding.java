/*
 * Holds typed references to the ventilation details layout, including a nested
 * SensorBasedModeViewBinding for the included sensor-based mode block. Callers either go through
 * inflate, which calls bind, or call bind on a root they already have. bind checks eight IDs in a
 * fixed order, stops at the first absent one and names it in a NullPointerException.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.view.sensor.values.SensorValuesView;

/**
 * Binds the views of layout ventilation_details.
 */
public final class VentilationDetailsBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * card and cardView are two separate FunctionalView children with different IDs, and both must
     * be present.
     */
    public final FunctionalView card;
    public final RecyclerView detailsLevelView;
    public final TextView roomDetailsSummary;
    public final SensorValuesView sensorValues;
    public final MaterialToolbar toolbar;
    public final FunctionalView cardView;
    /**
     * Nested binding built in bind from the root of the included layout, which has ID
     * sensorBasedModeView.
     */
    public final SensorBasedModeViewBinding sensorBasedModeView;
    /**
     * content is a LinearLayout child found under the root, separate from rootView, which is the
     * root itself.
     */
    public final LinearLayout content;

    public VentilationDetailsBinding(LinearLayout rootView, FunctionalView card, RecyclerView detailsLevelView, TextView roomDetailsSummary, SensorValuesView sensorValues, MaterialToolbar toolbar, FunctionalView cardView, SensorBasedModeViewBinding sensorBasedModeView, LinearLayout content) {
        this.rootView = rootView;
        this.card = card;
        this.detailsLevelView = detailsLevelView;
        this.roomDetailsSummary = roomDetailsSummary;
        this.sensorValues = sensorValues;
        this.toolbar = toolbar;
        this.cardView = cardView;
        this.sensorBasedModeView = sensorBasedModeView;
        this.content = content;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VentilationDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated unattached and attached afterwards by addView, so the returned view
     * is always the layout root; attachToParent true requires a non-null parent.
     */
    public static VentilationDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ventilation_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VentilationDetailsBinding bind(View view) {
        // Assigned before each lookup, so a break leaves it at the failing ID for the message
        // built after the block.
        int id;
        missingId: {
            id = R.id.card;
            FunctionalView card = ViewBindings.findChildViewById(view, id);
            if (card == null) {
                break missingId;
            }
            id = R.id.detailsLevelView;
            RecyclerView detailsLevelView = ViewBindings.findChildViewById(view, id);
            if (detailsLevelView == null) {
                break missingId;
            }
            id = R.id.roomDetailsSummary;
            TextView roomDetailsSummary = ViewBindings.findChildViewById(view, id);
            if (roomDetailsSummary == null) {
                break missingId;
            }
            id = R.id.sensorValues;
            SensorValuesView sensorValues = ViewBindings.findChildViewById(view, id);
            if (sensorValues == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.cardView;
            FunctionalView cardView = ViewBindings.findChildViewById(view, id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.sensorBasedModeView;
            View sensorBasedModeViewView = ViewBindings.findChildViewById(view, id);
            if (sensorBasedModeViewView == null) {
                break missingId;
            }
            // Only the presence of the included root is checked above;
            // SensorBasedModeViewBinding.bind builds the nested binding from it.
            SensorBasedModeViewBinding sensorBasedModeView = SensorBasedModeViewBinding.bind(sensorBasedModeViewView);
            // content is looked up last, after the nested binding, so an absent content is
            // reported only when every earlier view was found.
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            // Reached only when all eight lookups succeeded; the root is cast to LinearLayout and
            // throws ClassCastException otherwise.
            return new VentilationDetailsBinding((LinearLayout) view, card, detailsLevelView, roomDetailsSummary, sensorValues, toolbar, cardView, sensorBasedModeView, content);
        }
        // With card present but cardView absent, for example, id holds R.id.cardView and its full
        // resource name ends the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
