/*
 * Holds the views of one energy balance chart item: a stacked bar series, energy, gas and thermal
 * line series, a date scale, a unit label, two selection anchors, an above-chart layout and the
 * above and balance texts. bind resolves them from an inflated root in a fixed order and stops at
 * the first one it cannot find. The two selection anchors are bindings of their own, built from
 * the anchor views found here.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTimePeriodSamplesScale;

/**
 * Binds the views of layout item_thermal_analysis_energy_balance_chart.
 */
public final class EnergyBalanceChartBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SelectionAnchorBinding barsSelectionAnchor;
    public final ChartLayout chartLayout;
    public final ChartSeriesLine energyLine;
    public final ChartSeriesLine gasLine;
    public final ChartSeriesLine thermalLine;
    public final ChartTimePeriodSamplesScale datesScale;
    public final SingleViewBinding linesSelectionAnchor;
    public final ChartSeriesStackedBars stackedBars;
    public final TextView unit;
    /**
     * The above-chart layout and its two texts are null only when the short constructor was used;
     * bind always supplies them.
     */
    public final ChartLayout aboveChartLayout;
    public final TextView aboveText;
    public final TextView balanceText;

    public EnergyBalanceChartBinding(ConstraintLayout rootView, SelectionAnchorBinding barsSelectionAnchor, ChartLayout chartLayout, ChartSeriesLine energyLine, ChartSeriesLine gasLine, ChartSeriesLine thermalLine, ChartTimePeriodSamplesScale datesScale, SingleViewBinding linesSelectionAnchor, ChartSeriesStackedBars stackedBars, TextView unit, ChartLayout aboveChartLayout, TextView aboveText, TextView balanceText) {
        this.rootView = rootView;
        this.barsSelectionAnchor = barsSelectionAnchor;
        this.chartLayout = chartLayout;
        this.energyLine = energyLine;
        this.gasLine = gasLine;
        this.thermalLine = thermalLine;
        this.datesScale = datesScale;
        this.linesSelectionAnchor = linesSelectionAnchor;
        this.stackedBars = stackedBars;
        this.unit = unit;
        this.aboveChartLayout = aboveChartLayout;
        this.aboveText = aboveText;
        this.balanceText = balanceText;
    }

    /**
     * For callers that look up only these views themselves; the other fields stay null.
     */
    public EnergyBalanceChartBinding(ConstraintLayout rootView, SelectionAnchorBinding barsSelectionAnchor, ChartLayout chartLayout, ChartSeriesLine energyLine, ChartSeriesLine gasLine, ChartSeriesLine thermalLine, ChartTimePeriodSamplesScale datesScale, SingleViewBinding linesSelectionAnchor, ChartSeriesStackedBars stackedBars, TextView unit) {
        this(rootView, barsSelectionAnchor, chartLayout, energyLine, gasLine, thermalLine, datesScale, linesSelectionAnchor, stackedBars, unit, null, null, null);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EnergyBalanceChartBinding bind(View view) {
        // Holds the id of the lookup in progress, so after a break the error message names the
        // missing view.
        int id;
        missingId: {
            id = R.id.barsSelectionAnchor;
            View barsSelectionAnchorView = ViewBindings.findChildViewById(view, id);
            if (barsSelectionAnchorView == null) {
                break missingId;
            }
            // The anchor view is handed to SelectionAnchorBinding.bind, so its own children are
            // resolved before the chart layout is looked up.
            SelectionAnchorBinding barsSelectionAnchor = SelectionAnchorBinding.bind(barsSelectionAnchorView);
            id = R.id.chartLayout;
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            // The field names differ from the ids: energyLine is found under
            // chartSeriesLineEnergy, and gasLine and thermalLine follow the same pattern.
            id = R.id.chartSeriesLineEnergy;
            ChartSeriesLine energyLine = ViewBindings.findChildViewById(view, id);
            if (energyLine == null) {
                break missingId;
            }
            id = R.id.chartSeriesLineGas;
            ChartSeriesLine gasLine = ViewBindings.findChildViewById(view, id);
            if (gasLine == null) {
                break missingId;
            }
            id = R.id.chartSeriesLineThermal;
            ChartSeriesLine thermalLine = ViewBindings.findChildViewById(view, id);
            if (thermalLine == null) {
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
            // Like the bars anchor, the lines anchor view is wrapped before the lookups go on,
            // here by SingleViewBinding.bind.
            SingleViewBinding linesSelectionAnchor = SingleViewBinding.bind(linesSelectionAnchorView);
            // stackedBars comes from the id stackedBarsChart.
            id = R.id.stackedBarsChart;
            ChartSeriesStackedBars stackedBars = ViewBindings.findChildViewById(view, id);
            if (stackedBars == null) {
                break missingId;
            }
            // The unit label is the last view the short constructor takes; every view looked up
            // after it is one that constructor leaves null.
            id = R.id.unit;
            TextView unit = ViewBindings.findChildViewById(view, id);
            if (unit == null) {
                break missingId;
            }
            // The above-chart views are looked up like the rest, so a layout without them makes
            // bind fail even though the short constructor would accept nulls for them.
            id = R.id.aboveChartLayout;
            ChartLayout aboveChartLayout = ViewBindings.findChildViewById(view, id);
            if (aboveChartLayout == null) {
                break missingId;
            }
            id = R.id.aboveText;
            TextView aboveText = ViewBindings.findChildViewById(view, id);
            if (aboveText == null) {
                break missingId;
            }
            id = R.id.balanceText;
            TextView balanceText = ViewBindings.findChildViewById(view, id);
            if (balanceText == null) {
                break missingId;
            }
            // All twelve lookups have succeeded at this point. The root is cast to
            // ConstraintLayout, which throws a ClassCastException for a root of another type.
            return new EnergyBalanceChartBinding((ConstraintLayout) view, barsSelectionAnchor, chartLayout, energyLine, gasLine, thermalLine, datesScale, linesSelectionAnchor, stackedBars, unit, aboveChartLayout, aboveText, balanceText);
        }
        // getResourceName turns the missing id into its full resource name for the message; an id
        // unknown to the resources throws Resources.NotFoundException instead.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
