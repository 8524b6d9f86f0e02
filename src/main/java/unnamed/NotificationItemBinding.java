/*
 * A view binding for a notification item layout. bind looks up five required child views by ID and
 * builds an immutable holder that also keeps the root. The lookups run in a fixed order, and the
 * ID of each view is recorded before its null check, so the first missing view is the one named in
 * the error.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.zenbetor.vicare.R;

public final class NotificationItemBinding implements ViewBinding {
    public final View root;

    public final View handle;

    public final ImageView headerAction;

    public final ImageView icon;

    public final TextView subTitle;

    public final TextView title;

    public NotificationItemBinding(View root, View handle, ImageView headerAction,
            ImageView icon, TextView subTitle,
            TextView title) {
        this.root = root;
        this.handle = handle;
        this.headerAction = headerAction;
        this.icon = icon;
        this.subTitle = subTitle;
        this.title = title;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static NotificationItemBinding bind(View rootView) {
        int id;
        // Any break leaves this labelled block and falls through to the throw below, with id still
        // holding the ID of the view that was not found.
        missingId: {
            View handle = ViewBindings.findChildViewById(rootView, R.id.handle);
            // Setting id after each lookup and before its check is what lets the error name the
            // exact missing view.
            id = R.id.handle;
            if (handle == null) {
                break missingId;
            }
            // helpButton is required here and kept as the header's action button.
            ImageView helpButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.helpButton);
            id = R.id.helpButton;
            if (helpButton == null) {
                break missingId;
            }
            ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
            id = R.id.icon;
            if (icon == null) {
                break missingId;
            }
            TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subTitle);
            id = R.id.subTitle;
            if (subTitle == null) {
                break missingId;
            }
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
            id = R.id.title;
            if (title == null) {
                break missingId;
            }
            // The helpButton view fills the headerAction field.
            return new NotificationItemBinding(rootView, handle, helpButton, icon, subTitle,
                    title);
        }
        // getResourceName turns the numeric ID into its resource name for the message; it throws
        // Resources.NotFoundException itself if the ID is unknown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
