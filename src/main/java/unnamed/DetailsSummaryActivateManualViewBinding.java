package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout details_summary_activate_manual_view.
 */
public final class DetailsSummaryActivateManualViewBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button button;

    public DetailsSummaryActivateManualViewBinding(LinearLayout rootView, Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static DetailsSummaryActivateManualViewBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.button;
            Button button = ViewBindings.findChildViewById(view, id);
            if (button == null) {
                break missingId;
            }
            return new DetailsSummaryActivateManualViewBinding((LinearLayout) view, button);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
