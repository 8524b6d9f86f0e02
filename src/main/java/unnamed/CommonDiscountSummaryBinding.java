package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout common_discount_summary.
 */
public final class CommonDiscountSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton editButton;

    public CommonDiscountSummaryBinding(LinearLayout rootView, MaterialButton editButton) {
        this.rootView = rootView;
        this.editButton = editButton;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static CommonDiscountSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.editButton;
            MaterialButton editButton = ViewBindings.findChildViewById(view, id);
            if (editButton == null) {
                break missingId;
            }
            return new CommonDiscountSummaryBinding((LinearLayout) view, editButton);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
