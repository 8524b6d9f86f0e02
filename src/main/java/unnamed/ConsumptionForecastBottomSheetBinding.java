/*
 * Wraps the fragment_consumption_forecast_bottom_sheet layout. There is no inflate method, so bind
 * takes a view that is already inflated. It requires the explanation and legend children and a
 * NestedScrollView root.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.LegendView;

/**
 * Binds the views of layout fragment_consumption_forecast_bottom_sheet.
 */
public final class ConsumptionForecastBottomSheetBinding implements ViewBinding {
    public final NestedScrollView rootView;
    public final TextView explanation;
    public final LegendView legend;

    public ConsumptionForecastBottomSheetBinding(NestedScrollView rootView, TextView explanation, LegendView legend) {
        this.rootView = rootView;
        this.explanation = explanation;
        this.legend = legend;
    }

    @Override
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumptionForecastBottomSheetBinding bind(View view) {
        // Holds the ID being looked up, so a missing explanation is reported before legend is
        // checked.
        int id;
        missingId: {
            id = R.id.explanation;
            TextView explanation = ViewBindings.findChildViewById(view, id);
            if (explanation == null) {
                break missingId;
            }
            id = R.id.legend;
            LegendView legend = ViewBindings.findChildViewById(view, id);
            if (legend == null) {
                break missingId;
            }
            // ClassCastException here if the root is not a NestedScrollView.
            return new ConsumptionForecastBottomSheetBinding((NestedScrollView) view, explanation, legend);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
