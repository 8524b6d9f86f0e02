/*
 * Wraps the promo header layout around its one required button, scrollToPackage. There is no
 * inflate, so it is only built over an existing view, as VicarePlusBinding.bind does for its
 * promoHeader include.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout vicare_plus_promo_header.
 */
public final class VicarePlusPromoHeaderBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton scrollToPackage;

    public VicarePlusPromoHeaderBinding(LinearLayout rootView, MaterialButton scrollToPackage) {
        this.rootView = rootView;
        this.scrollToPackage = scrollToPackage;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VicarePlusPromoHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.scrollToPackage;
            MaterialButton scrollToPackage = ViewBindings.findChildViewById(view, id);
            if (scrollToPackage == null) {
                break missingId;
            }
            // Reached only when the button was found. The root is cast to LinearLayout, which
            // throws ClassCastException if the header's root is some other view.
            return new VicarePlusPromoHeaderBinding((LinearLayout) view, scrollToPackage);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
