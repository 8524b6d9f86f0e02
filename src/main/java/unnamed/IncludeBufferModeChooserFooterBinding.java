/*
 * Wraps the root LinearLayout of include_buffer_mode_chooser_footer and its one required child,
 * items. There is no inflate here, so the layout must already be inflated and its root passed to
 * bind. bind throws if items is absent.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout include_buffer_mode_chooser_footer.
 */
public final class IncludeBufferModeChooserFooterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout items;

    public IncludeBufferModeChooserFooterBinding(LinearLayout rootView, LinearLayout items) {
        this.rootView = rootView;
        this.items = items;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static IncludeBufferModeChooserFooterBinding bind(View view) {
        int id;
        missingId: {
            // Only descendants of view are searched. A root that itself carries this id does not
            // count.
            id = R.id.items;
            LinearLayout items = ViewBindings.findChildViewById(view, id);
            if (items == null) {
                break missingId;
            }
            // The root must be a LinearLayout, or the cast throws.
            return new IncludeBufferModeChooserFooterBinding((LinearLayout) view, items);
        }
        // Reached only after the break, with id still R.id.items.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
