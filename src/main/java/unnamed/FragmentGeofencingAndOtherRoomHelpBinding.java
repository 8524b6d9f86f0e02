/*
 * Binds an already inflated help screen whose root is a NestedScrollView: an explanation text, an
 * included tooltip wrapped in its own binding, three LegendView entries and two dividers. There is
 * no inflate method, so a caller passes the root to bind. bind looks up each child in order, wraps
 * the tooltip view with InfoTooltipBinding.bind, and builds this binding only when every lookup
 * succeeds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.LegendView;

/**
 * Binds the views of layout fragment_geofencing_and_other_room_help.
 */
public final class FragmentGeofencingAndOtherRoomHelpBinding implements ViewBinding {
    /**
     * The NestedScrollView root; getRoot returns it with that type.
     */
    public final NestedScrollView rootView;
    public final TextView explanation;
    /**
     * Holds the nested binding rather than a view, so the tooltip's own children are reached
     * through this field.
     */
    public final InfoTooltipBinding geofencingAway;
    public final LegendView operation;
    public final Divider operationDivider;
    public final LegendView otherRoomHelp;
    public final LegendView workaround;
    public final Divider workaroundDivider;

    public FragmentGeofencingAndOtherRoomHelpBinding(NestedScrollView rootView, TextView explanation, InfoTooltipBinding geofencingAway, LegendView operation, Divider operationDivider, LegendView otherRoomHelp, LegendView workaround, Divider workaroundDivider) {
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
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingAndOtherRoomHelpBinding bind(View view) {
        // id holds the id being looked up, so the code after the labeled block can name the first
        // missing child.
        int id;
        missingId: {
            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(view, id);
            if (explanation == null) {
                break missingId;
            }
            id = R.id.geofencingAway;
            View geofencingAway = ViewBindings.findChildViewById(view, id);
            if (geofencingAway == null) {
                break missingId;
            }
            // geofencingAway is an included info_tooltip layout with its own binding.
            InfoTooltipBinding geofencingAwayBinding = InfoTooltipBinding.bind(geofencingAway);
            // If InfoTooltipBinding.bind throws, that exception leaves this method directly,
            // without passing through the missingId path.
            id = R.id.operation;
            LegendView operation = ViewBindings.findChildViewById(view, id);
            if (operation == null) {
                break missingId;
            }
            // The id operation_divider maps to the field operationDivider; field and id names
            // differ in form here and for workaround_divider.
            id = R.id.operation_divider;
            Divider operationDivider = ViewBindings.findChildViewById(view, id);
            if (operationDivider == null) {
                break missingId;
            }
            id = R.id.otherRoomHelp;
            LegendView otherRoomHelp = ViewBindings.findChildViewById(view, id);
            if (otherRoomHelp == null) {
                break missingId;
            }
            id = R.id.workaround;
            LegendView workaround = ViewBindings.findChildViewById(view, id);
            if (workaround == null) {
                break missingId;
            }
            id = R.id.workaround_divider;
            Divider workaroundDivider = ViewBindings.findChildViewById(view, id);
            if (workaroundDivider == null) {
                break missingId;
            }
            // The root must be a NestedScrollView, or this cast throws after every child was
            // found.
            return new FragmentGeofencingAndOtherRoomHelpBinding((NestedScrollView) view, explanation, geofencingAwayBinding, operation, operationDivider, otherRoomHelp, workaround, workaroundDivider);
        }
        // Example: if explanation, geofencingAway and operation resolve but operation_divider does
        // not, id is R.id.operation_divider and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
