package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_advanced_settings.
 */
public final class FragmentAdvancedSettingsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View circuitSettings;
    public final MenuItemView defrostOperationSupport;
    public final MenuItemView delayTime;
    public final MenuItemView dewPointMonitoring;
    public final ProgressBar linearProgress;
    public final MenuItemView lostConnectionNotifications;
    public final View otherRoomsSettings;
    public final View roomControl;
    public final View sectionCircuitSettings;
    public final View sectionOptimisations;
    public final View sectionOtherRooms;
    public final View sectionRoomControl;
    public final MaterialToolbar toolbar;

    public FragmentAdvancedSettingsBinding(LinearLayout rootView, View circuitSettings, MenuItemView defrostOperationSupport, MenuItemView delayTime, MenuItemView dewPointMonitoring, ProgressBar linearProgress, MenuItemView lostConnectionNotifications, View otherRoomsSettings, View roomControl, View sectionCircuitSettings, View sectionOptimisations, View sectionOtherRooms, View sectionRoomControl, MaterialToolbar toolbar) {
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

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentAdvancedSettingsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.circuitSettings;
            View circuitSettings = ViewBindings.findChildViewById(view, id);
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
            ProgressBar linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.lostConnectionNotifications;
            MenuItemView lostConnectionNotifications = ViewBindings.findChildViewById(view, id);
            if (lostConnectionNotifications == null) {
                break missingId;
            }
            id = R.id.otherRoomsSettings;
            View otherRoomsSettings = ViewBindings.findChildViewById(view, id);
            if (otherRoomsSettings == null) {
                break missingId;
            }
            id = R.id.roomControl;
            View roomControl = ViewBindings.findChildViewById(view, id);
            if (roomControl == null) {
                break missingId;
            }
            id = R.id.sectionCircuitSettings;
            View sectionCircuitSettings = ViewBindings.findChildViewById(view, id);
            if (sectionCircuitSettings == null) {
                break missingId;
            }
            id = R.id.sectionOptimisations;
            View sectionOptimisations = ViewBindings.findChildViewById(view, id);
            if (sectionOptimisations == null) {
                break missingId;
            }
            id = R.id.sectionOtherRooms;
            View sectionOtherRooms = ViewBindings.findChildViewById(view, id);
            if (sectionOtherRooms == null) {
                break missingId;
            }
            id = R.id.sectionRoomControl;
            View sectionRoomControl = ViewBindings.findChildViewById(view, id);
            if (sectionRoomControl == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new FragmentAdvancedSettingsBinding((LinearLayout) view, circuitSettings, defrostOperationSupport, delayTime, dewPointMonitoring, linearProgress, lostConnectionNotifications, otherRoomsSettings, roomControl, sectionCircuitSettings, sectionOptimisations, sectionOtherRooms, sectionRoomControl, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
