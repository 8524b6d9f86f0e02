/*
 * Holds typed references to the views of the charging mode layout, so a screen reads them as
 * fields instead of looking each up by ID. One path is inflate, which inflates the layout and then
 * calls bind; the other is bind alone, on a root that is already inflated. bind finds each child
 * once, stops at the first ID that is absent, and otherwise builds a holder whose fields are
 * final. The root must be a LinearLayout, since bind casts it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout vcs_charging_mode.
 */
public final class VcsChargingModeBinding implements ViewBinding {
    /**
     * The layout's root itself, which getRoot returns; it is the view handed to bind, not a child
     * found under it.
     */
    public final LinearLayout rootView;
    public final TextView additionalSettingsHeadline;
    public final ImageView helpButton;
    public final LinearProgressIndicator linearProgress;
    public final TextView modesInfo;
    public final RecyclerView recyclerView;
    /**
     * The smart charging and use-of-battery rows are MenuItemView rows, while the divider under
     * the battery row is kept as a plain View because bind looks it up with no narrower type.
     */
    public final MenuItemView smartChargingItemView;
    public final MaterialToolbar toolbar;
    public final MenuItemView useOfBatteryItemView;
    public final View useOfBatteryItemViewDivider;

    /**
     * Takes every view already found; bind, the usual caller, passes none of them as null.
     */
    public VcsChargingModeBinding(LinearLayout rootView, TextView additionalSettingsHeadline, ImageView helpButton, LinearProgressIndicator linearProgress, TextView modesInfo, RecyclerView recyclerView, MenuItemView smartChargingItemView, MaterialToolbar toolbar, MenuItemView useOfBatteryItemView, View useOfBatteryItemViewDivider) {
        this.rootView = rootView;
        this.additionalSettingsHeadline = additionalSettingsHeadline;
        this.helpButton = helpButton;
        this.linearProgress = linearProgress;
        this.modesInfo = modesInfo;
        this.recyclerView = recyclerView;
        this.smartChargingItemView = smartChargingItemView;
        this.toolbar = toolbar;
        this.useOfBatteryItemView = useOfBatteryItemView;
        this.useOfBatteryItemViewDivider = useOfBatteryItemViewDivider;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container; same as inflate(inflater, null, false).
     */
    public static VcsChargingModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VcsChargingModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, and attach is always false here, so inflate
        // returns the layout's own root rather than the parent; the root is added by hand below
        // when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.vcs_charging_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws NullPointerException if the inflated layout lacks any required ID.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VcsChargingModeBinding bind(View view) {
        // id is set before each lookup, so after a break it names the view that was not found: if
        // modesInfo is absent, id holds R.id.modesInfo and the message names that resource.
        int id;
        missingId: {
            id = R.id.additionalSettingsHeadline;
            TextView additionalSettingsHeadline = ViewBindings.findChildViewById(view, id);
            if (additionalSettingsHeadline == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.linearProgress;
            LinearProgressIndicator linearProgress = ViewBindings.findChildViewById(view, id);
            if (linearProgress == null) {
                break missingId;
            }
            id = R.id.modesInfo;
            TextView modesInfo = ViewBindings.findChildViewById(view, id);
            if (modesInfo == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.smartChargingItemView;
            MenuItemView smartChargingItemView = ViewBindings.findChildViewById(view, id);
            if (smartChargingItemView == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.useOfBatteryItemView;
            MenuItemView useOfBatteryItemView = ViewBindings.findChildViewById(view, id);
            if (useOfBatteryItemView == null) {
                break missingId;
            }
            id = R.id.useOfBatteryItemViewDivider;
            View useOfBatteryItemViewDivider = ViewBindings.findChildViewById(view, id);
            if (useOfBatteryItemViewDivider == null) {
                break missingId;
            }
            // Reached only when all nine lookups found a view; the cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new VcsChargingModeBinding((LinearLayout) view, additionalSettingsHeadline, helpButton, linearProgress, modesInfo, recyclerView, smartChargingItemView, toolbar, useOfBatteryItemView, useOfBatteryItemViewDivider);
        }
        // Turns the numeric ID left in id into its full resource name for the error message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
