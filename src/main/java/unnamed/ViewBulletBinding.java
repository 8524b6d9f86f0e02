/*
 * Holds the four child views of the bullet layout inside its FrameLayout root. bind, the only
 * factory, takes an already inflated view and either returns all four children or throws for the
 * first one it cannot find.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_bullet.
 */
public final class ViewBulletBinding implements ViewBinding {
    public final FrameLayout rootView;
    /**
     * These children are typed as plain View, so the binding offers only View operations on them;
     * any narrower type needs a cast by the caller.
     */
    public final View innerCircle;
    public final View innerCircleShadow;
    public final View outerCircle;
    public final View plus;

    public ViewBulletBinding(FrameLayout rootView, View innerCircle, View innerCircleShadow, View outerCircle, View plus) {
        this.rootView = rootView;
        this.innerCircle = innerCircle;
        this.innerCircleShadow = innerCircleShadow;
        this.outerCircle = outerCircle;
        this.plus = plus;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewBulletBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.innerCircle;
            View innerCircle = ViewBindings.findChildViewById(view, id);
            if (innerCircle == null) {
                break missingId;
            }
            id = R.id.innerCircleShadow;
            View innerCircleShadow = ViewBindings.findChildViewById(view, id);
            if (innerCircleShadow == null) {
                break missingId;
            }
            id = R.id.outerCircle;
            View outerCircle = ViewBindings.findChildViewById(view, id);
            if (outerCircle == null) {
                break missingId;
            }
            id = R.id.plus;
            View plus = ViewBindings.findChildViewById(view, id);
            if (plus == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast; otherwise bind throws
            // ClassCastException even though every child was found.
            return new ViewBulletBinding((FrameLayout) view, innerCircle, innerCircleShadow, outerCircle, plus);
        }
        // Reached only through break, with id naming the missing child. For example, it names
        // R.id.outerCircle when innerCircle and innerCircleShadow were found but outerCircle was
        // not.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
