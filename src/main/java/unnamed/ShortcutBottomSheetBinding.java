/*
 * View binding for the shortcut bottom sheet layout, whose only required child is the close
 * button. inflate creates the tree and calls bind. bind looks up the button and wraps it with the
 * LinearLayout root, or throws an error naming the missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout shortcut_bottom_sheet.
 */
public final class ShortcutBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Non-null whenever the object is built through bind.
     */
    public final MaterialButton closeButton;

    public ShortcutBottomSheetBinding(LinearLayout rootView, MaterialButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ShortcutBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ShortcutBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; the root is added below instead. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.shortcut_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ShortcutBottomSheetBinding bind(View view) {
        int id;
        // Labelled block: a failed lookup breaks out with id still set to the resource that was
        // not found.
        missingId: {
            id = R.id.closeButton;
            MaterialButton closeButton = ViewBindings.findChildViewById(view, id);
            if (closeButton == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a root of another type throws
            // ClassCastException rather than the missing-view error.
            return new ShortcutBottomSheetBinding((LinearLayout) view, closeButton);
        }
        // Reached only when the close button is absent; the resource name is resolved through the
        // view's Resources.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
