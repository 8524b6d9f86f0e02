/*
 * Holds the views of layout bottom_sheet_info under its LinearLayout root: an anchor view, a
 * content container, an image, and a value section wrapped in its own BottomSheetInfoValueBinding.
 * Both inflate overloads create the layout and pass its root to bind. bind builds the binding from
 * child ids, or throws a NullPointerException carrying the resource name of the id it could not
 * find.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout bottom_sheet_info.
 */
public final class BottomSheetInfoBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View anchorView;
    public final ConstraintLayout contentContainer;
    public final ImageView image;
    public final BottomSheetInfoValueBinding valueSection;

    public BottomSheetInfoBinding(LinearLayout rootView, View anchorView, ConstraintLayout contentContainer, ImageView image, BottomSheetInfoValueBinding valueSection) {
        this.rootView = rootView;
        this.anchorView = anchorView;
        this.contentContainer = contentContainer;
        this.image = image;
        this.valueSection = valueSection;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BottomSheetInfoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and that root is what bind expects. The parent still supplies layout parameters, and the
        // view is added to it by hand only when asked.
        View root = inflater.inflate(R.layout.bottom_sheet_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BottomSheetInfoBinding bind(View view) {
        // id always holds the last id tried, so after a break the message below names the missing
        // view.
        int id;
        missingId: {
            id = R.id.anchorView;
            View anchorView = ViewBindings.findChildViewById(view, id);
            if (anchorView == null) {
                break missingId;
            }
            id = R.id.contentContainer;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, id);
            if (contentContainer == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            id = R.id.valueSection;
            View valueSectionView = ViewBindings.findChildViewById(view, id);
            if (valueSectionView == null) {
                break missingId;
            }
            // The value section is bound by its own class. A text or image missing inside it
            // throws from that bind, which names that inner id.
            BottomSheetInfoValueBinding valueSection = BottomSheetInfoValueBinding.bind(valueSectionView);
            return new BottomSheetInfoBinding((LinearLayout) view, anchorView, contentContainer, image, valueSection);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
