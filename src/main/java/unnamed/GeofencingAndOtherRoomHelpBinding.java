/*
 * Ties the layout geofencing_and_other_room_help to typed fields. inflate builds the view tree and
 * hands it to bind, which finds each required child by id and calls the constructor only after
 * every lookup has succeeded. The tooltip and the three help rows are included layouts: bind finds
 * their container views here and passes them to their own binding classes. The result is an
 * immutable holder whose public fields and getRoot callers read directly.
 */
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
    /**
     * The view given to bind, cast to LinearLayout; getRoot returns it, and inflate adds it to a
     * parent when asked.
     */
    public final LinearLayout rootView;
    public final TextView explanation;
    /**
     * Binding of the included tooltip layout, built from the child found under the id
     * geofencingAway rather than looked up field by field here.
     */
    public final InfoTooltipBinding geofencingAway;
    public final GeofencingHelpItemBinding operation;
    /**
     * Divider is the app's own view type; the layout must declare these two children with exactly
     * that class, or the assignment in bind fails with a ClassCastException.
     */
    public final Divider operationDivider;
    public final GeofencingHelpItemBinding otherRoomHelp;
    public final GeofencingHelpItemBinding workaround;
    public final Divider workaroundDivider;

    /**
     * Stores the views as given without any checks; bind is the path that ensures none of them is
     * null.
     */
    public GeofencingAndOtherRoomHelpBinding(LinearLayout rootView, TextView explanation, InfoTooltipBinding geofencingAway, GeofencingHelpItemBinding operation, Divider operationDivider, GeofencingHelpItemBinding otherRoomHelp, GeofencingHelpItemBinding workaround, Divider workaroundDivider) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.geofencingAway = geofencingAway;
        this.operation = operation;
        this.operationDivider = operationDivider;
        this.otherRoomHelp = otherRoomHelp;
        this.workaround = workaround;
        this.workaroundDivider = workaroundDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static GeofencingAndOtherRoomHelpBinding inflate(LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container
        // and the caller must add it to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    public static GeofencingAndOtherRoomHelpBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the inflater give the root the parent's
        // layout params, and adding it is left to the next step; with attachToParent true, parent
        // must not be null or addView throws a NullPointerException.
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
        // Keeps the id of the lookup in progress, so after a break it still names the view that
        // was missing.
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
            // The nested bind can itself throw if the included tooltip layout lacks one of its own
            // required views.
            InfoTooltipBinding geofencingAway = InfoTooltipBinding.bind(geofencingAwayView);
            id = R.id.operation;
            View operationView = ViewBindings.findChildViewById(view, id);
            if (operationView == null) {
                break missingId;
            }
            // Each help row is an included layout with its own binding.
            GeofencingHelpItemBinding operation = GeofencingHelpItemBinding.bind(operationView);
            id = R.id.operation_divider;
            Divider operationDivider = ViewBindings.findChildViewById(view, id);
            if (operationDivider == null) {
                break missingId;
            }
            id = R.id.otherRoomHelp;
            View otherRoomHelpView = ViewBindings.findChildViewById(view, id);
            if (otherRoomHelpView == null) {
                break missingId;
            }
            GeofencingHelpItemBinding otherRoomHelp = GeofencingHelpItemBinding.bind(otherRoomHelpView);
            id = R.id.workaround;
            View workaroundView = ViewBindings.findChildViewById(view, id);
            if (workaroundView == null) {
                break missingId;
            }
            GeofencingHelpItemBinding workaround = GeofencingHelpItemBinding.bind(workaroundView);
            id = R.id.workaround_divider;
            Divider workaroundDivider = ViewBindings.findChildViewById(view, id);
            if (workaroundDivider == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; throws a ClassCastException if the
            // given view is not a LinearLayout.
            return new GeofencingAndOtherRoomHelpBinding((LinearLayout) view, explanation, geofencingAway, operation, operationDivider, otherRoomHelp, workaround, workaroundDivider);
        }
        // Example: if explanation is found but geofencingAway is not, id still holds
        // R.id.geofencingAway, getResourceName returns a name ending in id/geofencingAway, and the
        // message is "Missing required view with ID: " followed by that name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
