package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;

/**
 * Binds the views of layout geofencing_and_other_room_help.
 */
public final class GeofencingAndOtherRoomHelpBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView explanation;
    public final InfoTooltipBinding geofencingAway;
    public final Divider operationDivider;
    public final Divider workaroundDivider;

    public GeofencingAndOtherRoomHelpBinding(LinearLayout rootView, TextView explanation, InfoTooltipBinding geofencingAway, Divider operationDivider, Divider workaroundDivider) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.geofencingAway = geofencingAway;
        this.operationDivider = operationDivider;
        this.workaroundDivider = workaroundDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAndOtherRoomHelpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GeofencingAndOtherRoomHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.geofencing_and_other_room_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GeofencingAndOtherRoomHelpBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(view, id);
            if (explanation == null) {
                break missingId;
            }
            id = R.id.geofencingAway;
            View geofencingAwayView = ViewBindings.findChildViewById(view, id);
            if (geofencingAwayView == null) {
                break missingId;
            }
            InfoTooltipBinding geofencingAway = InfoTooltipBinding.bind(geofencingAwayView);
            id = R.id.operation_divider;
            Divider operationDivider = ViewBindings.findChildViewById(view, id);
            if (operationDivider == null) {
                break missingId;
            }
            id = R.id.workaround_divider;
            Divider workaroundDivider = ViewBindings.findChildViewById(view, id);
            if (workaroundDivider == null) {
                break missingId;
            }
            return new GeofencingAndOtherRoomHelpBinding((LinearLayout) view, explanation, geofencingAway, operationDivider, workaroundDivider);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
