/*
 * Binds the connection-alert front layout to a description text, a checklist button and a title,
 * which bind finds in an already inflated view. The root is kept as a plain View, so any root type
 * is accepted and no root cast can fail.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_connection_alert_front.
 */
public final class FragmentConnectionAlertFrontBinding implements ViewBinding {
    public final View rootView;
    public final TextView description;
    public final Button goToChecklist;
    public final TextView title;

    public FragmentConnectionAlertFrontBinding(View rootView, TextView description, Button goToChecklist, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.goToChecklist = goToChecklist;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentConnectionAlertFrontBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.goToChecklist;
            Button goToChecklist = ViewBindings.findChildViewById(view, id);
            if (goToChecklist == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root passes through without a cast, so bind fails only on a missing id or a
            // child of the wrong class.
            return new FragmentConnectionAlertFrontBinding(view, description, goToChecklist, title);
        }
        // For example, a layout with description and goToChecklist but no title reaches here with
        // id set to R.id.title.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
