/*
 * Inflates or binds the detail action bottom sheet layout and holds its root LinearLayout and the
 * two content views, editProfileContent and logoutContent. inflate creates the view tree and
 * passes it to bind, which checks each required child by ID and fails with the missing ID's
 * resource name.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout detail_action_bottom_sheet.
 */
public final class DetailActionBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Both content views are typed as plain View, so bind accepts any view class under these IDs.
     */
    public final View editProfileContent;
    public final View logoutContent;

    public DetailActionBottomSheetBinding(LinearLayout rootView, View editProfileContent, View logoutContent) {
        this.rootView = rootView;
        this.editProfileContent = editProfileContent;
        this.logoutContent = logoutContent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DetailActionBottomSheetBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater ignores the layout parameters declared on the layout's
        // root.
        return inflate(inflater, null, false);
    }

    public static DetailActionBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned root as the inflated view rather than the
        // parent. A true flag with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.detail_action_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailActionBottomSheetBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.editProfileContent;
            View editProfileContent = ViewBindings.findChildViewById(view, id);
            if (editProfileContent == null) {
                break missingId;
            }
            id = R.id.logoutContent;
            View logoutContent = ViewBindings.findChildViewById(view, id);
            if (logoutContent == null) {
                break missingId;
            }
            return new DetailActionBottomSheetBinding((LinearLayout) view, editProfileContent, logoutContent);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
