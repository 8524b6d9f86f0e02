/*
 * Holds the views of the eco_gestures_list layout: its LinearLayout root, a recycler list, a
 * header image, a toolbar, a filters container and a nested scroll view. inflate creates the tree,
 * and bind fills the five child fields by id lookup. If any child is not found, bind throws with
 * the resource name of the first missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout eco_gestures_list.
 */
public final class EcoGesturesListBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView ecoGesturesRecyclerView;
    public final ImageView headerImage;
    public final MaterialToolbar toolbar;
    /**
     * A LinearLayout found by id among the root's descendants, a separate object from rootView.
     */
    public final LinearLayout filtersContainer;
    public final NestedScrollView filtersLayout;

    public EcoGesturesListBinding(LinearLayout rootView, RecyclerView ecoGesturesRecyclerView, ImageView headerImage, MaterialToolbar toolbar, LinearLayout filtersContainer, NestedScrollView filtersLayout) {
        this.rootView = rootView;
        this.ecoGesturesRecyclerView = ecoGesturesRecyclerView;
        this.headerImage = headerImage;
        this.toolbar = toolbar;
        this.filtersContainer = filtersContainer;
        this.filtersLayout = filtersLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EcoGesturesListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the returned View is the layout root rather than
     * parent. Parent still supplies layout params, and the root is added to it by hand only when
     * attachToParent is true, in which case parent must not be null.
     */
    public static EcoGesturesListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eco_gestures_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoGesturesListBinding bind(View view) {
        // Set before every lookup, so after a break it still names the child that was not found.
        // The lookups run in a fixed order, so only the first gap is reported.
        int id;
        missingId: {
            id = R.id.ecoGesturesRecyclerView;
            RecyclerView ecoGesturesRecyclerView = ViewBindings.findChildViewById(view, id);
            if (ecoGesturesRecyclerView == null) {
                break missingId;
            }
            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(view, id);
            if (headerImage == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.filtersContainer;
            LinearLayout filtersContainer = ViewBindings.findChildViewById(view, id);
            if (filtersContainer == null) {
                break missingId;
            }
            id = R.id.filtersLayout;
            NestedScrollView filtersLayout = ViewBindings.findChildViewById(view, id);
            if (filtersLayout == null) {
                break missingId;
            }
            // All five lookups succeeded. Only now is the root cast, so a wrong root type surfaces
            // as ClassCastException after the child checks.
            return new EcoGesturesListBinding((LinearLayout) view, ecoGesturesRecyclerView, headerImage, toolbar, filtersContainer, filtersLayout);
        }
        // Example: if filtersLayout alone is missing, the four lookups before it pass and the
        // message carries filtersLayout's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
