/*
 * Turns the room_type_selection layout into typed references. inflate builds the view tree and
 * passes its root to bind, which finds the action button, next button, recycler view and toolbar
 * by id and wraps them with the root. All four must be present, and no constructor leaves any of
 * them null.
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
 * Binds the views of layout room_type_selection.
 */
public final class RoomTypeSelectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    public final Button nextButton;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * bind calls this only once every lookup returned a view, so each field is non-null on that
     * path.
     */
    public RoomTypeSelectionBinding(LinearLayout rootView, MaterialButton actionButton, Button nextButton, RecyclerView recyclerView, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static RoomTypeSelectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RoomTypeSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params while false keeps the root detached. Attaching happens
        // below only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.room_type_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RoomTypeSelectionBinding bind(View view) {
        // id is updated before each lookup so the error path reports the failing id. With
        // actionButton found and nextButton missing, it is R.id.nextButton.
        int id;
        missingId: {
            id = R.id.actionButton;
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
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
            // The root view must be a LinearLayout for this cast to succeed, else it throws
            // ClassCastException.
            return new RoomTypeSelectionBinding((LinearLayout) view, actionButton, nextButton, recyclerView, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        // getResourceName gives the full package:type/entry name, so with nextButton missing the
        // message ends in id/nextButton.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
