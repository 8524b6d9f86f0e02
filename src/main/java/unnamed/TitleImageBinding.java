/*
 * View binding for a LinearLayout that holds an image, a title and a subtitle. bind looks up the
 * three children in a given root and builds the binding from them. If a child is missing, it fails
 * with the resource name of the first view it could not find.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class TitleImageBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView image;

    public final TextView subTitle;

    public final TextView title;

    public TitleImageBinding(
            ImageView image,
            LinearLayout rootView,
            TextView subTitle,
            TextView title) {
        this.rootView = rootView;
        this.image = image;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static TitleImageBinding bind(View rootView) {
        int id;
        // Each lookup can break out of the labeled block while id still holds the id that failed.
        // Lookups run image, then subTitle, then title, so only the first missing view is
        // reported. Example: if subTitle is absent, id stays R.id.subTitle and its resource name
        // goes into the message.
        missingId: {
            id = R.id.image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root is cast to LinearLayout, so a root of any other type throws
                // ClassCastException.
                return new TitleImageBinding(image, (LinearLayout) rootView, subTitle, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
