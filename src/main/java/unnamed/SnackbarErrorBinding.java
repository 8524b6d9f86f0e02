/*
 * Holds the views of the error snackbar layout. inflate creates the layout and hands its root to
 * bind, which finds the icon, subtitle and title views by id and wraps them with the root; callers
 * then fill the views through the public fields.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout snackbar_error.
 */
public final class SnackbarErrorBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView iconView;
    public final TextView subtitleView;
    public final TextView titleView;

    public SnackbarErrorBinding(LinearLayout rootView, ImageView iconView, TextView subtitleView, TextView titleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a parent and is not
     * attached.
     */
    public static SnackbarErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SnackbarErrorBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that its layout params apply, and attaching is done
        // separately below. With attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.snackbar_error, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static SnackbarErrorBinding bind(View view) {
        int id;
        // id always holds the id last tried, so after a break it names the view that was not
        // found.
        missingId: {
            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(view, id);
            if (iconView == null) {
                break missingId;
            }
            id = R.id.subtitleView;
            TextView subtitleView = ViewBindings.findChildViewById(view, id);
            if (subtitleView == null) {
                break missingId;
            }
            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(view, id);
            if (titleView == null) {
                break missingId;
            }
            // The root itself must be a LinearLayout, or the cast throws ClassCastException.
            return new SnackbarErrorBinding((LinearLayout) view, iconView, subtitleView, titleView);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
