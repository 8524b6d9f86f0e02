/*
 * Wraps an already inflated fragment_primary_energy_factors view tree: bind finds the two menu
 * rows, the help button and the toolbar by id, casts the root to a ConstraintLayout and keeps all
 * five views. The lookups run in a fixed order, and the first id not found ends binding with an
 * error naming it, so callers get either a complete binding or an exception.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout fragment_primary_energy_factors, in the order
 * PrimaryEnergyFactorsFragment.inflateBinding looks them up (the app bar and the header are only
 * checked there, not kept).
 */
public final class PrimaryEnergyFactorsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MenuItemView electricity;
    public final ImageView helpButton;
    public final MenuItemView secondEnergySource;
    public final MaterialToolbar toolbar;

    public PrimaryEnergyFactorsBinding(ConstraintLayout rootView, MenuItemView electricity, ImageView helpButton,
            MenuItemView secondEnergySource, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.electricity = electricity;
        this.helpButton = helpButton;
        this.secondEnergySource = secondEnergySource;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PrimaryEnergyFactorsBinding bind(View view) {
        int id;
        // A break leaves this block for the error below, with id still holding the id that was not
        // found; if both helpButton and toolbar are absent, only helpButton is named, because it
        // is looked up first.
        missingId: {
            id = R.id.electricity;
            MenuItemView electricity = ViewBindings.findChildViewById(view, id);
            if (electricity == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.secondEnergySource;
            MenuItemView secondEnergySource = ViewBindings.findChildViewById(view, id);
            if (secondEnergySource == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast needs the passed view to be the layout's root; any other view type fails
            // with a ClassCastException instead of the error below.
            return new PrimaryEnergyFactorsBinding((ConstraintLayout) view, electricity, helpButton, secondEnergySource,
                    toolbar);
        }
        // The message carries the full resource name of the id that was not found.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
