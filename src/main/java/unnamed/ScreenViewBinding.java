/*
 * Holds the root LinearLayout and two radio buttons of one inflated layout as typed fields, each
 * found once by id. bind takes a view that is already inflated and looks up each child by id. It
 * returns a binding only when both buttons exist; otherwise it throws, naming the first id it
 * could not find. getRoot hands back the view that bind was given.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout screen_view.
 */
public final class ScreenViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RadioButton ownerNo;
    public final RadioButton ownerYes;

    public ScreenViewBinding(LinearLayout rootView, RadioButton ownerNo, RadioButton ownerYes) {
        this.rootView = rootView;
        this.ownerNo = ownerNo;
        this.ownerYes = ownerYes;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScreenViewBinding bind(View view) {
        int id;
        // The labelled block lets each failed lookup jump straight to the error path while id
        // still holds the id that was not found. Only a complete set of views reaches the return.
        missingId: {
            id = R.id.ownerNo;
            RadioButton ownerNo = ViewBindings.findChildViewById(view, id);
            if (ownerNo == null) {
                break missingId;
            }
            id = R.id.ownerYes;
            RadioButton ownerYes = ViewBindings.findChildViewById(view, id);
            if (ownerYes == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout. Any other root type fails on this cast with
            // a ClassCastException rather than with the missing-view error.
            return new ScreenViewBinding((LinearLayout) view, ownerNo, ownerYes);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
