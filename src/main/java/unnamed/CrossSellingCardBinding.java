/*
 * View binding for a card layout holding a button, an illustration image and two text views. bind
 * looks up those children once on an inflated root, and the fields then give direct access to
 * them. getRoot returns the card itself.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

public final class CrossSellingCardBinding implements ViewBinding {

    public final CardView rootView;

    public final MaterialButton button;

    public final ImageView illustration;

    public final TextView subtitle;

    public final TextView title;

    public CrossSellingCardBinding(CardView rootView, MaterialButton button, ImageView illustration, TextView subtitle, TextView title) {
        this.rootView = rootView;
        this.button = button;
        this.illustration = illustration;
        this.subtitle = subtitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Lookups run in the order button, illustration, subtitle, title and stop at the first missing
     * child.
     */
    public static CrossSellingCardBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds that
        // child's ID and the error message names the missing resource.
        int id;
        id = R.id.cross_seling_card_button;
        MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (button != null) {
            id = R.id.cross_seling_card_illustration;
            ImageView illustration = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (illustration != null) {
                id = R.id.cross_seling_card_subtitle;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (subtitle != null) {
                    id = R.id.cross_seling_card_title;
                    TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (title != null) {
                        // The root must itself be a CardView; any other view type fails here with
                        // ClassCastException.
                        return new CrossSellingCardBinding((CardView) rootView, button, illustration, subtitle, title);
                    }
                }
            }
        }
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }
}
