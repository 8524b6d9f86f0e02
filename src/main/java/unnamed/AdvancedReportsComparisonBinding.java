/*
 * Binds the comparison screen's layout. inflate builds the tree from
 * R.layout.advanced_reports_comparison and hands the root to bind, which finds thirteen children
 * below it and passes them with the root to the constructor. Six of the children are included
 * layouts, each wrapped by its own binding class's bind as soon as it is found. The other seven
 * are plain views that are stored as they are. The constructor only stores what it is given, so
 * the non-null fields depend on the object having been built through bind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout advanced_reports_comparison.
 */
public final class AdvancedReportsComparisonBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Each field typed as a *Binding wraps an included layout. It is built by that class's bind on
     * the view found under the include's id.
     */
    public final BaselineControlsBinding baselineControls;
    public final TextView cardLabel;
    public final AdvancedReportsComparisonChartBinding chart;
    public final ChartTypePickerBinding chartTypePicker;
    public final ComparedControlsBinding comparedControls;
    public final AdvancedReportsEmptyDataBinding emptyData;
    public final ResolutionsBinding resolutionPicker;
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * comparedList and statisticsList are both RecyclerViews, looked up under separate ids.
     */
    public final RecyclerView comparedList;
    public final MaterialCardView comparedValueCard;
    public final TextView comparedValueLabel;
    public final RecyclerView statisticsList;
    public final MaterialToolbar toolbar;

    /**
     * No argument is checked here. A binding built directly, rather than through bind, can hold
     * nulls.
     */
    public AdvancedReportsComparisonBinding(LinearLayout rootView, BaselineControlsBinding baselineControls, TextView cardLabel, AdvancedReportsComparisonChartBinding chart, ChartTypePickerBinding chartTypePicker, ComparedControlsBinding comparedControls, AdvancedReportsEmptyDataBinding emptyData, ResolutionsBinding resolutionPicker, SwipeRefreshLayout swipeRefresh, RecyclerView comparedList, MaterialCardView comparedValueCard, TextView comparedValueLabel, RecyclerView statisticsList, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.baselineControls = baselineControls;
        this.cardLabel = cardLabel;
        this.chart = chart;
        this.chartTypePicker = chartTypePicker;
        this.comparedControls = comparedControls;
        this.emptyData = emptyData;
        this.resolutionPicker = resolutionPicker;
        this.swipeRefresh = swipeRefresh;
        this.comparedList = comparedList;
        this.comparedValueCard = comparedValueCard;
        this.comparedValueLabel = comparedValueLabel;
        this.statisticsList = statisticsList;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * The root is inflated with no parent, so no container's layout params are applied to it.
     */
    public static AdvancedReportsComparisonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to inflate with attachToRoot false, so the root gets layout params
     * built for that parent. It is then attached by hand only when asked. If attachToParent is
     * true, parent must be non-null, or addView throws NullPointerException.
     */
    public static AdvancedReportsComparisonBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.advanced_reports_comparison, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind works the same whether or not the root was attached, because its lookups search
        // only below root.
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static AdvancedReportsComparisonBinding bind(View view) {
        int id;
        missingId: {
            // Lookups run top to bottom, and each include is bound right after it is found. Any
            // exception from a nested bind leaves this method directly and skips the missingId
            // block, so later ids here are never checked.
            id = R.id.baselineControls;
            View baselineControlsView = ViewBindings.findChildViewById(view, id);
            if (baselineControlsView == null) {
                break missingId;
            }
            BaselineControlsBinding baselineControls = BaselineControlsBinding.bind(baselineControlsView);
            id = R.id.cardLabel;
            TextView cardLabel = ViewBindings.findChildViewById(view, id);
            if (cardLabel == null) {
                break missingId;
            }
            // R.id.chart is matched below this root. AdvancedReportsComparisonChartBinding.bind
            // then searches below the found view for bar and donut, and binds each of them in
            // turn.
            id = R.id.chart;
            View chartView = ViewBindings.findChildViewById(view, id);
            if (chartView == null) {
                break missingId;
            }
            AdvancedReportsComparisonChartBinding chart = AdvancedReportsComparisonChartBinding.bind(chartView);
            id = R.id.chartTypePicker;
            View chartTypePickerView = ViewBindings.findChildViewById(view, id);
            if (chartTypePickerView == null) {
                break missingId;
            }
            ChartTypePickerBinding chartTypePicker = ChartTypePickerBinding.bind(chartTypePickerView);
            id = R.id.comparedControls;
            View comparedControlsView = ViewBindings.findChildViewById(view, id);
            if (comparedControlsView == null) {
                break missingId;
            }
            ComparedControlsBinding comparedControls = ComparedControlsBinding.bind(comparedControlsView);
            id = R.id.emptyData;
            View emptyDataView = ViewBindings.findChildViewById(view, id);
            if (emptyDataView == null) {
                break missingId;
            }
            AdvancedReportsEmptyDataBinding emptyData = AdvancedReportsEmptyDataBinding.bind(emptyDataView);
            id = R.id.resolutionPicker;
            View resolutionPickerView = ViewBindings.findChildViewById(view, id);
            if (resolutionPickerView == null) {
                break missingId;
            }
            ResolutionsBinding resolutionPicker = ResolutionsBinding.bind(resolutionPickerView);
            // From here on, the six remaining lookups are plain views with no nested bind.
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.comparedList;
            RecyclerView comparedList = ViewBindings.findChildViewById(view, id);
            if (comparedList == null) {
                break missingId;
            }
            id = R.id.comparedValueCard;
            MaterialCardView comparedValueCard = ViewBindings.findChildViewById(view, id);
            if (comparedValueCard == null) {
                break missingId;
            }
            id = R.id.comparedValueLabel;
            TextView comparedValueLabel = ViewBindings.findChildViewById(view, id);
            if (comparedValueLabel == null) {
                break missingId;
            }
            id = R.id.statisticsList;
            RecyclerView statisticsList = ViewBindings.findChildViewById(view, id);
            if (statisticsList == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // This is reached only after all thirteen lookups and the six nested binds succeed.
            // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
            return new AdvancedReportsComparisonBinding((LinearLayout) view, baselineControls, cardLabel, chart, chartTypePicker, comparedControls, emptyData, resolutionPicker, swipeRefresh, comparedList, comparedValueCard, comparedValueLabel, statisticsList, toolbar);
        }
        // For example, if everything is found except toolbar, id still holds R.id.toolbar, the
        // last value assigned before the break, and the message names it.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
