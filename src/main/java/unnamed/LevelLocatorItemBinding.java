/*
 * Holds the views of one level-locator list row: a LinearLayout root with a colour indicator, an
 * icon, an arrow image and a name text. inflate builds the row and passes it to bind. bind finds
 * the four children by id and fails naming the first missing one. It stores the root view twice,
 * as rootView and as rootLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout level_locator_item; rootLayout is the row's root itself, the view LevelLocatorAdapter's
 * holder is made of.
 */
public final class LevelLocatorItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView colorIndicator;
    public final ImageView icon;
    public final ImageView imageArrow;
    public final View rootLayout;
    public final TextView textName;

    public LevelLocatorItemBinding(LinearLayout rootView, ImageView colorIndicator, ImageView icon, ImageView imageArrow, View rootLayout, TextView textName) {
        this.rootView = rootView;
        this.colorIndicator = colorIndicator;
        this.icon = icon;
        this.imageArrow = imageArrow;
        this.rootLayout = rootLayout;
        this.textName = textName;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With no parent, the root is inflated without layout params from a container and stays
     * unattached.
     */
    public static LevelLocatorItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LevelLocatorItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.level_locator_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LevelLocatorItemBinding bind(View view) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out after a null result
        // leaves exactly the id that the message reports.
        missingId: {
            id = R.id.colorIndicator;
            ImageView colorIndicator = ViewBindings.findChildViewById(view, id);
            if (colorIndicator == null) {
                break missingId;
            }
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.imageArrow;
            ImageView imageArrow = ViewBindings.findChildViewById(view, id);
            if (imageArrow == null) {
                break missingId;
            }
            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(view, id);
            if (textName == null) {
                break missingId;
            }
            // view is passed twice: cast to LinearLayout for rootView and uncast for rootLayout.
            // Both fields therefore name one object, and anything set through one of them is seen
            // through the other.
            return new LevelLocatorItemBinding((LinearLayout) view, colorIndicator, icon, imageArrow, view, textName);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
