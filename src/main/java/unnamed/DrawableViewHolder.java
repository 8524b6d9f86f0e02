package unnamed;

import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binds the views of layout item_hems_analysis_drawable. DrawableItem looks the image up itself.
 */
public final class DrawableViewHolder implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public DrawableViewHolder(ConstraintLayout rootView, ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
