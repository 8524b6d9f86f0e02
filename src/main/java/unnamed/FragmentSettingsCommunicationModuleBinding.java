/*
 * Inflates or wraps the fragment_settings_communication_module layout and holds one typed
 * reference per required child view, so callers reach views through fields instead of repeated
 * lookups. Both inflate overloads inflate the layout resource, optionally add it to a parent, and
 * then hand the root to bind, which is the single place where the fields are resolved. bind looks
 * up each required id in a fixed sequence, stops at the first absent one and throws. A binding
 * returned by bind therefore has every field non-null. All fields are final and set once in the
 * constructor, so a binding never changes after creation.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.ComponentSettingsProductLabel;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertView;

/**
 * Binds the views of layout fragment_settings_communication_module.
 */
public final class FragmentSettingsCommunicationModuleBinding implements ViewBinding {
    /**
     * Root of the layout tree; bind casts the view it is given to LinearLayout, so the layout's
     * top element must be one.
     */
    public final LinearLayout rootView;
    public final AlertView alert;
    /**
     * configureNetwork, reboot and unregister are held as plain View, so only View methods are
     * available on them without a cast.
     */
    public final View configureNetwork;
    public final MenuItemView connectionMode;
    public final HeadlineView detailsHeadline;
    public final ComponentSettingsProductLabel deviceInfoCard;
    public final LinearProgressIndicator linearProgress;
    public final MenuItemView lowPowerRadio;
    public final View reboot;
    public final MenuItemView signalStrength;
    public final Toolbar toolbar;
    public final View unregister;
    public final LinearLayout unregisterProgressContainer;
    public final TextView deviceDateTimeHeadline;
    public final MenuItemView ipAddress;
    public final MenuItemView subnetMask;
    public final MenuItemView defaultGateway;
    public final MenuItemView preferredDns;
    public final MenuItemView alternativeDns;
    public final LinearLayout deviceDateTimeContainer;

    /**
     * Stores the given views without checks; bind is the path that guarantees none of them is
     * null, while a direct call accepts whatever is passed.
     */
    public FragmentSettingsCommunicationModuleBinding(LinearLayout rootView, AlertView alert, View configureNetwork, MenuItemView connectionMode, HeadlineView detailsHeadline, ComponentSettingsProductLabel deviceInfoCard, LinearProgressIndicator linearProgress, MenuItemView lowPowerRadio, View reboot, MenuItemView signalStrength, Toolbar toolbar, View unregister, LinearLayout unregisterProgressContainer, TextView deviceDateTimeHeadline, MenuItemView ipAddress, MenuItemView subnetMask, MenuItemView defaultGateway, MenuItemView preferredDns, MenuItemView alternativeDns, LinearLayout deviceDateTimeContainer) {
        this.rootView = rootView;
        this.alert = alert;
        this.configureNetwork = configureNetwork;
        this.connectionMode = connectionMode;
        this.detailsHeadline = detailsHeadline;
        this.deviceInfoCard = deviceInfoCard;
        this.linearProgress = linearProgress;
        this.lowPowerRadio = lowPowerRadio;
        this.reboot = reboot;
        this.signalStrength = signalStrength;
        this.toolbar = toolbar;
        this.unregister = unregister;
        this.unregisterProgressContainer = unregisterProgressContainer;
        this.deviceDateTimeHeadline = deviceDateTimeHeadline;
        this.ipAddress = ipAddress;
        this.subnetMask = subnetMask;
        this.defaultGateway = defaultGateway;
        this.preferredDns = preferredDns;
        this.alternativeDns = alternativeDns;
        this.deviceDateTimeContainer = deviceDateTimeContainer;
    }

