/*
 * Resolves the help button, orientation list, save button and toolbar of an already inflated
 * fragment_zigbee_display_orientation layout whose root is a ConstraintLayout. This class has no
 * inflate, so the caller passes the view it inflated itself. bind either returns the binding or
 * throws NullPointerException naming the first missing id.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_zigbee_display_orientation.
 */
public final class ZigbeeOrientationBinding implements ViewBinding {
    /**
     * rootView is the view given to bind, cast to ConstraintLayout; the others are its children
     * found by id.
     */
    public final ConstraintLayout rootView;
    public final ImageView helpButton;
    public final RecyclerView recyclerView;
    public final Button save;
    public final MaterialToolbar toolbar;

    public ZigbeeOrientationBinding(ConstraintLayout rootView, ImageView helpButton, RecyclerView recyclerView, Button save, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.helpButton = helpButton;
        this.recyclerView = recyclerView;
        this.save = save;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ZigbeeOrientationBinding bind(View view) {
        // The lookup order is helpButton, recyclerView, save, toolbar; when several are absent,
        // only the first in this order is reported.
        int id;
        missingId: {
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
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
            // The cast comes after every child is found, so a missing child is reported before a
            // root of the wrong type.
            return new ZigbeeOrientationBinding((ConstraintLayout) view, helpButton, recyclerView, save, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
