/*
 * Holds the views of the backend maintenance screen: a LinearLayout root with a description, an
 * image, a title and a try-again button. Both inflate overloads end in bind, which looks each
 * child up by id, builds the binding only when all four are found, and otherwise throws with the
 * name of the first id it could not find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout backend_maintenance.
 */
public final class BackendMaintenanceBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView descriptionContent;
    public final ImageView image;
    public final TextView title;
    public final Button tryAgain;

    public BackendMaintenanceBinding(LinearLayout rootView, HtmlTextView descriptionContent, ImageView image, TextView title, Button tryAgain) {
        this.rootView = rootView;
        this.descriptionContent = descriptionContent;
        this.image = image;
        this.title = title;
        this.tryAgain = tryAgain;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BackendMaintenanceBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflated root is not attached to anything and takes no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    public static BackendMaintenanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so bind gets the
        // layout's own root rather than the parent. When attachToParent is true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.backend_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BackendMaintenanceBinding bind(View view) {
        // id keeps the last id tried, so after a break it names the missing view. For example, if
        // title is absent, id is R.id.title and the message carries that resource name.
        int id;
        missingId: {
            id = R.id.description_content;
            HtmlTextView descriptionContent = ViewBindings.findChildViewById(view, id);
            if (descriptionContent == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.tryAgain;
            Button tryAgain = ViewBindings.findChildViewById(view, id);
            if (tryAgain == null) {
                break missingId;
            }
            // The cast expects the given view to be the layout's LinearLayout root; any other view
            // type fails with a ClassCastException.
            return new BackendMaintenanceBinding((LinearLayout) view, descriptionContent, image, title, tryAgain);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
