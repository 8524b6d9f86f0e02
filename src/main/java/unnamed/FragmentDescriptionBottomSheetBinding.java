/*
 * Wraps the inflated fragment_description_bottom_sheet layout, holding its LinearLayout root and
 * the HtmlTextView found under the description id. A binding comes from inflate, which creates the
 * views and hands the new root to bind, or from bind called directly on a view inflated elsewhere.
 * Either way bind returns a binding only when the description view exists, and throws otherwise.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HtmlTextView;

/**
 * Binds the views of layout fragment_description_bottom_sheet.
 */
public final class FragmentDescriptionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final HtmlTextView description;

    public FragmentDescriptionBottomSheetBinding(LinearLayout rootView, HtmlTextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentDescriptionBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated without attaching and then added by hand, so bind gets the layout's own
     * root; inflate with true would return the parent instead. When attachToParent is true, parent
     * must be non-null because addView is called on it.
     */
    public static FragmentDescriptionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_description_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentDescriptionBottomSheetBinding bind(View view) {
        // Each lookup sets this before it searches, so after a break it still holds the id of the
        // view that was missing.
        int id;
        missingId: {
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(view, id);
            if (description == null) {
                break missingId;
            }
            return new FragmentDescriptionBottomSheetBinding((LinearLayout) view, description);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
