/*
 * Inflates or binds the remote-controller circuit layout and keeps its button, list, tooltip and
 * toolbar as fields. Both inflate overloads end in bind, which searches the new root for four ids
 * in order and throws naming the first one missing. So an inflated binding always has every field
 * set.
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
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout fragment_choose_remote_controller_circuit.
 */
public final class FragmentChooseRemoteControllerCircuitBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;
    public final RecyclerView recyclerView;
    public final TooltipView tooltip;
    public final MaterialToolbar toolbar;

    public FragmentChooseRemoteControllerCircuitBinding(LinearLayout rootView, Button button, RecyclerView recyclerView, TooltipView tooltip, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.button = button;
        this.recyclerView = recyclerView;
        this.tooltip = tooltip;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentChooseRemoteControllerCircuitBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout attributes are not applied.
        return inflate(inflater, null, false);
    }

    public static FragmentChooseRemoteControllerCircuitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still uses parent to create layout params for the
        // root. Attaching is done separately below, so bind always gets the layout root and never
        // the parent.
        View root = inflater.inflate(R.layout.fragment_choose_remote_controller_circuit, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentChooseRemoteControllerCircuitBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all four lookups succeed; the cast needs a LinearLayout root.
            return new FragmentChooseRemoteControllerCircuitBinding((LinearLayout) view, button, recyclerView, tooltip, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
