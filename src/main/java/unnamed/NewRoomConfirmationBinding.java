/*
 * Holds the two buttons of a new_room_confirmation layout together with its LinearLayout root.
 * Instances come from inflate, which builds the tree and passes it to bind, from bind on an
 * existing root, or from the root-only constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout new_room_confirmation.
 */
public final class NewRoomConfirmationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button firstButton;
    public final Button secondButton;

    public NewRoomConfirmationBinding(LinearLayout rootView, Button firstButton, Button secondButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public NewRoomConfirmationBinding(LinearLayout rootView) {
        this(rootView, null, null);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static NewRoomConfirmationBinding inflate(LayoutInflater inflater) {
        // Builds the tree with no parent, so the root gets no layout parameters from a parent and
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static NewRoomConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_room_confirmation, parent, false);
        // Attaching is done here rather than by the inflater, because inflating with attach
        // returns the parent, and bind must receive the new root itself. A true flag with a null
        // parent throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NewRoomConfirmationBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.firstButton;
            Button firstButton = ViewBindings.findChildViewById(view, id);
            if (firstButton == null) {
                break missingId;
            }
            id = R.id.secondButton;
            Button secondButton = ViewBindings.findChildViewById(view, id);
            if (secondButton == null) {
                break missingId;
            }
            // Reached only when both lookups succeed; the cast throws if the root is not a
            // LinearLayout.
            return new NewRoomConfirmationBinding((LinearLayout) view, firstButton, secondButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
