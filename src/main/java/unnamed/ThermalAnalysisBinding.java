/*
 * Holds typed references to a LinearLayout root and its two children, content and loadingLayout.
 * bind finds both under a given root and returns the filled binding, or throws an error that names
 * the first view it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout thermal_analysis.
 */
public final class ThermalAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View content;
    public final LinearLayout loadingLayout;

    public ThermalAnalysisBinding(LinearLayout rootView, View content, LinearLayout loadingLayout) {
        this.rootView = rootView;
        this.content = content;
        this.loadingLayout = loadingLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ThermalAnalysisBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block with id still holding that view's resource
        // id, so the error below can name it. If both views are missing, content is named, because
        // it is looked up first.
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.loadingLayout;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }
            // The root is cast, not looked up, so a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new ThermalAnalysisBinding((LinearLayout) view, content, loadingLayout);
        }
        // The message is built from the resource's full name, not the number. The id is a
        // generated R constant.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
