/*
 * Gathers the views of a trend chart into typed fields so callers reach them without lookups: bind
 * searches the given root for each of the seven required children by id, and once all are found it
 * stores them with the root in one instance. The constructor checks nothing, so only bind
 * guarantees that every field is non-null; code that builds an instance directly must supply all
 * views itself.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.part.ChartGrid;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartSamplesScale;

/**
 * Binds the views of layout trend_chart_view.
 */
public final class TrendChartViewBinding implements ViewBinding {
    /**
     * The view bind was called on, cast to LinearLayout; getRoot returns it.
     */
    public final LinearLayout rootView;
    public final ChartGrid chartBackground;
    public final ChartSamplesScale datesScale;
    public final TextView gridUnit;
    public final View gridValuesScale;
    public final TextView priceUnit;
    public final View priceValuesScale;
    public final View viewport;

    public TrendChartViewBinding(LinearLayout rootView, ChartGrid chartBackground, ChartSamplesScale datesScale, TextView gridUnit, View gridValuesScale, TextView priceUnit, View priceValuesScale, View viewport) {
        this.rootView = rootView;
        this.chartBackground = chartBackground;
        this.datesScale = datesScale;
        this.gridUnit = gridUnit;
        this.gridValuesScale = gridValuesScale;
        this.priceUnit = priceUnit;
        this.priceValuesScale = priceValuesScale;
        this.viewport = viewport;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TrendChartViewBinding bind(View view) {
        // Holds the id currently being looked up, so after a miss it still names the view that was
        // not found.
        int id;
        // Each failed lookup breaks out of this labeled block, skipping the return and falling
        // through to the error below; the checks run in field order, so with both chartBackground
        // and viewport missing only chartBackground is reported.
        missingId: {
            id = R.id.chartBackground;
            ChartGrid chartBackground = ViewBindings.findChildViewById(view, id);
            if (chartBackground == null) {
                break missingId;
            }
            id = R.id.datesScale;
            ChartSamplesScale datesScale = ViewBindings.findChildViewById(view, id);
            if (datesScale == null) {
                break missingId;
            }
            id = R.id.gridUnit;
            TextView gridUnit = ViewBindings.findChildViewById(view, id);
            if (gridUnit == null) {
                break missingId;
            }
            id = R.id.gridValuesScale;
            View gridValuesScale = ViewBindings.findChildViewById(view, id);
            if (gridValuesScale == null) {
                break missingId;
            }
            id = R.id.priceUnit;
            TextView priceUnit = ViewBindings.findChildViewById(view, id);
            if (priceUnit == null) {
                break missingId;
            }
            id = R.id.priceValuesScale;
            View priceValuesScale = ViewBindings.findChildViewById(view, id);
            if (priceValuesScale == null) {
                break missingId;
            }
            id = R.id.viewport;
            View viewport = ViewBindings.findChildViewById(view, id);
            if (viewport == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new TrendChartViewBinding((LinearLayout) view, chartBackground, datesScale, gridUnit, gridValuesScale, priceUnit, priceValuesScale, viewport);
        }
        // Turns the numeric id into its resource name, so the message names the layout id rather
        // than a bare integer.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