    /**
     * Returns the same LinearLayout that was passed to bind or the constructor, which is the view
     * to use as the fragment's content.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsCommunicationModuleBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the inflater cannot resolve the root's layout_ attributes against a
        // container, and the caller must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsCommunicationModuleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is wanted, so the inflater returns
        // the layout's own root rather than the parent; a given parent is still used to build
        // fitting layout parameters for that root.
        View root = inflater.inflate(R.layout.fragment_settings_communication_module, parent, false);
        if (attachToParent) {
            // Attaching happens here explicitly by calling addView on parent, so a non-null parent
            // is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsCommunicationModuleBinding bind(View view) {
        // Holds the id being looked up at each step; after a break it still names the view that
        // was not found, which is how the error below knows what to report.
        int id;
        // Labeled block: each failed lookup breaks out to the error path below, and only a run in
        // which every view is found reaches the return inside.
        missingId: {
            id = R.id.alert;
            // ViewBindings.findChildViewById searches below view rather than view itself and
            // returns null if nothing has this id; the result is assigned to the declared type
            // without a check, so a view of another class under this id would fail with
            // ClassCastException here.
            AlertView alert = ViewBindings.findChildViewById(view, id);
            if (alert == null) {
                break missingId;
            }
            id = R.id.configureNetwork;
            View configureNetwork = ViewBindings.findChildViewById(view, id);
            if (configureNetwork == null) {
                break missingId;
            }
            // The order of these lookups decides which id is reported when several are absent:
            // with alert and configureNetwork present but connectionMode and toolbar missing, the
            // sequence stops here and the message names connectionMode only.
            id = R.id.connectionMode;
            MenuItemView connectionMode = ViewBindings.findChildViewById(view, id);
            if (connectionMode == null) {
                break missingId;
            }
            id = R.id.detailsHeadline;
            HeadlineView detailsHeadline = ViewBindings.findChildViewById(view, id);
            if (detailsHeadline == null) {
                break missingId;
            }
            id = R.id.deviceInfoCard;
            ComponentSettingsProductLabel deviceInfoCard = ViewBindings.findChildViewById(view, id);
            if (deviceInfoCard == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.lowPowerRadio;
            MenuItemView lowPowerRadio = ViewBindings.findChildViewById(view, id);
            if (lowPowerRadio == null) {
                break missingId;
            }
            id = R.id.reboot;
            View reboot = ViewBindings.findChildViewById(view, id);
            if (reboot == null) {
                break missingId;
            }
            id = R.id.signalStrength;
            MenuItemView signalStrength = ViewBindings.findChildViewById(view, id);
            if (signalStrength == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.unregister;
            View unregister = ViewBindings.findChildViewById(view, id);
            if (unregister == null) {
                break missingId;
            }
            id = R.id.unregisterProgressContainer;
            LinearLayout unregisterProgressContainer = ViewBindings.findChildViewById(view, id);
            if (unregisterProgressContainer == null) {
                break missingId;
            }
            id = R.id.deviceDateTimeHeadline;
            TextView deviceDateTimeHeadline = ViewBindings.findChildViewById(view, id);
            if (deviceDateTimeHeadline == null) {
                break missingId;
            }
            id = R.id.ipAddress;
            MenuItemView ipAddress = ViewBindings.findChildViewById(view, id);
            if (ipAddress == null) {
                break missingId;
            }
            id = R.id.subnetMask;
            MenuItemView subnetMask = ViewBindings.findChildViewById(view, id);
            if (subnetMask == null) {
                break missingId;
            }
            id = R.id.defaultGateway;
            MenuItemView defaultGateway = ViewBindings.findChildViewById(view, id);
            if (defaultGateway == null) {
                break missingId;
            }
            id = R.id.preferredDns;
            MenuItemView preferredDns = ViewBindings.findChildViewById(view, id);
            if (preferredDns == null) {
                break missingId;
            }
            id = R.id.alternativeDns;
            MenuItemView alternativeDns = ViewBindings.findChildViewById(view, id);
            if (alternativeDns == null) {
                break missingId;
            }
            id = R.id.deviceDateTimeContainer;
            LinearLayout deviceDateTimeContainer = ViewBindings.findChildViewById(view, id);
            if (deviceDateTimeContainer == null) {
                break missingId;
            }
            // Reached only when all nineteen lookups succeeded; the cast requires the bound view
            // itself to be a LinearLayout, otherwise ClassCastException is thrown instead of the
            // missing-view error.
            return new FragmentSettingsCommunicationModuleBinding((LinearLayout) view, alert, configureNetwork, connectionMode, detailsHeadline, deviceInfoCard, linearProgress, lowPowerRadio, reboot, signalStrength, toolbar, unregister, unregisterProgressContainer, deviceDateTimeHeadline, ipAddress, subnetMask, defaultGateway, preferredDns, alternativeDns, deviceDateTimeContainer);
        }
        // getResourceName returns the package:type/entry form, so a missing connectionMode yields
        // a name ending in id/connectionMode in the message.
        String name = view.getResources().getResourceName(id);
        // Reports a layout that lacks a required id as a NullPointerException with a readable
        // message, rather than leaving a null field for later code to hit.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
