/*
 * Wraps an exception state row: a LinearLayout root holding an icon and two text views, found once
 * by bind and kept in final fields so a list can fill them without searching the tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_exception_state.
 */
public final class ItemExceptionStateBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView stateIcon;
    public final TextView stateName;
    public final TextView stateDescription;

    public ItemExceptionStateBinding(LinearLayout rootView, ImageView stateIcon, TextView stateName, TextView stateDescription) {
        this.rootView = rootView;
        this.stateIcon = stateIcon;
        this.stateName = stateName;
        this.stateDescription = stateDescription;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemExceptionStateBinding bind(View view) {
        int id;
        missingId: {
            // Field and id names differ here: stateIcon comes from R.id.icon, stateName from
            // R.id.title and stateDescription from R.id.description, so a missing-view message
            // names the id, not the field.
            id = R.id.icon;
            ImageView stateIcon = ViewBindings.findChildViewById(view, id);
            if (stateIcon == null) {
                break missingId;
            }
            id = R.id.title;
            TextView stateName = ViewBindings.findChildViewById(view, id);
            if (stateName == null) {
                break missingId;
            }
            id = R.id.description;
            TextView stateDescription = ViewBindings.findChildViewById(view, id);
            if (stateDescription == null) {
                break missingId;
            }
            return new ItemExceptionStateBinding((LinearLayout) view, stateIcon, stateName, stateDescription);
        }
        // Reached only through a break, with id still set to the lookup that returned null; for
        // example, a layout lacking its title view yields a message carrying the resource name of
        // R.id.title.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
