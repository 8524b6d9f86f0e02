/*
 * Binds the history chart screen: chart containers and scales, bar series, legends, groups, a tab
 * layout, a summary list, a banner and a toolbar. bind performs 25 lookups in a fixed sequence and
 * throws a NullPointerException naming the first ID that finds nothing. The root is stored as a
 * plain View with no cast, so any root type is accepted. chart comes from its own R.id.chart
 * lookup in bind, but the shorter constructor fills it with the chartViewportLayout view, so which
 * view chart holds depends on how the instance was built.
 */
package unnamed;

import android.view.View;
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
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.ChartViewportLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesBars;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;
import com.zenbetor.vicare.view.chart.part.scale.samples.ChartTaggedPeriodSamplesScale;
import com.zenbetor.vicare.view.chart.part.scale.values.ChartValuesScale;

/**
 * Binds the views of layout fragment_history.
 */
public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Stored as a plain View and never cast, unlike the other bindings here, so bind accepts a
     * root of any type.
     */
    public final View rootView;
    public final ChartLayout chartLayout;
    public final ImageView chartPlaceholder;
    public final ChartViewportLayout chartViewportLayout;
    /**
     * ConstraintLayout Group found by ID like any other child; a missing group makes bind throw
     * just as a missing visible view would.
     */
    public final Group contentGroup;
    public final TabLayout contentSelectionTabLayout;
    /**
     * Shares its class with datesScale; the two are told apart only by their IDs, so swapping the
     * IDs in the layout would silently swap the fields.
     */
    public final ChartTaggedPeriodSamplesScale datesContextScale;
    public final ChartTaggedPeriodSamplesScale datesScale;
    public final Group emptyViewGroup;
    /**
     * Same class as groupedChartSecondary; only the IDs grouped_chart_primary and
     * grouped_chart_secondary decide which field gets which view.
     */
    public final ChartSeriesBars groupedChartPrimary;
    public final ChartSeriesBars groupedChartSecondary;
    public final ImageView helpButton;
    public final TextView legendHeadline;
    /**
     * One of four HistoryLegendView fields; bind looks each up by its own ID, so all four must
     * exist in the layout.
     */
    public final HistoryLegendView legendPrimary;
    public final HistoryLegendView legendSecondary;
    public final HistoryLegendView legendTertiary;
    public final HistoryLegendView legendTotal;
    public final PromotionalBannerView promotionalBanner;
    public final ChartSeriesStackedBars stackedChart;
    public final RecyclerView summaryEntries;
    public final HeadlineView summaryHeadline;
    public final MaterialToolbar toolbar;
    public final ChartValuesScale valuesScale;
    public final LinearLayout valuesScaleLayout;
    public final TextView valuesScaleUnit;
    /**
     * Set from the R.id.chart lookup when built by bind, but from chartViewportLayout when built
     * by the 25-view constructor.
     */
    public final ChartViewportLayout chart;

    /**
     * Takes every view directly and does no checks; a null argument is stored as given.
     */
    public FragmentHistoryBinding(View rootView, ChartLayout chartLayout, ImageView chartPlaceholder, ChartViewportLayout chartViewportLayout, Group contentGroup, TabLayout contentSelectionTabLayout, ChartTaggedPeriodSamplesScale datesContextScale, ChartTaggedPeriodSamplesScale datesScale, Group emptyViewGroup, ChartSeriesBars groupedChartPrimary, ChartSeriesBars groupedChartSecondary, ImageView helpButton, TextView legendHeadline, HistoryLegendView legendPrimary, HistoryLegendView legendSecondary, HistoryLegendView legendTertiary, HistoryLegendView legendTotal, PromotionalBannerView promotionalBanner, ChartSeriesStackedBars stackedChart, RecyclerView summaryEntries, HeadlineView summaryHeadline, MaterialToolbar toolbar, ChartValuesScale valuesScale, LinearLayout valuesScaleLayout, TextView valuesScaleUnit, ChartViewportLayout chart) {
        this.rootView = rootView;
        this.chartLayout = chartLayout;
        this.chartPlaceholder = chartPlaceholder;
        this.chartViewportLayout = chartViewportLayout;
        this.contentGroup = contentGroup;
        this.contentSelectionTabLayout = contentSelectionTabLayout;
        this.datesContextScale = datesContextScale;
        this.datesScale = datesScale;
        this.emptyViewGroup = emptyViewGroup;
        this.groupedChartPrimary = groupedChartPrimary;
        this.groupedChartSecondary = groupedChartSecondary;
        this.helpButton = helpButton;
        this.legendHeadline = legendHeadline;
        this.legendPrimary = legendPrimary;
        this.legendSecondary = legendSecondary;
        this.legendTertiary = legendTertiary;
        this.legendTotal = legendTotal;
        this.promotionalBanner = promotionalBanner;
        this.stackedChart = stackedChart;
        this.summaryEntries = summaryEntries;
        this.summaryHeadline = summaryHeadline;
        this.toolbar = toolbar;
        this.valuesScale = valuesScale;
        this.valuesScaleLayout = valuesScaleLayout;
        this.valuesScaleUnit = valuesScaleUnit;
        this.chart = chart;
    }

    /**
     * For callers that look up only these views themselves (HistoryChartFragment): its chartViewportLayout is also
     * the chart its subclasses read.
     */
    public FragmentHistoryBinding(View rootView, ChartLayout chartLayout, ImageView chartPlaceholder, ChartViewportLayout chartViewportLayout, Group contentGroup, TabLayout contentSelectionTabLayout, ChartTaggedPeriodSamplesScale datesContextScale, ChartTaggedPeriodSamplesScale datesScale, Group emptyViewGroup, ChartSeriesBars groupedChartPrimary, ChartSeriesBars groupedChartSecondary, ImageView helpButton, TextView legendHeadline, HistoryLegendView legendPrimary, HistoryLegendView legendSecondary, HistoryLegendView legendTertiary, HistoryLegendView legendTotal, PromotionalBannerView promotionalBanner, ChartSeriesStackedBars stackedChart, RecyclerView summaryEntries, HeadlineView summaryHeadline, MaterialToolbar toolbar, ChartValuesScale valuesScale, LinearLayout valuesScaleLayout, TextView valuesScaleUnit) {
        this(rootView, chartLayout, chartPlaceholder, chartViewportLayout, contentGroup, contentSelectionTabLayout, datesContextScale, datesScale, emptyViewGroup, groupedChartPrimary, groupedChartSecondary, helpButton, legendHeadline, legendPrimary, legendSecondary, legendTertiary, legendTotal, promotionalBanner, stackedChart, summaryEntries, summaryHeadline, toolbar, valuesScale, valuesScaleLayout, valuesScaleUnit, chartViewportLayout);
    }

    /**
     * Returns the root as a plain View, matching the uncast field.
     */
    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentHistoryBinding bind(View view) {
        // Holds the ID under search; a failed lookup leaves it set, so the code after the block
        // knows which view was missing.
        int id;
        missingId: {
            id = R.id.chartLayout;
            // findChildViewById searches beneath the root; a null result exits, and a view of
            // another type throws ClassCastException at this assignment.
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            id = R.id.chartPlaceholder;
            ImageView chartPlaceholder = ViewBindings.findChildViewById(view, id);
            if (chartPlaceholder == null) {
                break missingId;
            }
            id = R.id.chartViewportLayout;
            // Searched separately from chart at the end; both IDs must be present for bind to
            // succeed, even though the shorter constructor uses this view for both fields.
            ChartViewportLayout chartViewportLayout = ViewBindings.findChildViewById(view, id);
            if (chartViewportLayout == null) {
                break missingId;
            }
            id = R.id.contentGroup;
            // A Group lookup follows the same rule as the views; an absent contentGroup ID stops
            // bind here.
            Group contentGroup = ViewBindings.findChildViewById(view, id);
            if (contentGroup == null) {
                break missingId;
            }
            id = R.id.contentSelectionTabLayout;
            TabLayout contentSelectionTabLayout = ViewBindings.findChildViewById(view, id);
            if (contentSelectionTabLayout == null) {
                break missingId;
            }
            id = R.id.datesContextScale;
            // This lookup and the next both produce ChartTaggedPeriodSamplesScale; only the ID
            // chosen decides which field each view fills.
            ChartTaggedPeriodSamplesScale datesContextScale = ViewBindings.findChildViewById(view, id);
            if (datesContextScale == null) {
                break missingId;
            }
            id = R.id.datesScale;
            ChartTaggedPeriodSamplesScale datesScale = ViewBindings.findChildViewById(view, id);
            if (datesScale == null) {
                break missingId;
            }
            id = R.id.emptyViewGroup;
            Group emptyViewGroup = ViewBindings.findChildViewById(view, id);
            if (emptyViewGroup == null) {
                break missingId;
            }
            // The layout IDs for the two grouped series and the stacked series use underscores,
            // while the fields are camelCase, so renaming either side needs a matching edit here.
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
            id = R.id.legendHeadline;
            TextView legendHeadline = ViewBindings.findChildViewById(view, id);
            if (legendHeadline == null) {
                break missingId;
            }
            // Four legend lookups follow in a row, each for a distinct ID, so the four legend
            // fields may hold different views.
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
            id = R.id.legendTertiary;
            HistoryLegendView legendTertiary = ViewBindings.findChildViewById(view, id);
            if (legendTertiary == null) {
                break missingId;
            }
            id = R.id.legendTotal;
            HistoryLegendView legendTotal = ViewBindings.findChildViewById(view, id);
            if (legendTotal == null) {
                break missingId;
            }
            id = R.id.promotionalBanner;
            // The banner is required like the chart parts; a layout without promotionalBanner
            // makes the whole bind fail.
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.stacked_chart;
            ChartSeriesStackedBars stackedChart = ViewBindings.findChildViewById(view, id);
            if (stackedChart == null) {
                break missingId;
            }
            id = R.id.summaryEntries;
            // Only the RecyclerView is found here; nothing in this binding sets its adapter or
            // items.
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
            id = R.id.valuesScale;
            // valuesScale, valuesScaleLayout and valuesScaleUnit are three separate IDs, each of
            // which must be present.
            ChartValuesScale valuesScale = ViewBindings.findChildViewById(view, id);
            if (valuesScale == null) {
                break missingId;
            }
            id = R.id.valuesScaleLayout;
            LinearLayout valuesScaleLayout = ViewBindings.findChildViewById(view, id);
            if (valuesScaleLayout == null) {
                break missingId;
            }
            id = R.id.valuesScaleUnit;
            TextView valuesScaleUnit = ViewBindings.findChildViewById(view, id);
            if (valuesScaleUnit == null) {
                break missingId;
            }
            // Example: with all other 24 views present but no R.id.chart, every earlier lookup
            // passes and the message names chart, even though chartViewportLayout was found.
            id = R.id.chart;
            ChartViewportLayout chart = ViewBindings.findChildViewById(view, id);
            if (chart == null) {
                break missingId;
            }
            // Passes the root view uncast, so no ClassCastException can arise from the root; only
            // the child assignments can throw one.
            return new FragmentHistoryBinding(view, chartLayout, chartPlaceholder, chartViewportLayout, contentGroup, contentSelectionTabLayout, datesContextScale, datesScale, emptyViewGroup, groupedChartPrimary, groupedChartSecondary, helpButton, legendHeadline, legendPrimary, legendSecondary, legendTertiary, legendTotal, promotionalBanner, stackedChart, summaryEntries, summaryHeadline, toolbar, valuesScale, valuesScaleLayout, valuesScaleUnit, chart);
        }
        // Converts the remembered ID into its full resource name, such as the chart ID in
        // package:id/chart form, for the NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
