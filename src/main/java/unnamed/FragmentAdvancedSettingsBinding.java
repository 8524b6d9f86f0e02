/*
 * Wraps an already inflated fragment_advanced_settings view tree in an object whose final fields
 * give typed access to thirteen named child views plus the root, so callers avoid repeated lookups
 * and casts. The static bind method is the only way shown to build one from a view. It finds each
 * child by resource id in a fixed order and either returns a filled binding or throws when a child
 * is absent. There is no inflate helper here, so the caller inflates the layout itself and passes
 * its root in. The object holds only these references, set once in the constructor.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_advanced_settings.
 */
public final class FragmentAdvancedSettingsBinding implements ViewBinding {
    /**
     * This is the view passed to bind, cast to LinearLayout. It is the layout's root, and bind
     * does not search it for any of the ids below, only its descendants.
     */
    public final LinearLayout rootView;
    public final MenuItemView circuitSettings;
    public final MenuItemView defrostOperationSupport;
    public final MenuItemView delayTime;
    public final MenuItemView dewPointMonitoring;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView lostConnectionNotifications;
    public final MenuItemView otherRoomsSettings;
    public final MenuItemView roomControl;
    public final LinearLayout sectionCircuitSettings;
    public final LinearLayout sectionOptimisations;
    public final LinearLayout sectionOtherRooms;
    public final LinearLayout sectionRoomControl;
    public final MaterialToolbar toolbar;

    /**
     * Stores references only and does no null checks, so a direct caller must supply every view
     * itself; bind guarantees that all of them are non-null.
     */
    public FragmentAdvancedSettingsBinding(LinearLayout rootView, MenuItemView circuitSettings, MenuItemView defrostOperationSupport, MenuItemView delayTime, MenuItemView dewPointMonitoring, LinearProgressIndicator linearProgress, MenuItemView lostConnectionNotifications, MenuItemView otherRoomsSettings, MenuItemView roomControl, LinearLayout sectionCircuitSettings, LinearLayout sectionOptimisations, LinearLayout sectionOtherRooms, LinearLayout sectionRoomControl, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.circuitSettings = circuitSettings;
        this.defrostOperationSupport = defrostOperationSupport;
        this.delayTime = delayTime;
        this.dewPointMonitoring = dewPointMonitoring;
        this.linearProgress = linearProgress;
        this.lostConnectionNotifications = lostConnectionNotifications;
        this.otherRoomsSettings = otherRoomsSettings;
        this.roomControl = roomControl;
        this.sectionCircuitSettings = sectionCircuitSettings;
        this.sectionOptimisations = sectionOptimisations;
        this.sectionOtherRooms = sectionOtherRooms;
        this.sectionRoomControl = sectionRoomControl;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same root that bind received, narrowed to LinearLayout, so callers get the
     * concrete type without casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAdvancedSettingsBinding bind(View view) {
        // Holds the id of the lookup in progress. When a lookup fails and control breaks out of
        // the labelled block, it still names the missing view for the error message below.
        int id;
        // Breaking out of this block skips the return and falls through to the error path. The
        // method returns from inside the block only when all thirteen lookups succeed.
        missingId: {
            id = R.id.circuitSettings;
            // findChildViewById searches the children of view and their subtrees and returns null
            // when nothing matches or when view is not a ViewGroup. In that last case this first
            // lookup already fails, and the error names circuitSettings.
            MenuItemView circuitSettings = ViewBindings.findChildViewById(view, id);
            if (circuitSettings == null) {
                break missingId;
            }
            id = R.id.defrostOperationSupport;
            MenuItemView defrostOperationSupport = ViewBindings.findChildViewById(view, id);
            if (defrostOperationSupport == null) {
                break missingId;
            }
            id = R.id.delayTime;
            MenuItemView delayTime = ViewBindings.findChildViewById(view, id);
            if (delayTime == null) {
                break missingId;
            }
            id = R.id.dewPointMonitoring;
            MenuItemView dewPointMonitoring = ViewBindings.findChildViewById(view, id);
            if (dewPointMonitoring == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            // The progress indicator is required just like the menu items. A layout variant
            // without it makes bind throw here rather than leave the field null.
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.lostConnectionNotifications;
            MenuItemView lostConnectionNotifications = ViewBindings.findChildViewById(view, id);
            if (lostConnectionNotifications == null) {
                break missingId;
            }
            id = R.id.otherRoomsSettings;
            MenuItemView otherRoomsSettings = ViewBindings.findChildViewById(view, id);
            if (otherRoomsSettings == null) {
                break missingId;
            }
            id = R.id.roomControl;
            MenuItemView roomControl = ViewBindings.findChildViewById(view, id);
            if (roomControl == null) {
                break missingId;
            }
            // From here on the lookups are the four section containers rather than menu items.
            // They are also mandatory, so removing a section from the layout requires removing it
            // here and from the constructor.
            id = R.id.sectionCircuitSettings;
            LinearLayout sectionCircuitSettings = ViewBindings.findChildViewById(view, id);
            if (sectionCircuitSettings == null) {
                break missingId;
            }
            id = R.id.sectionOptimisations;
            LinearLayout sectionOptimisations = ViewBindings.findChildViewById(view, id);
            if (sectionOptimisations == null) {
                break missingId;
            }
            id = R.id.sectionOtherRooms;
            LinearLayout sectionOtherRooms = ViewBindings.findChildViewById(view, id);
            if (sectionOtherRooms == null) {
                break missingId;
            }
            id = R.id.sectionRoomControl;
            LinearLayout sectionRoomControl = ViewBindings.findChildViewById(view, id);
            if (sectionRoomControl == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast assumes the passed tree's root is a LinearLayout. Any other root type
            // throws ClassCastException here, even after every lookup has succeeded.
            return new FragmentAdvancedSettingsBinding((LinearLayout) view, circuitSettings, defrostOperationSupport, delayTime, dewPointMonitoring, linearProgress, lostConnectionNotifications, otherRoomsSettings, roomControl, sectionCircuitSettings, sectionOptimisations, sectionOtherRooms, sectionRoomControl, toolbar);
        }
        // getResourceName turns the numeric id into its full resource name (package, type and
        // entry) for the message. It throws Resources.NotFoundException if the id is unknown to
        // the view's resources.
        String name = view.getResources().getResourceName(id);
        // Because the lookups run in declaration order, only one view is ever reported. For
        // example, if both delayTime and toolbar are absent, the message names delayTime, since it
        // is checked fourth and toolbar last.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
