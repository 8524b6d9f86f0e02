/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its constraint layout and
 * image view as final fields. bind is the only way this class builds an instance from a view tree.
 * It looks up the constraint layout under the root, then looks up the image inside that constraint
 * layout. Either lookup failing throws NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_pv_immersion_heater.
 */
public final class FragmentPvImmersionHeaterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ConstraintLayout constraintLayout;
    public final ImageView imageView;

    public FragmentPvImmersionHeaterBinding(LinearLayout rootView, ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentPvImmersionHeaterBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.imageView;
            // The search starts from constraintLayout, not from view, so the image must sit
            // beneath it; an imageView placed elsewhere under the root is not found and bind
            // fails.
            ImageView imageView = ViewBindings.findChildViewById(constraintLayout, id);
            if (imageView == null) {
                break missingId;
            }
            return new FragmentPvImmersionHeaterBinding((LinearLayout) view, constraintLayout, imageView);
        }
        // id still holds the last id tried; if the image lookup failed, the message names
        // R.id.imageView.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
