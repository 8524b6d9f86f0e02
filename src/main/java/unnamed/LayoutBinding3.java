/*
 * View binding that holds a root layout, an image view and a content view; layoutType decides
 * which class getRoot casts the root to.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding3 implements androidx.viewbinding.ViewBinding {
    public final int layoutType;
    public final ViewGroup root;
    public final ImageView imageView;
    public final View contentView;

    public LayoutBinding3(ViewGroup viewGroup, ImageView imageView, View view, int i) {
        this.layoutType = i;
        this.root = viewGroup;
        this.imageView = imageView;
        this.contentView = view;
    }

    @Override
    public final View getRoot() {
        int i = this.layoutType;
        ViewGroup viewGroup = this.root;
        switch (i) {
            case 0:
                // layoutType 0 requires a ConstraintLayout root. Any other value, such as 1, casts
                // to LinearLayout, and a root of the wrong class throws ClassCastException.
                return (ConstraintLayout) viewGroup;
            default:
                return (LinearLayout) viewGroup;
        }
    }
}
