/*
 * Holds references to the five child views and the root of the other-rooms settings screen. bind
 * is the only factory here: it checks the children one at a time by id and builds the binding only
 * when all are present. The binding keeps no state beyond these references.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout other_rooms_settings.
 */
public final class OtherRoomsSettingsBinding implements ViewBinding {
    /**
     * Set from the view given to bind and cast to LinearLayout, so a different root type fails
     * with a ClassCastException.
     */
    public final LinearLayout rootView;
    /**
     * Typed as a plain View, so callers get only View methods on it.
     */
    public final View addOtherRoom;
    public final LinearProgressIndicator linearProgress;
    public final TextView moreInformation;
    public final RecyclerView otherRooms;
    public final MaterialToolbar toolbar;

    public OtherRoomsSettingsBinding(LinearLayout rootView, View addOtherRoom, LinearProgressIndicator linearProgress, TextView moreInformation, RecyclerView otherRooms, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addOtherRoom = addOtherRoom;
        this.linearProgress = linearProgress;
        this.moreInformation = moreInformation;
        this.otherRooms = otherRooms;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static OtherRoomsSettingsBinding bind(View view) {
        // Keeps the id of the current lookup, so after a break it names the view that was not
        // found.
        int id;
        // Any break skips the return and reaches the throw.
        missingId: {
            id = R.id.addOtherRoom;
            View addOtherRoom = ViewBindings.findChildViewById(view, id);
            if (addOtherRoom == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.moreInformation;
            TextView moreInformation = ViewBindings.findChildViewById(view, id);
            if (moreInformation == null) {
                break missingId;
            }
            id = R.id.otherRooms;
            RecyclerView otherRooms = ViewBindings.findChildViewById(view, id);
            if (otherRooms == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root is cast only after all five children are found, so a missing child is
            // reported first.
            return new OtherRoomsSettingsBinding((LinearLayout) view, addOtherRoom, linearProgress, moreInformation, otherRooms, toolbar);
        }
        // The error carries the full resource name (package:id/entry), not the numeric id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
