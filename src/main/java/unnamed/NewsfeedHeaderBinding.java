package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_newsfeed_header.
 */
public final class NewsfeedHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ItemDescriptionImageTitleBinding binding;
    public final ItemDescriptionImageTitleBinding binding2;

    public NewsfeedHeaderBinding(LinearLayout rootView, ItemDescriptionImageTitleBinding binding, ItemDescriptionImageTitleBinding binding2) {
        this.rootView = rootView;
        this.binding = binding;
        this.binding2 = binding2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static NewsfeedHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.binding;
            View bindingView = ViewBindings.findChildViewById(view, id);
            if (bindingView == null) {
                break missingId;
            }
            ItemDescriptionImageTitleBinding binding = ItemDescriptionImageTitleBinding.bind(bindingView);
            return new NewsfeedHeaderBinding((LinearLayout) view, binding, binding);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
