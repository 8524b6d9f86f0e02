/*
 * Wraps the eight views of a promotional banner item so callers reach them as typed fields. bind
 * walks the seven child ids in a fixed order with ViewBindings.findChildViewById, which searches
 * below the given view rather than the view itself. It builds the holder only once every child is
 * found. The constructor just stores what it is given, and getRoot hands back the root.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_promotional_banner.
 */
public final class PromotionalBannerItemHolder implements ViewBinding {
    /**
     * The view passed to bind, held as a FrameLayout; the cast in bind runs only after all seven
     * children are found.
     */
    public final FrameLayout rootView;
    public final ImageView closeButton;
    public final ImageView arrow;
    public final TextView cta;
    public final TextView topLabel;
    public final TextView title;
    public final TextView description;
    public final ImageView bannerImage;

    public PromotionalBannerItemHolder(FrameLayout rootView, ImageView closeButton, ImageView arrow, TextView cta, TextView topLabel, TextView title, TextView description, ImageView bannerImage) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.arrow = arrow;
        this.cta = cta;
        this.topLabel = topLabel;
        this.title = title;
        this.description = description;
        this.bannerImage = bannerImage;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PromotionalBannerItemHolder bind(View view) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id that
        // failed, so the code after the block knows which view to name; the return inside is the
        // only normal exit.
        missingId: {
            id = R.id.closeButton;
            ImageView closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.arrow;
            ImageView arrow = ViewBindings.findChildViewById(view, id);
            if (arrow == null) {
                break missingId;
            }
            id = R.id.cta;
            TextView cta = ViewBindings.findChildViewById(view, id);
            if (cta == null) {
                break missingId;
            }
            id = R.id.topLabel;
            TextView topLabel = ViewBindings.findChildViewById(view, id);
            if (topLabel == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView bannerImage = ViewBindings.findChildViewById(view, id);
            if (bannerImage == null) {
                break missingId;
            }
            // A root that is not a FrameLayout fails here with ClassCastException, but only after
            // all the child checks have passed.
            return new PromotionalBannerItemHolder((FrameLayout) view, closeButton, arrow, cta, topLabel, title, description, bannerImage);
        }
        // getResourceName gives the full package:type/entry name, so a missing arrow reports the
        // arrow id's full name rather than a bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
