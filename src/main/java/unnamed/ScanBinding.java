/*
 * Wraps the scan layout: bind finds the ChartLayout child with id view under a LinearLayout root
 * and returns both, or throws an error naming the missing id.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;

/**
 * Binds the views of layout scan.
 */
public final class ScanBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ChartLayout view;

    public ScanBinding(LinearLayout rootView, ChartLayout view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ScanBinding bind(View bindingRoot) {
        int id;
        missingId: {
            id = R.id.view;
            // The result is assigned as a ChartLayout without a check, so a view of another class
            // under this id fails here with a ClassCastException.
            ChartLayout view = ViewBindings.findChildViewById(bindingRoot, id);
            if (view == null) {
                break missingId;
            }
            return new ScanBinding((LinearLayout) bindingRoot, view);
        }
        // getResourceName turns the numeric id into its full resource name for the message.
        String name = bindingRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
