/*
 * Turns one layout into an object of typed references: a root LinearLayout plus an HtmlTextView, a
 * RecyclerView, a Button, a MaterialToolbar, a TooltipView, a Divider and a plain View. Control
 * runs from either inflate overload through inflater.inflate and an optional addView into bind.
 * bind finds the seven descendants in a fixed order and calls the constructor only when none is
 * missing. Every field is final and public, so the views are read directly and the binding stays
 * fixed once built.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.Divider;
import com.zenbetor.vicare.view.HtmlTextView;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_settings_move_device.
 */
public final class FragmentSettingsMoveDeviceBinding implements ViewBinding {
    /**
     * The view bind was given, after the cast; it is the only field not located by id, and the
     * other seven are its descendants.
     */
    public final LinearLayout rootView;
    public final HtmlTextView message;
    public final RecyclerView recyclerView;
    public final Button save;
    public final MaterialToolbar toolbar;
    public final TooltipView tooltip;
    public final Divider tooltipDivider;
    /**
     * Held as plain View, so only View methods are available on it without a cast.
     */
    public final View unassign;

    /**
     * Assigns each argument unchecked, in the order bind passes them; bind reaches this only when
     * all seven views are non-null.
     */
    public FragmentSettingsMoveDeviceBinding(LinearLayout rootView, HtmlTextView message, RecyclerView recyclerView, Button save, MaterialToolbar toolbar, TooltipView tooltip, Divider tooltipDivider, View unassign) {
        this.rootView = rootView;
        this.message = message;
        this.recyclerView = recyclerView;
        this.save = save;
        this.toolbar = toolbar;
        this.tooltip = tooltip;
        this.tooltipDivider = tooltipDivider;
        this.unassign = unassign;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout_* attributes have no parent
     * to be resolved against and the result stays detached.
     */
    public static FragmentSettingsMoveDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation always passes attach false. That way inflate returns the layout's own root rather
     * than parent, and that root is what bind and the binding receive.
     */
    public static FragmentSettingsMoveDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_move_device, parent, false);
        // A true flag with a null parent fails at addView. The view is added before bind runs, so
        // if a descendant is missing, the error is thrown with the view already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsMoveDeviceBinding bind(View view) {
        // Names the lookup in progress; it is set before each search, so a break leaves it on the
        // view that was not found.
        int id;
        // Every null result leaves this block by break; falling out of it only happens through the
        // error path below.
        missingId: {
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.save;
            Button save = ViewBindings.findChildViewById(view, id);
            if (save == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Example: if tooltip is the first missing id, message, recyclerView, save and toolbar
            // have been found, this fifth lookup breaks, and tooltipDivider and unassign are never
            // searched.
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.tooltipDivider;
            Divider tooltipDivider = ViewBindings.findChildViewById(view, id);
            if (tooltipDivider == null) {
                break missingId;
            }
            id = R.id.unassign;
            View unassign = ViewBindings.findChildViewById(view, id);
            if (unassign == null) {
                break missingId;
            }
            // Reached only after all seven lookups returned non-null; the root cast can still
            // throw ClassCastException if the view is not a LinearLayout.
            return new FragmentSettingsMoveDeviceBinding((LinearLayout) view, message, recyclerView, save, toolbar, tooltip, tooltipDivider, unassign);
        }
        // The failing id becomes its full package:type/entry name for the message.
        // NullPointerException is unchecked, so callers of bind and inflate need not declare it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
