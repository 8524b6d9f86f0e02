/*
 * Wraps the consumption_forecast layout, including three nested layouts. The chart, overview and
 * summary-category children are each found by ID and passed to their own binding's bind, so their
 * inner views are reached through chartBinding, overviewBinding and summaryCategoriesBinding.
 * inflate creates the tree and hands the root to bind. bind checks ten IDs in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. The root must be a
 * LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.MenuItemView;

/**
 * Binds the views of layout consumption_forecast.
 */
public final class ConsumptionForecastBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Inner binding of the chart layout, built from the child view with ID chartBinding.
     */
    public final ConsumptionForecastChartBinding chartBinding;
    public final TextView chartDateLabel;
    public final LinearLayout contentLayout;
    /**
     * Kept as a plain View, not wrapped in a binding like the other nested layouts.
     */
    public final View errorBinding;
    public final ImageView helpButton;
    /**
     * Inner binding built by OverviewBinding.bind from the overviewBinding child.
     */
    public final OverviewBinding overviewBinding;
    public final CategoriesBinding summaryCategoriesBinding;
    public final RecyclerView summaryList;
    public final MenuItemView temperatureChartToggle;
    public final MaterialToolbar toolbar;

    public ConsumptionForecastBinding(LinearLayout rootView, ConsumptionForecastChartBinding chartBinding, TextView chartDateLabel, LinearLayout contentLayout, View errorBinding, ImageView helpButton, OverviewBinding overviewBinding, CategoriesBinding summaryCategoriesBinding, RecyclerView summaryList, MenuItemView temperatureChartToggle, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.chartBinding = chartBinding;
        this.chartDateLabel = chartDateLabel;
        this.contentLayout = contentLayout;
        this.errorBinding = errorBinding;
        this.helpButton = helpButton;
        this.overviewBinding = overviewBinding;
        this.summaryCategoriesBinding = summaryCategoriesBinding;
        this.summaryList = summaryList;
        this.temperatureChartToggle = temperatureChartToggle;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Null parent: the root gets no parent layout parameters and stays detached.
     */
    public static ConsumptionForecastBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and adds the root by hand, so bind receives the layout root itself.
     * attachToParent true with a null parent throws NullPointerException.
     */
    public static ConsumptionForecastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.consumption_forecast, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static ConsumptionForecastBinding bind(View view) {
        // Each lookup overwrites id first, and a break leaves it unchanged, so the error names the
        // first missing view; for example, a missing helpButton is reported while overviewBinding
        // and later views go unchecked.
        int id;
        missingId: {
            id = R.id.chartBinding;
            View chartBindingView = ViewBindings.findChildViewById(view, id);
            if (chartBindingView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining outer lookups. If the chart layout lacks
            // one of its own views, ConsumptionForecastChartBinding.bind throws with that inner
            // ID, and chartDateLabel and the views after it are never looked up.
            ConsumptionForecastChartBinding chartBinding = ConsumptionForecastChartBinding.bind(chartBindingView);
            id = R.id.chartDateLabel;
            TextView chartDateLabel = ViewBindings.findChildViewById(view, id);
            if (chartDateLabel == null) {
                break missingId;
            }
            id = R.id.contentLayout;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }
            id = R.id.errorBinding;
            View errorBinding = ViewBindings.findChildViewById(view, id);
            if (errorBinding == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.overviewBinding;
            View overviewBindingView = ViewBindings.findChildViewById(view, id);
            if (overviewBindingView == null) {
                break missingId;
            }
            // Like the chart, the overview child is bound as soon as it is found, before
            // summaryCategoriesBinding is searched for.
            OverviewBinding overviewBinding = OverviewBinding.bind(overviewBindingView);
            id = R.id.summaryCategoriesBinding;
            View summaryCategoriesBindingView = ViewBindings.findChildViewById(view, id);
            if (summaryCategoriesBindingView == null) {
                break missingId;
            }
            CategoriesBinding summaryCategoriesBinding = CategoriesBinding.bind(summaryCategoriesBindingView);
            id = R.id.summaryList;
            RecyclerView summaryList = ViewBindings.findChildViewById(view, id);
            if (summaryList == null) {
                break missingId;
            }
            id = R.id.temperatureChartToggle;
            MenuItemView temperatureChartToggle = ViewBindings.findChildViewById(view, id);
            if (temperatureChartToggle == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all ten lookups and the three nested binds succeed; the cast needs a
            // LinearLayout root.
            return new ConsumptionForecastBinding((LinearLayout) view, chartBinding, chartDateLabel, contentLayout, errorBinding, helpButton, overviewBinding, summaryCategoriesBinding, summaryList, temperatureChartToggle, toolbar);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
