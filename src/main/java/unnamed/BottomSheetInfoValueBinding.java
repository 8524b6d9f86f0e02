package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout bottom_sheet_info_value, the value section that bottom_sheet_info
 * includes: the measurement's text and image.
 */
public final class BottomSheetInfoValueBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView text;
    public final ImageView image;

    public BottomSheetInfoValueBinding(ConstraintLayout rootView, TextView text, ImageView image) {
        this.rootView = rootView;
        this.text = text;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static BottomSheetInfoValueBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(view, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(view, id);
            if (image == null) {
                break missingId;
            }
            return new BottomSheetInfoValueBinding((ConstraintLayout) view, text, image);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
