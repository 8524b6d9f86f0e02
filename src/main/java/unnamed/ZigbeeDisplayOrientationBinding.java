/*
 * Holds typed references to the orientation list, the save and info buttons and the toolbar of an
 * inflated zigbee_display_orientation layout whose root is a LinearLayout. inflate creates the
 * layout and hands its root to bind, which resolves each child by id and either builds the binding
 * or throws, naming the first id it could not find. getRoot gives the view to place on screen.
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
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout zigbee_display_orientation.
 */
public final class ZigbeeDisplayOrientationBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout; a root of any other type fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final MaterialButton infoButton;
    public final MaterialToolbar toolbar;

    public ZigbeeDisplayOrientationBinding(LinearLayout rootView, RecyclerView recyclerView, Button saveButton, MaterialButton infoButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.infoButton = infoButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container to build layout params from.
     */
    public static ZigbeeDisplayOrientationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so it returns the layout root rather than the
     * parent, and bind sees the root; the parent is still used for layout params. Attaching is
     * then done by hand, which needs a non-null parent when attachToParent is true.
     */
    public static ZigbeeDisplayOrientationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zigbee_display_orientation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ZigbeeDisplayOrientationBinding bind(View view) {
        // Keeps the id of the last lookup, so the code after the labelled block knows which view
        // was missing.
        int id;
        // Any break leaves this block and skips the return, landing on the error path below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(view, id);
            if (saveButton == null) {
                break missingId;
            }
            id = R.id.infoButton;
            MaterialButton infoButton = ViewBindings.findChildViewById(view, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            return new ZigbeeDisplayOrientationBinding((LinearLayout) view, recyclerView, saveButton, infoButton, toolbar);
        }
        // For example, if infoButton is absent, id is still R.id.infoButton, and the message
        // carries its full resource name, of the form package:id/infoButton.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
