/*
 * Wraps the fragment_new_room_confirmation layout: a LinearLayout root with two buttons, one to
 * add another room and one to finish. The inflate overloads create the tree and pass its root to
 * bind, which checks both buttons in order and throws naming the first missing one.
 */
package unnamed;

import android.widget.Button;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_new_room_confirmation.
 */
public final class FragmentNewRoomConfirmationBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button addOtherRoom;
    public final Button finish;

    public FragmentNewRoomConfirmationBinding(LinearLayout rootView, Button addOtherRoom, Button finish) {
        this.rootView = rootView;
        this.addOtherRoom = addOtherRoom;
        this.finish = finish;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentNewRoomConfirmationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout root that bind casts. When
     * attachToParent is true the root is added afterwards, which requires a non-null parent.
     */
    public static FragmentNewRoomConfirmationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_new_room_confirmation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentNewRoomConfirmationBinding bind(View view) {
        int id;
        // id is updated before each lookup; if both buttons are absent, the error names
        // addOtherRoom because it is checked first.
        missingId: {
            id = R.id.addOtherRoom;
            Button addOtherRoom = ViewBindings.findChildViewById(view, id);
            if (addOtherRoom == null) {
                break missingId;
            }
            id = R.id.finish;
            Button finish = ViewBindings.findChildViewById(view, id);
            if (finish == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a LinearLayout.
            return new FragmentNewRoomConfirmationBinding((LinearLayout) view, addOtherRoom, finish);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
