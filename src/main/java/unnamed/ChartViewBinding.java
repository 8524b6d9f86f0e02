/*
 * Collects the eighteen required child views of a chart layout under a LinearLayout root: two
 * ChartLayout areas with unit labels, three selection anchors, eight line views, a stacked-bars
 * series, an axis placeholder and a time axis view. bind looks them up one by one, in alphabetical
 * order of their id names, and builds the binding only after every lookup has succeeded. The first
 * gap ends the search and raises a NullPointerException naming that id. The fields are final, so
 * one binding always refers to the same view tree.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.details.common.summary.DetailsSummaryShortcutView;
import com.zenbetor.vicare.view.chart.ChartLayout;
import com.zenbetor.vicare.view.chart.part.ChartSeriesStackedBars;

/**
 * Binds the views of layout chart_view.
 */
public final class ChartViewBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the very view handed to bind.
     */
    public final LinearLayout rootView;
    public final ChartLayout aboveChartLayout;
    public final View aboveSelectionAnchor;
    public final TextView aboveUnitLabel;
    public final View barsSelectionAnchor;
    public final ChartLayout chartLayout;
    /**
     * line1 through line8 are eight separate required views, each typed as plain View; a layout
     * with fewer than eight makes bind throw.
     */
    public final View line1;
    public final View line2;
    public final View line3;
    public final View line4;
    public final View line5;
    public final View line6;
    public final View line7;
    public final View line8;
    public final View linesSelectionAnchor;
    public final ChartSeriesStackedBars stackedBars;
    public final View startHorizontalAxisPlaceholder;
    public final DetailsSummaryShortcutView timeAxis;
    public final TextView unitLabel;

    /**
     * References are copied without null checks; only bind verifies that the views are present, so
     * direct callers must pass non-null views themselves.
     */
    public ChartViewBinding(LinearLayout rootView, ChartLayout aboveChartLayout, View aboveSelectionAnchor, TextView aboveUnitLabel, View barsSelectionAnchor, ChartLayout chartLayout, View line1, View line2, View line3, View line4, View line5, View line6, View line7, View line8, View linesSelectionAnchor, ChartSeriesStackedBars stackedBars, View startHorizontalAxisPlaceholder, DetailsSummaryShortcutView timeAxis, TextView unitLabel) {
        this.rootView = rootView;
        this.aboveChartLayout = aboveChartLayout;
        this.aboveSelectionAnchor = aboveSelectionAnchor;
        this.aboveUnitLabel = aboveUnitLabel;
        this.barsSelectionAnchor = barsSelectionAnchor;
        this.chartLayout = chartLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.line5 = line5;
        this.line6 = line6;
        this.line7 = line7;
        this.line8 = line8;
        this.linesSelectionAnchor = linesSelectionAnchor;
        this.stackedBars = stackedBars;
        this.startHorizontalAxisPlaceholder = startHorizontalAxisPlaceholder;
        this.timeAxis = timeAxis;
        this.unitLabel = unitLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ChartViewBinding bind(View view) {
        // Tracks the id currently being looked up; after a break it still holds the failing id.
        int id;
        // Breaking out of this block skips the return and falls through to the error; the return
        // is reached only if all eighteen lookups found a view.
        missingId: {
            id = R.id.aboveChartLayout;
            // The generic result is cast to the declared type at this assignment, so a view of
            // another class under this id throws ClassCastException instead of the missing-view
            // error.
            ChartLayout aboveChartLayout = ViewBindings.findChildViewById(view, id);
            if (aboveChartLayout == null) {
                break missingId;
            }
            id = R.id.aboveSelectionAnchor;
            View aboveSelectionAnchor = ViewBindings.findChildViewById(view, id);
            if (aboveSelectionAnchor == null) {
                break missingId;
            }
            id = R.id.aboveUnitLabel;
            TextView aboveUnitLabel = ViewBindings.findChildViewById(view, id);
            if (aboveUnitLabel == null) {
                break missingId;
            }
            id = R.id.barsSelectionAnchor;
            View barsSelectionAnchor = ViewBindings.findChildViewById(view, id);
            if (barsSelectionAnchor == null) {
                break missingId;
            }
            id = R.id.chartLayout;
            ChartLayout chartLayout = ViewBindings.findChildViewById(view, id);
            if (chartLayout == null) {
                break missingId;
            }
            // Example: if line1 and line2 exist but line3 is absent, the search stops at line3,
            // the later ids are never looked up, and the message names line3 even if unitLabel is
            // also missing.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(view, id);
            if (line1 == null) {
                break missingId;
            }
            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(view, id);
            if (line2 == null) {
                break missingId;
            }
            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(view, id);
            if (line3 == null) {
                break missingId;
            }
            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(view, id);
            if (line4 == null) {
                break missingId;
            }
            id = R.id.line5;
            View line5 = ViewBindings.findChildViewById(view, id);
            if (line5 == null) {
                break missingId;
            }
            id = R.id.line6;
            View line6 = ViewBindings.findChildViewById(view, id);
            if (line6 == null) {
                break missingId;
            }
            id = R.id.line7;
            View line7 = ViewBindings.findChildViewById(view, id);
            if (line7 == null) {
                break missingId;
            }
            id = R.id.line8;
            View line8 = ViewBindings.findChildViewById(view, id);
            if (line8 == null) {
                break missingId;
            }
            id = R.id.linesSelectionAnchor;
            View linesSelectionAnchor = ViewBindings.findChildViewById(view, id);
            if (linesSelectionAnchor == null) {
                break missingId;
            }
            id = R.id.stackedBars;
            ChartSeriesStackedBars stackedBars = ViewBindings.findChildViewById(view, id);
            if (stackedBars == null) {
                break missingId;
            }
            id = R.id.startHorizontalAxisPlaceholder;
            View startHorizontalAxisPlaceholder = ViewBindings.findChildViewById(view, id);
            if (startHorizontalAxisPlaceholder == null) {
                break missingId;
            }
            id = R.id.timeAxis;
            DetailsSummaryShortcutView timeAxis = ViewBindings.findChildViewById(view, id);
            if (timeAxis == null) {
                break missingId;
            }
            id = R.id.unitLabel;
            TextView unitLabel = ViewBindings.findChildViewById(view, id);
            if (unitLabel == null) {
                break missingId;
            }
            // Arguments follow the constructor's parameter order, which matches the lookup order;
            // swapping two View arguments such as line4 and line5 would still compile and would
            // swap the fields.
            return new ChartViewBinding((LinearLayout) view, aboveChartLayout, aboveSelectionAnchor, aboveUnitLabel, barsSelectionAnchor, chartLayout, line1, line2, line3, line4, line5, line6, line7, line8, linesSelectionAnchor, stackedBars, startHorizontalAxisPlaceholder, timeAxis, unitLabel);
        }
        // Resolves the failing id to its package:id/entry name; this runs only on the failure
        // path.
        String name = view.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
