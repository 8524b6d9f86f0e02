/*
 * Builds one immutable object holding typed references to a root LinearLayout and eighteen
 * descendant views, among them a Button, an AlertListWidget, two MenuItemViews, two
 * PillLabelItemViews, a LinearProgressIndicator, a RecyclerView and a MaterialToolbar. Either
 * inflate overload inflates the layout, optionally adds it to a parent, and passes the root to
 * bind. bind searches the eighteen ids in a fixed order and stops at the first miss with a
 * NullPointerException naming it; otherwise it casts the root and calls the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.PillLabelItemView;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.alert.AlertListWidget;

/**
 * Binds the views of layout fragment_settings_room_control.
 */
public final class FragmentSettingsRoomControlBinding implements ViewBinding {
    /**
     * The view handed to bind, after the cast; it is not one of the eighteen looked-up ids, and
     * getRoot returns it.
     */
    public final LinearLayout rootView;
    public final Button addNewRoom;
    public final AlertListWidget alerts;
    public final MenuItemView allDevicesItem;
    /**
     * buttonSetup, dividerRooms, emptyStateDevices and emptyStateRooms are held as plain View, so
     * only View methods are available on them without a cast.
     */
    public final View buttonSetup;
    /**
     * Unlike dividerRooms, this divider is typed TextView, so text methods can be called on it
     * directly.
     */
    public final TextView dividerFurtherInfo;
    public final View dividerRooms;
    /**
     * ecoGazItem and ecoWattItem share the PillLabelItemView type and sit next to each other in
     * every argument list, so their order must match between bind and the constructor.
     */
    public final PillLabelItemView ecoGazItem;
    public final PillLabelItemView ecoWattItem;
    public final View emptyStateDevices;
    public final View emptyStateRooms;
    public final TextView furtherInfo;
    public final LinearProgressIndicator linearProgress;
    public final TooltipView notConfiguredStateText;
    public final ExtendedFloatingActionButton optionsButton;
    public final PromotionalBannerView promotionalBanner;
    public final RecyclerView rooms;
    public final MenuItemView srcStatus;
    public final MaterialToolbar toolbar;

