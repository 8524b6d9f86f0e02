package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout chart_selection_controls.
 */
public final class ChartSelectionControlsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View clearSelection;
    public final View retry;
    public final TextView selectionLabel;

    public ChartSelectionControlsBinding(LinearLayout rootView, View clearSelection, View retry, TextView selectionLabel) {
        this.rootView = rootView;
        this.clearSelection = clearSelection;
        this.retry = retry;
        this.selectionLabel = selectionLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartSelectionControlsBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.clearSelection;
            View clearSelection = ViewBindings.findChildViewById(view, id);
            if (clearSelection == null) {
                break missingId;
            }
            id = R.id.retry;
            View retry = ViewBindings.findChildViewById(view, id);
            if (retry == null) {
                break missingId;
            }
            id = R.id.selectionLabel;
            TextView selectionLabel = ViewBindings.findChildViewById(view, id);
            if (selectionLabel == null) {
                break missingId;
            }
            return new ChartSelectionControlsBinding((LinearLayout) view, clearSelection, retry, selectionLabel);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
