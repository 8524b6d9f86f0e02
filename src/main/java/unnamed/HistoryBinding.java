/*
 * Inflates or binds the history layout and holds typed references to its LinearLayout root and
 * seventeen children. Among them are four chart series, a date scale, three legends, two
 * ConstraintLayout groups, a tab layout and a recycler view. inflate creates the tree without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks every
 * child up in field order and throws on the first absent one; the constructor itself checks
 * nothing.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.energy.HistoryLegendView;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBars;
import com.zenbetor.vicare.view.chart.part.ChartSeriesLine;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale;

/**
 * Binds the views of layout history.
 */
public final class HistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ChartSeriesLine chart;
    public final ImageView chartPlaceholder;
    /**
     * Group is a ConstraintLayout helper that is itself a View, so findChildViewById returns it
     * like any other child.
     */
    public final Group contentGroup;
    public final TabLayout contentSelectionTabLayout;
    public final ChartTaggedPeriodSamplesScale dateScale;
    public final Group emptyViewGroup;
    /**
     * The field names are camelCase, but their ids are R.id.grouped_chart_primary and
     * R.id.grouped_chart_secondary, and stackedChart's is R.id.stacked_chart; a search of the
     * layout needs the snake_case form.
     */
    public final ChartSeriesBars groupedChartPrimary;
    public final ChartSeriesBars groupedChartSecondary;
    public final ImageView helpButton;
    public final TextView historyPeriodLabel;
    public final HistoryLegendView legendPrimary;
    public final HistoryLegendView legendSecondary;
    public final HistoryLegendView legendTotal;
    public final ChartSeriesStackedBars stackedChart;
    public final RecyclerView summaryEntries;
    public final HeadlineView summaryHeadline;
    public final MaterialToolbar toolbar;

    /**
     * Takes eighteen views without checks; bind passes only non-null ones.
     */
    public HistoryBinding(LinearLayout rootView, ChartSeriesLine chart, ImageView chartPlaceholder, Group contentGroup, TabLayout contentSelectionTabLayout, ChartTaggedPeriodSamplesScale dateScale, Group emptyViewGroup, ChartSeriesBars groupedChartPrimary, ChartSeriesBars groupedChartSecondary, ImageView helpButton, TextView historyPeriodLabel, HistoryLegendView legendPrimary, HistoryLegendView legendSecondary, HistoryLegendView legendTotal, ChartSeriesStackedBars stackedChart, RecyclerView summaryEntries, HeadlineView summaryHeadline, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chart = chart;
        this.chartPlaceholder = chartPlaceholder;
        this.contentGroup = contentGroup;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.dateScale = dateScale;
        this.emptyViewGroup = emptyViewGroup;
        this.groupedChartPrimary = groupedChartPrimary;
        this.groupedChartSecondary = groupedChartSecondary;
        this.helpButton = helpButton;
        this.historyPeriodLabel = historyPeriodLabel;
        this.legendPrimary = legendPrimary;
        this.legendSecondary = legendSecondary;
        this.legendTotal = legendTotal;
        this.stackedChart = stackedChart;
        this.summaryEntries = summaryEntries;
        this.summaryHeadline = summaryHeadline;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * With a null parent and no attaching, the root comes back detached and LayoutInflater ignores
     * its layout_ attributes, so the caller supplies layout params when adding it.
     */
    public static HistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that root is the layout's own root, not parent. A
        // non-null parent still lends its layout params. Attaching is done by addView below, which
        // throws NullPointerException if attachToParent is true with a null parent.
        View root = inflater.inflate(R.layout.history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static HistoryBinding bind(View view) {
        // Set before each lookup so that after break missingId it names the child that failed; a
        // return from inside the block skips the throw.
        int id;
        missingId: {
            // findChildViewById searches the root's descendants, never the root itself, and
            // returns null for a root that is not a ViewGroup; in that case bind fails on chart,
            // the first id.
            id = R.id.chart;
            ChartSeriesLine chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            id = R.id.chartPlaceholder;
            ImageView chartPlaceholder = ViewBindings.findChildViewById(view, id);
            if (chartPlaceholder == null) {
                break missingId;
            }
            id = R.id.contentGroup;
            Group contentGroup = ViewBindings.findChildViewById(view, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.dateScale;
            ChartTaggedPeriodSamplesScale dateScale = ViewBindings.findChildViewById(view, id);
            if (dateScale == null) {
                break missingId;
            }
            id = R.id.emptyViewGroup;
            Group emptyViewGroup = ViewBindings.findChildViewById(view, id);
            if (emptyViewGroup == null) {
                break missingId;
            }
            id = R.id.grouped_chart_primary;
            ChartSeriesBars groupedChartPrimary = ViewBindings.findChildViewById(view, id);
            if (groupedChartPrimary == null) {
                break missingId;
            }
            id = R.id.grouped_chart_secondary;
            ChartSeriesBars groupedChartSecondary = ViewBindings.findChildViewById(view, id);
            if (groupedChartSecondary == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.historyPeriodLabel;
            TextView historyPeriodLabel = ViewBindings.findChildViewById(view, id);
            if (historyPeriodLabel == null) {
                break missingId;
            }
            id = R.id.legendPrimary;
            HistoryLegendView legendPrimary = ViewBindings.findChildViewById(view, id);
            if (legendPrimary == null) {
                break missingId;
            }
            id = R.id.legendSecondary;
            HistoryLegendView legendSecondary = ViewBindings.findChildViewById(view, id);
            if (legendSecondary == null) {
                break missingId;
            }
            // A layout lacking both legendTotal and toolbar stops here, at the thirteenth of
            // seventeen lookups, and reports legendTotal; toolbar is never tried.
            id = R.id.legendTotal;
            HistoryLegendView legendTotal = ViewBindings.findChildViewById(view, id);
            if (legendTotal == null) {
                break missingId;
            }
            id = R.id.stacked_chart;
            // A view under this id must be a ChartSeriesStackedBars; the generic result is cast on
            // assignment, so another class throws ClassCastException instead of the missing-view
            // error.
            ChartSeriesStackedBars stackedChart = ViewBindings.findChildViewById(view, id);
            if (stackedChart == null) {
                break missingId;
            }
            id = R.id.summaryEntries;
            RecyclerView summaryEntries = ViewBindings.findChildViewById(view, id);
            if (summaryEntries == null) {
                break missingId;
            }
            id = R.id.summaryHeadline;
            HeadlineView summaryHeadline = ViewBindings.findChildViewById(view, id);
            if (summaryHeadline == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only after all seventeen children were found; the root cast then throws
            // ClassCastException if the inflated root is not a LinearLayout.
            return new HistoryBinding((LinearLayout) view, chart, chartPlaceholder, contentGroup, contentSelectionTabLayout, dateScale, emptyViewGroup, groupedChartPrimary, groupedChartSecondary, helpButton, historyPeriodLabel, legendPrimary, legendSecondary, legendTotal, stackedChart, summaryEntries, summaryHeadline, toolbar);
        }
        // Resolved from the root's Resources, so the message carries the id's name rather than its
        // number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
