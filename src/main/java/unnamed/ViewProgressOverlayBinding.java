/*
 * Holds the views of the progress overlay layout: a LinearLayout root and a status text. inflate
 * creates the layout and hands it to bind, which finds the status text and builds the binding.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_progress_overlay.
 */
public final class ViewProgressOverlayBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView status;

    public ViewProgressOverlayBinding(LinearLayout rootView, TextView status) {
        this.rootView = rootView;
        this.status = status;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ViewProgressOverlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewProgressOverlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached, using parent only for layout params, and attaches below if
        // asked; attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.view_progress_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewProgressOverlayBinding bind(View view) {
        int id = R.id.status;
        TextView status = ViewBindings.findChildViewById(view, id);
        // Only one view is needed, so there is no labelled block: a missing status throws at once,
        // named by its resource.
        if (status == null) {
            String name = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }
        return new ViewProgressOverlayBinding((LinearLayout) view, status);
    }
}
