/*
 * Gives typed access to the title, subTitle and value text views of the value_list_item layout.
 * bind takes an already inflated root, finds each child by id, and returns a binding only if all
 * three exist; otherwise it throws with the first id it missed.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout value_list_item.
 */
public final class ValueListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView subTitle;
    public final TextView title;
    public final TextView value;

    public ValueListItemBinding(LinearLayout rootView, TextView subTitle, TextView title, TextView value) {
        this.rootView = rootView;
        this.subTitle = subTitle;
        this.title = title;
        this.value = value;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ValueListItemBinding bind(View view) {
        // Keeps the id last looked up, so the throw after a break names it; a missing title with
        // subTitle present yields title.
        int id;
        missingId: {
            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(view, id);
            if (subTitle == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.value;
            TextView value = ViewBindings.findChildViewById(view, id);
            if (value == null) {
                break missingId;
            }
            // Runs only once all three views were found; a root that is not a LinearLayout fails
            // this cast.
            return new ValueListItemBinding((LinearLayout) view, subTitle, title, value);
        }
        // getResourceName turns the missing id into its package:type/entry name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
