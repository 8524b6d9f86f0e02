/*
 * Wraps the fragment_operating_mode_change layout: a LinearLayout root with a list, a save button,
 * a toolbar and a button that turns off the whole system. The inflate overloads create the tree
 * and hand its root to bind. bind checks the four children in order and then either builds the
 * binding or throws naming the first missing id.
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
 * Binds the views of layout fragment_operating_mode_change.
 */
public final class FragmentOperatingModeChangeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    /**
     * saveButton is typed as a plain Button while turnOffWholeSystemButton is a MaterialButton, so
     * only the latter exposes MaterialButton methods without a cast.
     */
    public final Button saveButton;
    public final MaterialToolbar toolbar;
    public final MaterialButton turnOffWholeSystemButton;

    public FragmentOperatingModeChangeBinding(LinearLayout rootView, RecyclerView recyclerView, Button saveButton, MaterialToolbar toolbar, MaterialButton turnOffWholeSystemButton) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.turnOffWholeSystemButton = turnOffWholeSystemButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentOperatingModeChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false makes inflate return the layout root instead of parent,
     * which bind needs. Attaching is done afterwards with addView and needs a non-null parent.
     */
    public static FragmentOperatingModeChangeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_operating_mode_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentOperatingModeChangeBinding bind(View view) {
        int id;
        // id is stored before each of the four lookups, so after a break it names the first absent
        // view, for example saveButton when the list is present but the save button is not.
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
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.turnOffWholeSystemButton;
            MaterialButton turnOffWholeSystemButton = ViewBindings.findChildViewById(view, id);
            if (turnOffWholeSystemButton == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new FragmentOperatingModeChangeBinding((LinearLayout) view, recyclerView, saveButton, toolbar, turnOffWholeSystemButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
