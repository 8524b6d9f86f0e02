/*
 * Wraps the consumption_forecast_chart layout. There is no inflate method: bind takes an already
 * inflated view, as ConsumptionForecastBinding does with its chartBinding child, and searches only
 * below that view for ten IDs. The first missing view ends the search with a NullPointerException
 * naming it, which also ends the outer binding's bind. The root must be a LinearLayout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedLines;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout consumption_forecast_chart: the consumption forecast chart
 * (ConsumptionForecastFragment.showChart): unit labels, day and month scales, the two value
 * scales, the stacked bars, the statistic and forecast lines and the chart layout holding the data.
 */
public final class ConsumptionForecastChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView unit;
    /**
     * dayScale and monthScale share one view type, and valuesScale and valuesScaleSecondary share
     * another. If the layout swaps either pair of IDs, no cast here fails and the views are simply
     * taken in swapped roles.
     */
    public final ChartTaggedPeriodSamplesScale dayScale;
    public final ChartTaggedPeriodSamplesScale monthScale;
    public final ChartValuesScale valuesScale;
    public final ChartSeriesStackedBars stackedBars;
    public final ChartValuesScale valuesScaleSecondary;
    /**
     * A second unit label, separate from unit.
     */
    public final TextView unitTemperature;
    public final ChartSeriesStackedLines stackedLinesStatistic;
    public final ChartSeriesStackedLines stackedLinesForecast;
    public final ChartLayout chart;

    public ConsumptionForecastChartBinding(LinearLayout rootView, TextView unit, ChartTaggedPeriodSamplesScale dayScale, ChartTaggedPeriodSamplesScale monthScale, ChartValuesScale valuesScale, ChartSeriesStackedBars stackedBars, ChartValuesScale valuesScaleSecondary, TextView unitTemperature, ChartSeriesStackedLines stackedLinesStatistic, ChartSeriesStackedLines stackedLinesForecast, ChartLayout chart) {
        this.rootView = rootView;
        this.unit = unit;
        this.dayScale = dayScale;
        this.monthScale = monthScale;
        this.valuesScale = valuesScale;
        this.stackedBars = stackedBars;
        this.valuesScaleSecondary = valuesScaleSecondary;
        this.unitTemperature = unitTemperature;
        this.stackedLinesStatistic = stackedLinesStatistic;
        this.stackedLinesForecast = stackedLinesForecast;
        this.chart = chart;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumptionForecastChartBinding bind(View view) {
        // id is assigned before each lookup and kept on a break. For example, if stackedBars is
        // absent the error names R.id.stackedBars, and valuesScaleSecondary through chart are
        // never checked.
        int id;
        missingId: {
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(view, id);
            if (unit == null) {
                break missingId;
            }
            id = R.id.dayScale;
            ChartTaggedPeriodSamplesScale dayScale = ViewBindings.findChildViewById(view, id);
            if (dayScale == null) {
                break missingId;
            }
            id = R.id.monthScale;
            ChartTaggedPeriodSamplesScale monthScale = ViewBindings.findChildViewById(view, id);
            if (monthScale == null) {
                break missingId;
            }
            id = R.id.valuesScale;
            ChartValuesScale valuesScale = ViewBindings.findChildViewById(view, id);
            if (valuesScale == null) {
                break missingId;
            }
            id = R.id.stackedBars;
            ChartSeriesStackedBars stackedBars = ViewBindings.findChildViewById(view, id);
            if (stackedBars == null) {
                break missingId;
            }
            id = R.id.valuesScaleSecondary;
            ChartValuesScale valuesScaleSecondary = ViewBindings.findChildViewById(view, id);
            if (valuesScaleSecondary == null) {
                break missingId;
            }
            id = R.id.unitTemperature;
            TextView unitTemperature = ViewBindings.findChildViewById(view, id);
            if (unitTemperature == null) {
                break missingId;
            }
            id = R.id.stackedLinesStatistic;
            ChartSeriesStackedLines stackedLinesStatistic = ViewBindings.findChildViewById(view, id);
            if (stackedLinesStatistic == null) {
                break missingId;
            }
            id = R.id.stackedLinesForecast;
            ChartSeriesStackedLines stackedLinesForecast = ViewBindings.findChildViewById(view, id);
            if (stackedLinesForecast == null) {
                break missingId;
            }
            // Looked up last, so a missing chart is reported only when the other nine views are
            // all present.
            id = R.id.chart;
            ChartLayout chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            // Only after all ten lookups pass; a root that is not a LinearLayout throws
            // ClassCastException here.
            return new ConsumptionForecastChartBinding((LinearLayout) view, unit, dayScale, monthScale, valuesScale, stackedBars, valuesScaleSecondary, unitTemperature, stackedLinesStatistic, stackedLinesForecast, chart);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
