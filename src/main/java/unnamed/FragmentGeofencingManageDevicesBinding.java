/*
 * Holds typed references to the views of the geofencing device-management screen, found beneath a
 * LinearLayout root, so screen code reads fields instead of searching the hierarchy. bind looks up
 * ten child IDs one after another, each a required view, and stops at the first that finds
 * nothing. It reports that ID in a NullPointerException; only when all ten are found does it pass
 * them with the cast root to the constructor. The fields are final and assigned only in the
 * constructor, so an instance always refers to the same views it was built with.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_geofencing_manage_devices.
 */
public final class FragmentGeofencingManageDevicesBinding implements ViewBinding {
    /**
     * The view handed to bind, kept so getRoot can return it; bind requires it to be a
     * LinearLayout.
     */
    public final LinearLayout rootView;
    public final MenuItemView configurations;
    public final HeadlineView configurationsLabel;
    public final TextView deviceListHeader;
    public final Button familyAndFriendsButton;
    public final ComposeView faqFeedbackSection;
    public final LinearProgressIndicator linearProgress;
    public final RecyclerView rvOtherDevices;
    public final TooltipView swipeLeftToDelete;
    public final MaterialToolbar toolbar;
    public final MenuItemView yourDevice;

    public FragmentGeofencingManageDevicesBinding(LinearLayout rootView, MenuItemView configurations, HeadlineView configurationsLabel, TextView deviceListHeader, Button familyAndFriendsButton, ComposeView faqFeedbackSection, LinearProgressIndicator linearProgress, RecyclerView rvOtherDevices, TooltipView swipeLeftToDelete, MaterialToolbar toolbar, MenuItemView yourDevice) {
        this.rootView = rootView;
        this.configurations = configurations;
        this.configurationsLabel = configurationsLabel;
        this.deviceListHeader = deviceListHeader;
        this.familyAndFriendsButton = familyAndFriendsButton;
        this.faqFeedbackSection = faqFeedbackSection;
        this.linearProgress = linearProgress;
        this.rvOtherDevices = rvOtherDevices;
        this.swipeLeftToDelete = swipeLeftToDelete;
        this.toolbar = toolbar;
        this.yourDevice = yourDevice;
    }

    /**
     * Returns the stored root typed as LinearLayout, so callers can use it without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentGeofencingManageDevicesBinding bind(View view) {
        // Updated before each search, so after an early exit it holds the ID that failed and
        // getResourceName can report it.
        int id;
        missingId: {
            id = R.id.configurations;
            // A null result jumps past the return to the error code; a view of another class under
            // this ID instead throws ClassCastException at this assignment, because of the generic
            // cast.
            MenuItemView configurations = ViewBindings.findChildViewById(view, id);
            if (configurations == null) {
                break missingId;
            }
            id = R.id.configurationsLabel;
            HeadlineView configurationsLabel = ViewBindings.findChildViewById(view, id);
            if (configurationsLabel == null) {
                break missingId;
            }
            id = R.id.deviceListHeader;
            TextView deviceListHeader = ViewBindings.findChildViewById(view, id);
            if (deviceListHeader == null) {
                break missingId;
            }
            id = R.id.familyAndFriendsButton;
            Button familyAndFriendsButton = ViewBindings.findChildViewById(view, id);
            if (familyAndFriendsButton == null) {
                break missingId;
            }
            // The layout ID is written with underscores while the field is camelCase; a rename in
            // the layout must be matched here, or this lookup fails.
            id = R.id.faq_feedback_section;
            ComposeView faqFeedbackSection = ViewBindings.findChildViewById(view, id);
            if (faqFeedbackSection == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            // Only the RecyclerView itself is found here; its adapter and contents are not set by
            // this binding.
            id = R.id.rvOtherDevices;
            RecyclerView rvOtherDevices = ViewBindings.findChildViewById(view, id);
            if (rvOtherDevices == null) {
                break missingId;
            }
            id = R.id.swipeLeftToDelete;
            TooltipView swipeLeftToDelete = ViewBindings.findChildViewById(view, id);
            if (swipeLeftToDelete == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Searched last, so if it is the only missing view, the nine earlier lookups succeed
            // and the error still names yourDevice.
            id = R.id.yourDevice;
            MenuItemView yourDevice = ViewBindings.findChildViewById(view, id);
            if (yourDevice == null) {
                break missingId;
            }
            // The cast of the root happens only after every child is found; a root of another type
            // throws ClassCastException rather than the missing-view error.
            return new FragmentGeofencingManageDevicesBinding((LinearLayout) view, configurations, configurationsLabel, deviceListHeader, familyAndFriendsButton, faqFeedbackSection, linearProgress, rvOtherDevices, swipeLeftToDelete, toolbar, yourDevice);
        }
        // Turns the remembered ID into its full resource name, for example the toolbar ID in
        // package:id/toolbar form, so the message says which view was absent.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
