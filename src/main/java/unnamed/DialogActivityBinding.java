/*
 * Holds the root LinearLayout of layout dialog_activity and its two FrameLayout containers,
 * tabletsDynamicContainer and tabletsFixedContainer. Callers either inflate the layout, which
 * never lets the inflater attach and adds the view to the parent itself, or bind a view they
 * already have. Both paths end in bind, which fails with a NullPointerException naming the first
 * container it cannot find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout dialog_activity.
 */
public final class DialogActivityBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final FrameLayout tabletsDynamicContainer;
    public final FrameLayout tabletsFixedContainer;

    public DialogActivityBinding(LinearLayout rootView, FrameLayout tabletsDynamicContainer, FrameLayout tabletsFixedContainer) {
        this.rootView = rootView;
        this.tabletsDynamicContainer = tabletsDynamicContainer;
        this.tabletsFixedContainer = tabletsFixedContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the root is added to parent at most once, just
        // below. parent must not be null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DialogActivityBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.tabletsDynamicContainer;
            FrameLayout tabletsDynamicContainer = ViewBindings.findChildViewById(view, id);
            if (tabletsDynamicContainer == null) {
                break missingId;
            }
            id = R.id.tabletsFixedContainer;
            FrameLayout tabletsFixedContainer = ViewBindings.findChildViewById(view, id);
            if (tabletsFixedContainer == null) {
                break missingId;
            }
            // The view passed in must itself be a LinearLayout, or this cast throws
            // ClassCastException.
            return new DialogActivityBinding((LinearLayout) view, tabletsDynamicContainer, tabletsFixedContainer);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
