/*
 * Holds the views of two different layouts in one class. bind and the first and third constructors
 * fill the date, icon, title, description, label, value and status-text fields, while the second
 * constructor fills only the status row, status icon and status text. Whichever constructor is
 * used, the fields it does not receive are null, so callers must read only the fields of the
 * layout they bound. bind resolves seven child ids in a fixed order and builds through the first
 * constructor.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_date_picker.
 */
public final class VscOptimizationBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView description;
    public final TextView label;
    public final TextView value;
    /**
     * The only child field set both on the bind path and by the status-row constructor.
     */
    public final TextView vscOptimizationStatusText;
    /**
     * Set only by the second constructor; it is null after bind and after the other two
     * constructors.
     */
    public final LinearLayout vscOptimizationStatus;
    public final ImageView vscOptimizationStatusIcon;

    public VscOptimizationBinding(ConstraintLayout rootView, TextView dateView, ImageView iconView, TextView titleView, TextView description, TextView label, TextView value, TextView vscOptimizationStatusText) {
        this.root = rootView;
        this.dateView = dateView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.description = description;
        this.label = label;
        this.value = value;
        this.vscOptimizationStatusText = vscOptimizationStatusText;
        // The first constructor has no parameters for the status row and its icon, so these two
        // stay null here.
        this.vscOptimizationStatus = null;
        this.vscOptimizationStatusIcon = null;
    }

    /**
     * The views of layout item_vsc_optimization (VscOptimizationView looks them up itself); the
     * other fields stay null.
     */
    public VscOptimizationBinding(ConstraintLayout rootView, LinearLayout vscOptimizationStatus, ImageView vscOptimizationStatusIcon, TextView vscOptimizationStatusText) {
        this.root = rootView;
        this.dateView = null;
        this.iconView = null;
        this.titleView = null;
        this.description = null;
        this.label = null;
        this.value = null;
        this.vscOptimizationStatusText = vscOptimizationStatusText;
        this.vscOptimizationStatus = vscOptimizationStatus;
        this.vscOptimizationStatusIcon = vscOptimizationStatusIcon;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public VscOptimizationBinding(ConstraintLayout rootView, TextView dateView, ImageView iconView, TextView titleView) {
        // Delegates with null for description, label, value and status text, so a binding built
        // this way has only the root, date, icon and title set.
        this(rootView, dateView, iconView, titleView, null, null, null, null);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VscOptimizationBinding bind(View view) {
        int id;
        // A break leaves the block with id still naming the lookup that returned null; with date
        // and icon present but no title, id is R.id.title.
        missingId: {
            id = R.id.date;
            TextView dateView = ViewBindings.findChildViewById(view, id);
            if (dateView == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.title;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = ViewBindings.findChildViewById(view, id);
            if (label == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            id = R.id.vscOptimizationStatusText;
            TextView vscOptimizationStatusText = ViewBindings.findChildViewById(view, id);
            if (vscOptimizationStatusText == null) {
                break missingId;
            }
            // The root is cast only after all seven lookups, so a wrong root type fails with
            // ClassCastException, not with the missing-view error.
            return new VscOptimizationBinding((ConstraintLayout) view, dateView, iconView, titleView, description, label, value, vscOptimizationStatusText);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
