/*
 * Binds the HEMS bottom sheet details layout: an optional horizontal chart, bound through
 * ChartValueViewBinding when present, and a required RecyclerView named list.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_hems_bottom_sheet_details.
 */
public final class GroupieBinding implements ViewBinding {
    public final View rootView;
    /**
     * Null when the layout has no horizontal_chart view.
     */
    public final ChartValueViewBinding horizontalChart;
    public final RecyclerView list;

    public GroupieBinding(View rootView, ChartValueViewBinding horizontalChart, RecyclerView list) {
        this.rootView = rootView;
        this.horizontalChart = horizontalChart;
        this.list = list;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static GroupieBinding bind(View view) {
        int id;
        missingId: {
            // The chart is optional. When it is absent, horizontalChart stays null and id is never
            // set to it, so its absence does not throw.
            View horizontalChart = ViewBindings.findChildViewById(view, R.id.horizontal_chart);
            ChartValueViewBinding chartData = horizontalChart != null ? ChartValueViewBinding.bind(horizontalChart) : null;
            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            // The root is kept as a plain View with no cast, unlike bindings that cast it to their
            // layout's root type.
            return new GroupieBinding(view, chartData, list);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
