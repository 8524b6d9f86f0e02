/*
 * Inflates the room_settings layout and gathers its 27 child views into final fields, so screen
 * code such as RoomSettingsFragment2 reaches each row, list and button without ID lookups. inflate
 * creates the view tree and hands its root to bind. bind finds every child by ID in field order
 * and either builds the binding or throws, naming the first ID it could not find. The constructor
 * only stores what it is given, so fields are non-null only when the binding comes from bind.
 * getRoot returns the LinearLayout under which the other fields were found.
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
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.alert.AlertView;

/**
 * Binds the views of layout room_settings.
 */
public final class RoomSettingsBinding implements ViewBinding {
    /**
     * The same object bind was given, after the cast to LinearLayout, and the one getRoot returns.
     */
    public final LinearLayout rootView;
    public final TextView advancedIdentificationHint;
    public final AlertListWidget alertList;
    public final Button buttonDelete;
    public final MenuItemView childLock;
    /**
     * Typed only as View, like optimizationTemperatureTooltip, roomTemperatureControl and
     * circuitsManage, so only View methods such as visibility and click listeners are reachable
     * without a cast.
     */
    public final View childLockDisclaimer;
    public final MenuItemView co2TargetValue;
    public final TooltipView coolingNote;
    public final AlertView geofencingNote;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView openWindowDetection;
    public final View optimizationTemperatureTooltip;
    public final ExtendedFloatingActionButton optionsButton;
    public final MenuItemView preheating;
    public final PromotionalBannerView promotionalBanner;
    public final MenuItemView roomControlMode;
    public final MenuItemView roomName;
    public final View roomTemperatureControl;
    public final MenuItemView roomType;
    public final TextView scheduleHeadline;
    public final TextView temperaturesHeadline;
    /**
     * Its child rows are added and trimmed at run time by RoomSettingsFragment2, which casts every
     * child to MenuItemView.
     */
    public final LinearLayout circuitsContainer;
    public final TextView circuitsHeadline;
    public final View circuitsManage;
    /**
     * Filled the same way as circuitsContainer, with one row per device, and emptied with
     * removeAllViews when the room has no devices.
     */
    public final LinearLayout devicesContainer;
    public final TextView devicesHeadline;
    /**
     * Found like any other child. Nothing in bind attaches an adapter, so the list stays empty
     * until screen code sets one.
     */
    public final RecyclerView temperaturesRecycler;
    public final MaterialToolbar toolbar;

    /**
     * Stores the references without checking them. Calling it directly with null arguments gives a
     * binding whose fields can be null, which bind never produces.
     */
    public RoomSettingsBinding(LinearLayout rootView, TextView advancedIdentificationHint, AlertListWidget alertList, Button buttonDelete, MenuItemView childLock, View childLockDisclaimer, MenuItemView co2TargetValue, TooltipView coolingNote, AlertView geofencingNote, LinearProgressIndicator linearProgress, MenuItemView openWindowDetection, View optimizationTemperatureTooltip, ExtendedFloatingActionButton optionsButton, MenuItemView preheating, PromotionalBannerView promotionalBanner, MenuItemView roomControlMode, MenuItemView roomName, View roomTemperatureControl, MenuItemView roomType, TextView scheduleHeadline, TextView temperaturesHeadline, LinearLayout circuitsContainer, TextView circuitsHeadline, View circuitsManage, LinearLayout devicesContainer, TextView devicesHeadline, RecyclerView temperaturesRecycler, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.advancedIdentificationHint = advancedIdentificationHint;
        this.alertList = alertList;
        this.buttonDelete = buttonDelete;
        this.childLock = childLock;
        this.childLockDisclaimer = childLockDisclaimer;
        this.co2TargetValue = co2TargetValue;
        this.coolingNote = coolingNote;
        this.geofencingNote = geofencingNote;
        this.linearProgress = linearProgress;
        this.openWindowDetection = openWindowDetection;
        this.optimizationTemperatureTooltip = optimizationTemperatureTooltip;
        this.optionsButton = optionsButton;
        this.preheating = preheating;
        this.promotionalBanner = promotionalBanner;
        this.roomControlMode = roomControlMode;
        this.roomName = roomName;
        this.roomTemperatureControl = roomTemperatureControl;
        this.roomType = roomType;
        this.scheduleHeadline = scheduleHeadline;
        this.temperaturesHeadline = temperaturesHeadline;
        this.circuitsContainer = circuitsContainer;
        this.circuitsHeadline = circuitsHeadline;
        this.circuitsManage = circuitsManage;
        this.devicesContainer = devicesContainer;
        this.devicesHeadline = devicesHeadline;
        this.temperaturesRecycler = temperaturesRecycler;
        this.toolbar = toolbar;
    }

