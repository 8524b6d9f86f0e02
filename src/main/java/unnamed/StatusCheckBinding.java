package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout status_check.
 */
public final class StatusCheckBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView image;
    public final ImageView sectionImage;
    public final MaterialToolbar sectionToolbar;

    public StatusCheckBinding(LinearLayout rootView, ImageView image, ImageView sectionImage, MaterialToolbar sectionToolbar) {
        this.rootView = rootView;
        this.image = image;
        this.sectionImage = sectionImage;
        this.sectionToolbar = sectionToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static StatusCheckBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.sectionImage;
            ImageView sectionImage = ViewBindings.findChildViewById(view, id);
            if (sectionImage == null) {
                break missingId;
            }
            id = R.id.sectionToolbar;
            MaterialToolbar sectionToolbar = ViewBindings.findChildViewById(view, id);
            if (sectionToolbar == null) {
                break missingId;
            }
            return new StatusCheckBinding((LinearLayout) view, image, sectionImage, sectionToolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
