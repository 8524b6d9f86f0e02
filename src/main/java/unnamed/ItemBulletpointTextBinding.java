/*
 * Wraps the root LinearLayout and one TextView found under it; bind fills the binding from an
 * inflated view or throws a NullPointerException naming the absent id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_bulletpoint_text.
 */
public final class ItemBulletpointTextBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView title;

    public ItemBulletpointTextBinding(LinearLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemBulletpointTextBinding bind(View view) {
        int id;
        missingId: {
            // The title field is read from the view whose id is content, not from a view named
            // title.
            id = R.id.content;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new ItemBulletpointTextBinding((LinearLayout) view, title);
        }
        // Reached only by break; getResourceName turns the id into its full package:type/entry
        // name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
