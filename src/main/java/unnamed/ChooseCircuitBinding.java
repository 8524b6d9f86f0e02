/*
 * Holds the views of the circuit picker layout and finds them by id. bind looks up each child view
 * in a fixed order. When all are present, it casts the root to LinearLayout and builds the
 * binding. Otherwise it throws a NullPointerException naming the first id it did not find. The
 * five-argument constructor leaves hintText null, but a binding from bind always has all six
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_settings_choose_actor_circuit.
 */
public final class ChooseCircuitBinding implements ViewBinding {
    public final Button button;
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;
    public final HtmlTextView message;
    public final HtmlTextView hintText;

    /**
     * Stores the views as given and checks no argument for null.
     */
    public ChooseCircuitBinding(Button button, LinearLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar, HtmlTextView message, HtmlTextView hintText) {
        this.button = button;
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.message = message;
        this.hintText = hintText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public ChooseCircuitBinding(Button button, LinearLayout rootView, RecyclerView recyclerView, MaterialToolbar toolbar, HtmlTextView message) {
        this(button, rootView, recyclerView, toolbar, message, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChooseCircuitBinding bind(View view) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. For example,
        // if button is found but recyclerView is not, id is left at R.id.recyclerView.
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
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.message;
            HtmlTextView message = ViewBindings.findChildViewById(view, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.hintText;
            HtmlTextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }
            // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
            // ClassCastException here after every lookup has succeeded.
            return new ChooseCircuitBinding(button, (LinearLayout) view, recyclerView, toolbar, message, hintText);
        }
        // Reached only after a break. getResourceName gives the id's full package:type/entry name,
        // which the message then carries.
        String name = view.getResources().getResourceName(id);
        // Thrown to the caller of bind; nothing here catches it.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
