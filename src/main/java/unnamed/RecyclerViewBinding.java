package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout recycler_view.
 */
public final class RecyclerViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout runAfterLayout;

    public RecyclerViewBinding(LinearLayout rootView, LinearLayout runAfterLayout) {
        this.rootView = rootView;
        this.runAfterLayout = runAfterLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static RecyclerViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.runAfterLayout;
            LinearLayout runAfterLayout = ViewBindings.findChildViewById(view, id);
            if (runAfterLayout == null) {
                break missingId;
            }
            return new RecyclerViewBinding((LinearLayout) view, runAfterLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
