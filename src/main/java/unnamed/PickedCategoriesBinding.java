/*
 * Holds the root LinearLayout and the recycler child of a picked categories layout. bind looks the
 * recycler up once and, if it is absent, throws with that view's resource name.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout picked_categories.
 */
public final class PickedCategoriesBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycler;

    public PickedCategoriesBinding(LinearLayout rootView, RecyclerView recycler) {
        this.rootView = rootView;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PickedCategoriesBinding bind(View view) {
        int id;
        missingId: {
            // This is the only required child; its id stays in id so that the error below can name
            // it.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(view, id);
            if (recycler == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout, or the cast throws ClassCastException.
            return new PickedCategoriesBinding((LinearLayout) view, recycler);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
