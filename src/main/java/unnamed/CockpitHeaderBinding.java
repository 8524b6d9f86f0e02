package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_cockpit_header.
 */
public final class CockpitHeaderBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ImageView headerImage;

    public CockpitHeaderBinding(ConstraintLayout rootView, ImageView imageView, ImageView headerImage) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.headerImage = headerImage;
    }

    /**
     * For callers that look up only these views themselves (CockpitHeaderItem): its imageView (header_image) is
     * the headerImage it reads.
     */
    public CockpitHeaderBinding(ConstraintLayout rootView, ImageView imageView) {
        this(rootView, imageView, imageView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CockpitHeaderBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.headerImage;
            ImageView headerImage = ViewBindings.findChildViewById(view, id);
            if (headerImage == null) {
                break missingId;
            }
            return new CockpitHeaderBinding((ConstraintLayout) view, imageView, headerImage);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
