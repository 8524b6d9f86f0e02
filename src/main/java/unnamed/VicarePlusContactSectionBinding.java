/*
 * Wraps the contact section layout, whose only required child is the contact button. It has no
 * inflate of its own, so it is built by bind over a view that already exists, as
 * VicarePlusBinding.bind does with its included section.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout vicare_plus_contact_section.
 */
public final class VicarePlusContactSectionBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton contactButton;

    public VicarePlusContactSectionBinding(LinearLayout rootView, MaterialButton contactButton) {
        this.rootView = rootView;
        this.contactButton = contactButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static VicarePlusContactSectionBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.contactButton;
            MaterialButton contactButton = ViewBindings.findChildViewById(view, id);
            if (contactButton == null) {
                break missingId;
            }
            // Succeeds only if the root is a LinearLayout; otherwise the cast throws
            // ClassCastException instead of the missing-view error.
            return new VicarePlusContactSectionBinding((LinearLayout) view, contactButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
