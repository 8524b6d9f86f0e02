/*
 * View binding that holds one of two row layouts behind the same fields, each under a LinearLayout
 * root. One layout is a menu item, a headline and a second menu item; the other is an integer
 * value widget, an image and a text view. The constructor used sets variant to 0 or 1, and getRoot
 * returns the root for either variant.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.integervalueview.IntegerValueWidget;

public final class DualRowBinding implements RootViewProvider {
    /**
     * 0 for the menu-item layout and 1 for the integer-widget layout; fixed at construction.
     */
    public final int variant;
    public final LinearLayout root;
    public final ViewGroup primaryView;
    public final View secondaryView;
    public final View labelView;

    /**
     * Arguments do not map in field order: the headline becomes labelView and the second menu item
     * becomes secondaryView.
     */
    public DualRowBinding(LinearLayout linearLayout, MenuItemView menuItemView, HeadlineView headlineView, MenuItemView menuItemView2) {
        this.variant = 0;
        this.root = linearLayout;
        this.primaryView = menuItemView;
        this.labelView = headlineView;
        this.secondaryView = menuItemView2;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so callers get the LinearLayout whichever variant
        // was built.
        switch (this.variant) {
            case 0:
                return this.root;
            default:
                return this.root;
        }
    }

    /**
     * Here the arguments map in field order: widget to primaryView, image to secondaryView, text
     * to labelView.
     */
    public DualRowBinding(LinearLayout linearLayout, IntegerValueWidget integerValueWidget, ImageView imageView, AppCompatTextView appCompatTextView) {
        this.variant = 1;
        this.root = linearLayout;
        this.primaryView = integerValueWidget;
        this.secondaryView = imageView;
        this.labelView = appCompatTextView;
    }
}
