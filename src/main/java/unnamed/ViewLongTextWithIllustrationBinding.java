/*
 * Holds the views of a long text with illustration layout: a LinearLayout root, a MaterialButton
 * ctaButton, the title, description and long description texts, an illustration image, and a
 * ComposeView for a priority tag. bind looks up the six children under a given root and builds the
 * binding; getRoot returns the root, which this class keeps in a field named root rather than
 * rootView.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout view_long_text_with_illustration.
 */
public final class ViewLongTextWithIllustrationBinding implements ViewBinding {
    /**
     * Set from the constructor's rootView parameter and returned by getRoot.
     */
    public final LinearLayout root;
    public final MaterialButton ctaButton;
    public final TextView descriptionText;
    public final ImageView illustrationImage;
    public final TextView longDescriptionText;
    /**
     * A ComposeView; bind only locates it, and any composable content must be set on it
     * separately.
     */
    public final ComposeView priorityTagView;
    public final TextView titleText;

    public ViewLongTextWithIllustrationBinding(LinearLayout rootView, MaterialButton ctaButton, TextView descriptionText, ImageView illustrationImage, TextView longDescriptionText, ComposeView priorityTagView, TextView titleText) {
        this.root = rootView;
        this.ctaButton = ctaButton;
        this.descriptionText = descriptionText;
        this.illustrationImage = illustrationImage;
        this.longDescriptionText = longDescriptionText;
        this.priorityTagView = priorityTagView;
        this.titleText = titleText;
    }

    @Override
    public LinearLayout getRoot() {
        return this.root;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewLongTextWithIllustrationBinding bind(View view) {
        int id;
        // id is reassigned before each lookup, so after a break it holds exactly the ID that came
        // back null; later IDs are not searched.
        missingId: {
            id = R.id.ctaButton;
            MaterialButton ctaButton = ViewBindings.findChildViewById(view, id);
            if (ctaButton == null) {
                break missingId;
            }
            id = R.id.descriptionText;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }
            id = R.id.illustrationImage;
            ImageView illustrationImage = ViewBindings.findChildViewById(view, id);
            if (illustrationImage == null) {
                break missingId;
            }
            id = R.id.longDescriptionText;
            TextView longDescriptionText = ViewBindings.findChildViewById(view, id);
            if (longDescriptionText == null) {
                break missingId;
            }
            id = R.id.priorityTagView;
            ComposeView priorityTagView = ViewBindings.findChildViewById(view, id);
            if (priorityTagView == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }
            // Reached only when all six views were found; the root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return new ViewLongTextWithIllustrationBinding((LinearLayout) view, ctaButton, descriptionText, illustrationImage, longDescriptionText, priorityTagView, titleText);
        }
        String name = view.getResources().getResourceName(id);
        // Missing views surface as a NullPointerException, not as a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