    /**
     * Takes nineteen references in the same order bind passes them and stores them unchecked.
     * Several parameters share a type (two PillLabelItemViews, two MenuItemViews, two TextViews,
     * four plain Views), so a swapped argument would compile without complaint.
     */
    public FragmentSettingsRoomControlBinding(LinearLayout rootView, Button addNewRoom, AlertListWidget alerts, MenuItemView allDevicesItem, View buttonSetup, TextView dividerFurtherInfo, View dividerRooms, PillLabelItemView ecoGazItem, PillLabelItemView ecoWattItem, View emptyStateDevices, View emptyStateRooms, TextView furtherInfo, LinearProgressIndicator linearProgress, TooltipView notConfiguredStateText, ExtendedFloatingActionButton optionsButton, PromotionalBannerView promotionalBanner, RecyclerView rooms, MenuItemView srcStatus, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.addNewRoom = addNewRoom;
        this.alerts = alerts;
        this.allDevicesItem = allDevicesItem;
        this.buttonSetup = buttonSetup;
        this.dividerFurtherInfo = dividerFurtherInfo;
        this.dividerRooms = dividerRooms;
        this.ecoGazItem = ecoGazItem;
        this.ecoWattItem = ecoWattItem;
        this.emptyStateDevices = emptyStateDevices;
        this.emptyStateRooms = emptyStateRooms;
        this.furtherInfo = furtherInfo;
        this.linearProgress = linearProgress;
        this.notConfiguredStateText = notConfiguredStateText;
        this.optionsButton = optionsButton;
        this.promotionalBanner = promotionalBanner;
        this.rooms = rooms;
        this.srcStatus = srcStatus;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving the root's layout_* attributes without
     * a parent to be resolved against.
     */
    public static FragmentSettingsRoomControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation passes attach false even when attachToParent is true, so inflate returns the
     * layout's own root rather than parent, and bind receives that root.
     */
    public static FragmentSettingsRoomControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_room_control, parent, false);
        // A true flag with a null parent fails at addView before bind runs. Otherwise the root is
        // already a child of parent when bind starts, and it stays there if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsRoomControlBinding bind(View view) {
        // Carries the id of the lookup in progress into the error path; every search assigns it
        // first.
        int id;
        // Any null result leaves this block by break; the only normal exit is the return at its
        // end.
        missingId: {
            id = R.id.addNewRoom;
            // findChildViewById looks only below the root, so the root's own id never satisfies a
            // lookup. For a root that is not a ViewGroup, this first search for addNewRoom already
            // fails and is the one reported.
            Button addNewRoom = ViewBindings.findChildViewById(view, id);
            if (addNewRoom == null) {
                break missingId;
            }
            id = R.id.alerts;
            AlertListWidget alerts = ViewBindings.findChildViewById(view, id);
            if (alerts == null) {
                break missingId;
            }
            id = R.id.allDevicesItem;
            MenuItemView allDevicesItem = ViewBindings.findChildViewById(view, id);
            if (allDevicesItem == null) {
                break missingId;
            }
            id = R.id.buttonSetup;
            View buttonSetup = ViewBindings.findChildViewById(view, id);
            if (buttonSetup == null) {
                break missingId;
            }
            id = R.id.dividerFurtherInfo;
            // The generic result is cast at this assignment, so a view of another class under
            // dividerFurtherInfo fails with ClassCastException instead of the missing-view error;
            // the same holds for every typed lookup here.
            TextView dividerFurtherInfo = ViewBindings.findChildViewById(view, id);
            if (dividerFurtherInfo == null) {
                break missingId;
            }
            id = R.id.dividerRooms;
            View dividerRooms = ViewBindings.findChildViewById(view, id);
            if (dividerRooms == null) {
                break missingId;
            }
            id = R.id.ecoGazItem;
            PillLabelItemView ecoGazItem = ViewBindings.findChildViewById(view, id);
            if (ecoGazItem == null) {
                break missingId;
            }
            // Example: if ecoWattItem is the only absent view, the first seven lookups succeed,
            // this eighth one breaks with id set to R.id.ecoWattItem, and the remaining ten ids
            // are never searched.
            id = R.id.ecoWattItem;
            PillLabelItemView ecoWattItem = ViewBindings.findChildViewById(view, id);
            if (ecoWattItem == null) {
                break missingId;
            }
            id = R.id.emptyStateDevices;
            View emptyStateDevices = ViewBindings.findChildViewById(view, id);
            if (emptyStateDevices == null) {
                break missingId;
            }
            id = R.id.emptyStateRooms;
            View emptyStateRooms = ViewBindings.findChildViewById(view, id);
            if (emptyStateRooms == null) {
                break missingId;
            }
            id = R.id.furtherInfo;
            TextView furtherInfo = ViewBindings.findChildViewById(view, id);
            if (furtherInfo == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.notConfiguredStateText;
            TooltipView notConfiguredStateText = ViewBindings.findChildViewById(view, id);
            if (notConfiguredStateText == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.rooms;
            RecyclerView rooms = ViewBindings.findChildViewById(view, id);
            if (rooms == null) {
                break missingId;
            }
            id = R.id.srcStatus;
            MenuItemView srcStatus = ViewBindings.findChildViewById(view, id);
            if (srcStatus == null) {
                break missingId;
            }
            // Last of the eighteen lookups; getting past it means every id resolved under the
            // root.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The root cast runs only after all eighteen lookups succeed; a root that is not a
            // LinearLayout then raises ClassCastException, not the missing-view error.
            return new FragmentSettingsRoomControlBinding((LinearLayout) view, addNewRoom, alerts, allDevicesItem, buttonSetup, dividerFurtherInfo, dividerRooms, ecoGazItem, ecoWattItem, emptyStateDevices, emptyStateRooms, furtherInfo, linearProgress, notConfiguredStateText, optionsButton, promotionalBanner, rooms, srcStatus, toolbar);
        }
        // getResourceName turns the failing id into its full package:type/entry name, which the
        // unchecked NullPointerException carries to the caller.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
