/*
 * Holds the views of layout item_subscription_bundle_banner under its MaterialCardView root: a
 * close image, a link, a message and a title. There is no inflate method, so the layout is
 * inflated elsewhere and its root given to bind. bind finds each child by id and builds the
 * binding, or throws a NullPointerException carrying the resource name of the id not found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_subscription_bundle_banner.
 */
public final class BundleBannerBinding implements ViewBinding {
    /**
     * The generic field names follow the ids: imageView is close, textView is link, textView2 is
     * message and textView3 is title.
     */
    public final ImageView imageView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final MaterialCardView rootView;

    public BundleBannerBinding(ImageView imageView, TextView textView, TextView textView2, TextView textView3, MaterialCardView rootView) {
        this.imageView = imageView;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.rootView = rootView;
    }

    @Override
    public MaterialCardView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BundleBannerBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.link;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.message;
            TextView textView2 = ViewBindings.findChildViewById(view, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView textView3 = ViewBindings.findChildViewById(view, id);
            if (textView3 == null) {
                break missingId;
            }
            // The view passed in is itself the root and is cast to MaterialCardView, so passing
            // any other root type throws ClassCastException.
            return new BundleBannerBinding(imageView, textView, textView2, textView3, (MaterialCardView) view);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
