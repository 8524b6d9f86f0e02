/*
 * Gives typed access to the root LinearLayout and the four child views of the
 * component_tariffs_card layout. Both inflate overloads inflate that layout and end in bind(),
 * which looks each child up by id and throws when one is absent, so a binding returned by any of
 * the three factory methods holds all five views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout component_tariffs_card.
 */
public final class ComponentTariffsCardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View clickArea;
    public final ImageView img;
    public final LinearLayout items;
    public final View more;

    public ComponentTariffsCardBinding(LinearLayout rootView, View clickArea, ImageView img, LinearLayout items, View more) {
        this.rootView = rootView;
        this.clickArea = clickArea;
        this.img = img;
        this.items = items;
        this.more = more;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ComponentTariffsCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ComponentTariffsCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and added by hand afterwards, so bind()
        // always receives the layout root, never the parent; passing true with a null parent
        // throws at addView.
        View root = inflater.inflate(R.layout.component_tariffs_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ComponentTariffsCardBinding bind(View view) {
        // id is updated before each lookup, so after a break it still holds the id that was not
        // found, e.g. R.id.items when clickArea and img exist but items does not.
        int id;
        missingId: {
            id = R.id.clickArea;
            View clickArea = ViewBindings.findChildViewById(view, id);
            if (clickArea == null) {
                break missingId;
            }
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(view, id);
            if (img == null) {
                break missingId;
            }
            id = R.id.items;
            LinearLayout items = ViewBindings.findChildViewById(view, id);
            if (items == null) {
                break missingId;
            }
            id = R.id.more;
            View more = ViewBindings.findChildViewById(view, id);
            if (more == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the bound view is not a LinearLayout.
            return new ComponentTariffsCardBinding((LinearLayout) view, clickArea, img, items, more);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
