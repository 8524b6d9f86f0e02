/*
 * Wraps the root view and one child view of an inflated layout. viewKind records which of three
 * root types is held, and getRoot casts the root back to that type. bind checks a categories
 * layout, which has a RecyclerView and a HeadlineView, and builds a kind-0 binding from it.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;

public final class CategoriesBinding implements ViewBinding {
    /**
     * viewKind 0 means the root is a LinearLayout and 1 a TextView. Any other value means a
     * MaterialCardView; the card constructor uses 2.
     */
    public final int viewKind;
    public final View rootView;
    public final View categoriesView;

    /**
     * Only userNameValue is kept, as categoriesView. The userNameTitle argument is not stored.
     */
    public CategoriesBinding(MaterialCardView rootView, TextView userNameTitle, TextView userNameValue) {
        this.viewKind = 2;
        this.rootView = rootView;
        this.categoriesView = userNameValue;
    }

    public CategoriesBinding(View rootView, View categoriesView, int viewKind) {
        this.viewKind = viewKind;
        this.rootView = rootView;
        this.categoriesView = categoriesView;
    }

    /**
     * Both children must be present. id tracks the lookup in progress, so the message names the
     * first view found missing. For example, if categories is found but headline is not, id is
     * R.id.headline. rootView is cast to LinearLayout, so any other root type throws
     * ClassCastException.
     */
    public static CategoriesBinding bind(View rootView) {
        int id = R.id.categories;
        RecyclerView categories = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.categories);
        if (categories != null) {
            id = R.id.headline;
            if (((HeadlineView) ViewBindings.findChildViewById(rootView, R.id.headline)) != null) {
                return new CategoriesBinding((LinearLayout) rootView, categories, 0);
            }
        }
        // null is returned only if this helper call returns normally.
        CommonHelpers2.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final View getRoot() {
        switch (this.viewKind) {
            case 0:
                return (LinearLayout) this.rootView;
            case 1:
                return (TextView) this.rootView;
            default:
                return (MaterialCardView) this.rootView;
        }
    }
}
