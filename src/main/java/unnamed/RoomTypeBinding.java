/*
 * Turns the room_type layout into typed references. inflate builds the view tree and hands its
 * root to bind, which finds the list, toolbar and done button by id and wraps them with the root.
 * Callers then reach the views through the public fields and the root through getRoot.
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

/**
 * Binds the views of layout room_type.
 */
public final class RoomTypeBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final MaterialToolbar toolbar;
    public final Button doneButton;

    /**
     * bind calls this only after every lookup returned a view, so all four references are non-null
     * on that path.
     */
    public RoomTypeBinding(LinearLayout rootView, RecyclerView list, MaterialToolbar toolbar, Button doneButton) {
        this.rootView = rootView;
        this.list = list;
        this.toolbar = toolbar;
        this.doneButton = doneButton;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public RoomTypeBinding(LinearLayout rootView, RecyclerView list, MaterialToolbar toolbar) {
        // doneButton is null here, so code that uses it on a binding made this way must check it
        // first.
        this(rootView, list, toolbar, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RoomTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomTypeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params from it, but false keeps the root
        // detached. When attachToParent is true the root is added below, and then parent must not
        // be null.
        View root = inflater.inflate(R.layout.room_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomTypeBinding bind(View view) {
        // id is set before every lookup, so after a break it still holds the id that failed. For
        // example, it is R.id.toolbar when list was found and toolbar was not.
        int id;
        missingId: {
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.doneButton;
            Button doneButton = ViewBindings.findChildViewById(view, id);
            if (doneButton == null) {
                break missingId;
            }
            // The layout's root must be a LinearLayout, else this cast throws ClassCastException.
            return new RoomTypeBinding((LinearLayout) view, list, toolbar, doneButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
