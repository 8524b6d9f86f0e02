/*
 * Collects the parts of a finance analysis chart card: the chart layout, a stacked bar series, a
 * values scale, a time-period dates scale, a unit label, three line-series views for earnings,
 * electricity costs and savings, and two selection anchors that are themselves bindings. bind
 * searches the card's children for each id in a fixed order and returns the binding only when
 * every one is present, so callers can use every field without null checks.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBarsWithIcons;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTimePeriodSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout item_finance_analysis_chart.
 */
public final class ItemFinanceAnalysisChartBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding for the bars selection anchor, built by BarsSelectionAnchorBinding.bind from
     * the child view with id barsSelectionAnchor.
     */
    public final BarsSelectionAnchorBinding barsSelectionAnchor;
    public final ChartLayout chartLayout;
    /**
     * Plain View fields: only the View type is required, so any widget carrying these ids
     * satisfies bind.
     */
    public final View chartSeriesLineEarnings;
    public final View chartSeriesLineElectricityCosts;
    public final View chartSeriesLineSavings;
    public final ChartTimePeriodSamplesScale datesScale;
    public final LinesSelectionAnchorBinding linesSelectionAnchor;
    public final ChartSeriesBarsWithIcons stackedChart;
    public final TextView unit;
    public final ChartValuesScale valuesScale;

    public ItemFinanceAnalysisChartBinding(LinearLayout rootView, BarsSelectionAnchorBinding barsSelectionAnchor, ChartLayout chartLayout, View chartSeriesLineEarnings, View chartSeriesLineElectricityCosts, View chartSeriesLineSavings, ChartTimePeriodSamplesScale datesScale, LinesSelectionAnchorBinding linesSelectionAnchor, ChartSeriesBarsWithIcons stackedChart, TextView unit, ChartValuesScale valuesScale) {
        this.rootView = rootView;
        this.barsSelectionAnchor = barsSelectionAnchor;
        this.chartLayout = chartLayout;
        this.chartSeriesLineEarnings = chartSeriesLineEarnings;
        this.chartSeriesLineElectricityCosts = chartSeriesLineElectricityCosts;
        this.chartSeriesLineSavings = chartSeriesLineSavings;
        this.datesScale = datesScale;
        this.linesSelectionAnchor = linesSelectionAnchor;
        this.stackedChart = stackedChart;
        this.unit = unit;
        this.valuesScale = valuesScale;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ItemFinanceAnalysisChartBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.barsSelectionAnchor;
            // The anchor is first looked up as a plain View so its absence is reported with this
            // card's id; it is then handed to BarsSelectionAnchorBinding.bind, which runs before
            // any later id is checked, so whatever that call throws ends this bind as well.
            View barsSelectionAnchorView = ViewBindings.findChildViewById(view, id);
            if (barsSelectionAnchorView == null) {
                break missingId;
            }
            BarsSelectionAnchorBinding barsSelectionAnchor = BarsSelectionAnchorBinding.bind(barsSelectionAnchorView);
            id = R.id.chartLayout;
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.chartSeriesLineEarnings;
            View chartSeriesLineEarnings = ViewBindings.findChildViewById(view, id);
            if (chartSeriesLineEarnings == null) {
                break missingId;
            }
            id = R.id.chartSeriesLineElectricityCosts;
            View chartSeriesLineElectricityCosts = ViewBindings.findChildViewById(view, id);
            if (chartSeriesLineElectricityCosts == null) {
                break missingId;
            }
            id = R.id.chartSeriesLineSavings;
            View chartSeriesLineSavings = ViewBindings.findChildViewById(view, id);
            if (chartSeriesLineSavings == null) {
                break missingId;
            }
            id = R.id.datesScale;
            ChartTimePeriodSamplesScale datesScale = ViewBindings.findChildViewById(view, id);
            if (datesScale == null) {
                break missingId;
            }
            id = R.id.linesSelectionAnchor;
            View linesSelectionAnchorView = ViewBindings.findChildViewById(view, id);
            if (linesSelectionAnchorView == null) {
                break missingId;
            }
            LinesSelectionAnchorBinding linesSelectionAnchor = LinesSelectionAnchorBinding.bind(linesSelectionAnchorView);
            // The only id here spelled with an underscore, R.id.stacked_chart, while the field is
            // stackedChart; renaming the layout id means changing this line.
            id = R.id.stacked_chart;
            ChartSeriesBarsWithIcons stackedChart = ViewBindings.findChildViewById(view, id);
            if (stackedChart == null) {
                break missingId;
            }
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(view, id);
            if (unit == null) {
                break missingId;
            }
            id = R.id.valuesScale;
            ChartValuesScale valuesScale = ViewBindings.findChildViewById(view, id);
            if (valuesScale == null) {
                break missingId;
            }
            // The cast comes after all ten lookups, so a missing child is reported before a root
            // that is not a LinearLayout causes ClassCastException.
            return new ItemFinanceAnalysisChartBinding((LinearLayout) view, barsSelectionAnchor, chartLayout, chartSeriesLineEarnings, chartSeriesLineElectricityCosts, chartSeriesLineSavings, datesScale, linesSelectionAnchor, stackedChart, unit, valuesScale);
        }
        // id still holds the last id tried, e.g. R.id.unit if the unit label was the first child
        // not found; getResourceName turns it into the full package:type/entry name for the
        // message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
