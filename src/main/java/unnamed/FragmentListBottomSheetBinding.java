/*
 * Binds an already inflated fragment_list_bottom_sheet view, a LinearLayout root with one
 * RecyclerView. There is no inflate method, so callers inflate the layout themselves and pass its
 * root to bind.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_list_bottom_sheet.
 */
public final class FragmentListBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentListBottomSheetBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentListBottomSheetBinding bind(View view) {
        int id;
        // With one required view, the break happens only when recyclerView is absent, and id then
        // names it for the exception below.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Throws ClassCastException if the given root is not a LinearLayout.
            return new FragmentListBottomSheetBinding((LinearLayout) view, recyclerView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
