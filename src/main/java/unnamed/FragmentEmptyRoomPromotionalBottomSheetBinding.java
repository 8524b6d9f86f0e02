/*
 * Binds the fragment_empty_room_promotional_bottom_sheet layout, whose LinearLayout root must
 * contain one child with id explore; the inflate methods create the views and pass the root to
 * bind, which checks that one child.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_empty_room_promotional_bottom_sheet.
 */
public final class FragmentEmptyRoomPromotionalBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Typed only as View, so callers get just the plain View API for explore unless they cast it.
     */
    public final View explore;

    public FragmentEmptyRoomPromotionalBottomSheetBinding(LinearLayout rootView, View explore) {
        this.rootView = rootView;
        this.explore = explore;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentEmptyRoomPromotionalBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentEmptyRoomPromotionalBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false; parent, if given, only shapes the root's layout params.
        // Attaching happens through addView when asked for, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_empty_room_promotional_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentEmptyRoomPromotionalBottomSheetBinding bind(View view) {
        int id;
        // With only one required child, the only id the error can name is explore.
        missingId: {
            id = R.id.explore;
            View explore = ViewBindings.findChildViewById(view, id);
            if (explore == null) {
                break missingId;
            }
            return new FragmentEmptyRoomPromotionalBottomSheetBinding((LinearLayout) view, explore);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
