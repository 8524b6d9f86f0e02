/*
 * Holds the four views of the page-tip layout: a LinearLayout root with an icon, a title and a
 * note. bind is the only way in. It finds the three children by id and fails with the resource
 * name of the first one that is missing.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout layout_page_tip.
 */
public final class LayoutPageTipBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final TextView note;
    public final TextView title;

    public LayoutPageTipBinding(LinearLayout rootView, ImageView icon, TextView note, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.note = note;
        this.title = title;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static LayoutPageTipBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id just
        // tried. Reaching the return at the block's end means success, so the code after the block
        // runs only when a view is missing.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.note;
            TextView note = ViewBindings.findChildViewById(view, id);
            if (note == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }
            return new LayoutPageTipBinding((LinearLayout) view, icon, note, title);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
