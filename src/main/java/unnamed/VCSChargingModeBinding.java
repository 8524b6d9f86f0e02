/*
 * Gives typed access to the views of the vcscharging_mode layout: an info button, a recycler view,
 * a save button and the toolbar. inflate builds the tree and passes its root to bind. bind checks
 * each child in turn and returns a binding only when all four are present; otherwise it throws
 * with the id it stopped at.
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
 * Binds the views of layout vcscharging_mode.
 */
public final class VCSChargingModeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton infoButton;
    public final RecyclerView recyclerView;
    public final Button saveButton;
    public final MaterialToolbar toolbar;

    public VCSChargingModeBinding(LinearLayout rootView, MaterialButton infoButton, RecyclerView recyclerView, Button saveButton, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.infoButton = infoButton;
        this.recyclerView = recyclerView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VCSChargingModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VCSChargingModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false so root is the layout's own root and not the parent. When
        // attachToParent is true the root is added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.vcscharging_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VCSChargingModeBinding bind(View view) {
        // After a break this still holds the id that failed; if only saveButton is absent, the
        // error names saveButton.
        int id;
        missingId: {
            id = R.id.infoButton;
            MaterialButton infoButton = ViewBindings.findChildViewById(view, id);
            if (infoButton == null) {
                break missingId;
            }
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
            // Runs only once all four views were found; the root must be a LinearLayout or the
            // cast throws.
            return new VCSChargingModeBinding((LinearLayout) view, infoButton, recyclerView, saveButton, toolbar);
        }
        // getResourceName gives the full package:type/entry form of the missing id for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
