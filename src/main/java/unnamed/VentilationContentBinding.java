/*
 * Wraps an already inflated ventilation content root: bind requires one child, rootLayout, and
 * keeps it together with the root cast to LinearLayout. There is no inflate here, so the caller
 * must already hold the view.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout ventilation_content.
 */
public final class VentilationContentBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View rootLayout;

    public VentilationContentBinding(LinearLayout rootView, View rootLayout) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VentilationContentBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.rootLayout;
            // rootLayout is a child found under the root, separate from rootView, which is the
            // root itself.
            View rootLayout = ViewBindings.findChildViewById(view, id);
            if (rootLayout == null) {
                break missingId;
            }
            return new VentilationContentBinding((LinearLayout) view, rootLayout);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
