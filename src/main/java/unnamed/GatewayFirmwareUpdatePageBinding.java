/*
 * Holds the views of one firmware update page: a title, a hero image and an HTML description under
 * a LinearLayout root. bind fills it by finding each child by id, in the order description, image,
 * title, and throws on the first one that is absent, so a layout missing both title and image
 * reports the image.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout gateway_firmware_update_page.
 */
public final class GatewayFirmwareUpdatePageBinding implements ViewBinding {
    /**
     * The view given to bind; getRoot returns this same instance.
     */
    public final LinearLayout rootView;
    public final HtmlTextView descriptionContent;
    public final ImageView heroImage;
    public final TextView title;

    public GatewayFirmwareUpdatePageBinding(LinearLayout rootView, HtmlTextView descriptionContent, ImageView heroImage, TextView title) {
        this.rootView = rootView;
        this.descriptionContent = descriptionContent;
        this.heroImage = heroImage;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GatewayFirmwareUpdatePageBinding bind(View view) {
        // Updated before each lookup so that, once the labelled block is left by break, it still
        // holds the id that failed.
        int id;
        missingId: {
            id = R.id.description_content;
            HtmlTextView descriptionContent = ViewBindings.findChildViewById(view, id);
            if (descriptionContent == null) {
                break missingId;
            }
            id = R.id.hero_image;
            ImageView heroImage = ViewBindings.findChildViewById(view, id);
            if (heroImage == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            // The root is cast, not searched; a root of another type throws ClassCastException
            // here instead of the missing-view error.
            return new GatewayFirmwareUpdatePageBinding((LinearLayout) view, descriptionContent, heroImage, title);
        }
        // Runs only after a break; a missing view surfaces as NullPointerException with its
        // resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
