/*
 * Holds the ComponentFilterTag root and its tag child of one report filter item. bind finds the
 * tag child once and, if it is absent, throws with the child's resource name.
 */
package unnamed;

import android.view.View;
import com.zenbetor.vicare.view.ComponentFilterTag;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout item_advanced_reports_category.
 */
public final class PickedReportFilterBinding implements ViewBinding {
    public final ComponentFilterTag rootView;
    public final View tag;
    public final View tag2;

    public PickedReportFilterBinding(ComponentFilterTag rootView, View tag, View tag2) {
        this.rootView = rootView;
        this.tag = tag;
        this.tag2 = tag2;
    }

    @Override
    public ComponentFilterTag getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static PickedReportFilterBinding bind(View view) {
        int id;
        missingId: {
            // Only the tag child is looked up; its id stays in id so that the error can name it.
            id = R.id.tag;
            View tag = ViewBindings.findChildViewById(view, id);
            if (tag == null) {
                break missingId;
            }
            // The same found view is passed for both tag and tag2, so both fields point to one
            // view, and the root cast throws if the view is not a ComponentFilterTag.
            return new PickedReportFilterBinding((ComponentFilterTag) view, tag, tag);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
