/*
 * Holds the views of one bullet list row: the BulletView, a content box with its texts, and a
 * spacer view. bind, the only factory, resolves them under a LinearLayout root. A lookup that
 * fails stops it, and the thrown error names the id being looked up.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.BulletView;

/**
 * Binds the views of layout view_bullet_list_item.
 */
public final class ViewBulletListItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final BulletView bullet;
    public final TextView content;
    /**
     * contentBox and rootView are both LinearLayouts but distinct views: rootView is the view
     * passed to bind, while contentBox is a child found by id.
     */
    public final LinearLayout contentBox;
    public final TextView innerText;
    public final View spacer;

    public ViewBulletListItemBinding(LinearLayout rootView, BulletView bullet, TextView content, LinearLayout contentBox, TextView innerText, View spacer) {
        this.rootView = rootView;
        this.bullet = bullet;
        this.content = content;
        this.contentBox = contentBox;
        this.innerText = innerText;
        this.spacer = spacer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ViewBulletListItemBinding bind(View view) {
        // The lookups run bullet, content, contentBox, innerText, spacer, and that order decides
        // which id the error names when several are absent.
        int id;
        missingId: {
            id = R.id.bullet;
            BulletView bullet = ViewBindings.findChildViewById(view, id);
            if (bullet == null) {
                break missingId;
            }
            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.contentBox;
            LinearLayout contentBox = ViewBindings.findChildViewById(view, id);
            if (contentBox == null) {
                break missingId;
            }
            id = R.id.innerText;
            TextView innerText = ViewBindings.findChildViewById(view, id);
            if (innerText == null) {
                break missingId;
            }
            id = R.id.spacer;
            View spacer = ViewBindings.findChildViewById(view, id);
            if (spacer == null) {
                break missingId;
            }
            // The root must be a LinearLayout; with any other root type the cast throws
            // ClassCastException after all five lookups succeed.
            return new ViewBulletListItemBinding((LinearLayout) view, bullet, content, contentBox, innerText, spacer);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
