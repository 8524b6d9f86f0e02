/*
 * Holds the views of the unregister selection screen: a continue button, the container for
 * selectable entries and the toolbar. The inflate methods create the layout and pass its root to
 * bind, which finds each child by id and either returns a binding or throws; getRoot returns the
 * outer LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout unregister_selection.
 */
public final class UnregisterSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonContinue;
    public final LinearLayout selectableList;
    public final MaterialToolbar toolbar;

    public UnregisterSelectionBinding(LinearLayout rootView, Button buttonContinue, LinearLayout selectableList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonContinue = buttonContinue;
        this.selectableList = selectableList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static UnregisterSelectionBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from any container and
        // stays detached.
        return inflate(inflater, null, false);
    }

    public static UnregisterSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToParent false and added afterwards, so bind gets the layout
        // root itself; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.unregister_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static UnregisterSelectionBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view's id; only a full set of views reaches the return inside it.
        missingId: {
            id = R.id.buttonContinue;
            Button buttonContinue = ViewBindings.findChildViewById(view, id);
            if (buttonContinue == null) {
                break missingId;
            }
            id = R.id.selectableList;
            LinearLayout selectableList = ViewBindings.findChildViewById(view, id);
            if (selectableList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // The view handed to bind must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new UnregisterSelectionBinding((LinearLayout) view, buttonContinue, selectableList, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