    /**
     * Returns the root as LinearLayout rather than View, so callers need no cast to use layout
     * methods on it.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Passes no parent, so the inflated root gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    public static RoomSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent throws NullPointerException at addView.
     */
    public static RoomSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root. Passing true would
        // return the parent instead, and bind would then search under the parent and cast the
        // parent to LinearLayout.
        View root = inflater.inflate(R.layout.room_settings, parent, false);
        // Adding the view afterwards keeps the layout parameters generated from parent while still
        // returning the layout root.
        if (attachToParent) {
            parent.addView(root);
        }
        // Lookups run on the newly inflated tree, so a layout that lacks any listed ID fails here
        // rather than later.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomSettingsBinding bind(View view) {
        // Holds the ID being looked up. It must be assigned before each findChildViewById so that
        // a break leaves the failing ID in it for the message below.
        int id;
        missingId: {
            id = R.id.advancedIdentificationHint;
            // findChildViewById is generic, so the result is cast to the declared type at this
            // assignment. A view of another class under this ID throws ClassCastException here,
            // not the missing-view error.
            TextView advancedIdentificationHint = ViewBindings.findChildViewById(view, id);
            // Each check breaks out at the first null, so later IDs are not looked up. With both
            // buttonDelete and toolbar absent, only buttonDelete is named.
            if (advancedIdentificationHint == null) {
                break missingId;
            }
            id = R.id.alertList;
            AlertListWidget alertList = ViewBindings.findChildViewById(view, id);
            if (alertList == null) {
                break missingId;
            }
            id = R.id.buttonDelete;
            Button buttonDelete = ViewBindings.findChildViewById(view, id);
            if (buttonDelete == null) {
                break missingId;
            }
            id = R.id.childLock;
            MenuItemView childLock = ViewBindings.findChildViewById(view, id);
            if (childLock == null) {
                break missingId;
            }
            id = R.id.childLockDisclaimer;
            View childLockDisclaimer = ViewBindings.findChildViewById(view, id);
            if (childLockDisclaimer == null) {
                break missingId;
            }
            id = R.id.co2TargetValue;
            MenuItemView co2TargetValue = ViewBindings.findChildViewById(view, id);
            if (co2TargetValue == null) {
                break missingId;
            }
            id = R.id.coolingNote;
            TooltipView coolingNote = ViewBindings.findChildViewById(view, id);
            if (coolingNote == null) {
                break missingId;
            }
            id = R.id.geofencingNote;
            AlertView geofencingNote = ViewBindings.findChildViewById(view, id);
            if (geofencingNote == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.openWindowDetection;
            MenuItemView openWindowDetection = ViewBindings.findChildViewById(view, id);
            if (openWindowDetection == null) {
                break missingId;
            }
            id = R.id.optimizationTemperatureTooltip;
            View optimizationTemperatureTooltip = ViewBindings.findChildViewById(view, id);
            if (optimizationTemperatureTooltip == null) {
                break missingId;
            }
            id = R.id.optionsButton;
            ExtendedFloatingActionButton optionsButton = ViewBindings.findChildViewById(view, id);
            if (optionsButton == null) {
                break missingId;
            }
            id = R.id.preheating;
            MenuItemView preheating = ViewBindings.findChildViewById(view, id);
            if (preheating == null) {
                break missingId;
            }
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.roomControlMode;
            MenuItemView roomControlMode = ViewBindings.findChildViewById(view, id);
            if (roomControlMode == null) {
                break missingId;
            }
            id = R.id.roomName;
            MenuItemView roomName = ViewBindings.findChildViewById(view, id);
            if (roomName == null) {
                break missingId;
            }
            id = R.id.roomTemperatureControl;
            View roomTemperatureControl = ViewBindings.findChildViewById(view, id);
            if (roomTemperatureControl == null) {
                break missingId;
            }
            id = R.id.roomType;
            MenuItemView roomType = ViewBindings.findChildViewById(view, id);
            if (roomType == null) {
                break missingId;
            }
            id = R.id.scheduleHeadline;
            TextView scheduleHeadline = ViewBindings.findChildViewById(view, id);
            if (scheduleHeadline == null) {
                break missingId;
            }
            id = R.id.temperaturesHeadline;
            TextView temperaturesHeadline = ViewBindings.findChildViewById(view, id);
            if (temperaturesHeadline == null) {
                break missingId;
            }
            id = R.id.circuitsContainer;
            LinearLayout circuitsContainer = ViewBindings.findChildViewById(view, id);
            if (circuitsContainer == null) {
                break missingId;
            }
            id = R.id.circuitsHeadline;
            TextView circuitsHeadline = ViewBindings.findChildViewById(view, id);
            if (circuitsHeadline == null) {
                break missingId;
            }
            id = R.id.circuitsManage;
            View circuitsManage = ViewBindings.findChildViewById(view, id);
            if (circuitsManage == null) {
                break missingId;
            }
            id = R.id.devicesContainer;
            LinearLayout devicesContainer = ViewBindings.findChildViewById(view, id);
            if (devicesContainer == null) {
                break missingId;
            }
            id = R.id.devicesHeadline;
            TextView devicesHeadline = ViewBindings.findChildViewById(view, id);
            if (devicesHeadline == null) {
                break missingId;
            }
            id = R.id.temperaturesRecycler;
            RecyclerView temperaturesRecycler = ViewBindings.findChildViewById(view, id);
            if (temperaturesRecycler == null) {
                break missingId;
            }
            // The toolbar is the last lookup, so a layout missing only the toolbar runs all 26
            // earlier searches before failing.
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all 27 lookups returned non-null. The root cast throws
            // ClassCastException if room_settings has a root other than LinearLayout.
            return new RoomSettingsBinding((LinearLayout) view, advancedIdentificationHint, alertList, buttonDelete, childLock, childLockDisclaimer, co2TargetValue, coolingNote, geofencingNote, linearProgress, openWindowDetection, optimizationTemperatureTooltip, optionsButton, preheating, promotionalBanner, roomControlMode, roomName, roomTemperatureControl, roomType, scheduleHeadline, temperaturesHeadline, circuitsContainer, circuitsHeadline, circuitsManage, devicesContainer, devicesHeadline, temperaturesRecycler, toolbar);
        }
        // getResourceName gives the full package:type/entry name for the message and throws
        // Resources.NotFoundException if id has no resource name.
        String name = view.getResources().getResourceName(id);
        // Callers see a NullPointerException carrying the message built above, for example one
        // ending in id/toolbar when only the toolbar is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
