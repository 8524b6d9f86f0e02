/*
 * Binds the weather history screen: a LinearLayout root with text views for city, day, temperature
 * and headers, two recycler views, a swipe refresh layout, a card, a separator and three included
 * layouts wrapped in their own bindings. inflate creates the layout and hands its root to bind,
 * which looks up thirteen children in a fixed order and turns each included one into a nested
 * binding as soon as it is found. Any absent child stops the lookups and is named in the
 * exception.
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

import com.google.android.material.card.MaterialCardView;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout weather_history.
 */
public final class WeatherHistoryBinding implements ViewBinding {
    public final LinearLayout rootView;
    /**
     * Nested binding of the included chart layout, built by ChartBinding.bind from the child with
     * id chartBinding rather than stored as a raw view.
     */
    public final ChartBinding chartBinding;
    public final TextView chartHeader;
    public final View chartSeparator;
    public final TextView city;
    public final TextView day;
    public final RecyclerView daySummary;
    public final ErrorBinding errorBinding;
    public final NavigationBarIncludeBinding navigationBarBinding;
    public final RecyclerView summary;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView temperature;
    public final TextView weeklySummaryHeader;
    public final MaterialCardView externalTemperatureSensorLabel;

    public WeatherHistoryBinding(LinearLayout rootView, ChartBinding chartBinding, TextView chartHeader, View chartSeparator, TextView city, TextView day, RecyclerView daySummary, ErrorBinding errorBinding, NavigationBarIncludeBinding navigationBarBinding, RecyclerView summary, SwipeRefreshLayout swipeRefresh, TextView temperature, TextView weeklySummaryHeader, MaterialCardView externalTemperatureSensorLabel) {
        this.rootView = rootView;
        this.chartBinding = chartBinding;
        this.chartHeader = chartHeader;
        this.chartSeparator = chartSeparator;
        this.city = city;
        this.day = day;
        this.daySummary = daySummary;
        this.errorBinding = errorBinding;
        this.navigationBarBinding = navigationBarBinding;
        this.summary = summary;
        this.swipeRefresh = swipeRefresh;
        this.temperature = temperature;
        this.weeklySummaryHeader = weeklySummaryHeader;
        this.externalTemperatureSensorLabel = externalTemperatureSensorLabel;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static WeatherHistoryBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    public static WeatherHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false keeps the return value the inflated root; attaching happens by addView only
        // when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.weather_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherHistoryBinding bind(View view) {
        int id;
        // A break leaves the block with id still set to the failed lookup; e.g. if chartHeader and
        // chartSeparator exist but city does not, id is R.id.city.
        missingId: {
            id = R.id.chartBinding;
            View chartBindingView = ViewBindings.findChildViewById(view, id);
            if (chartBindingView == null) {
                break missingId;
            }
            // The nested bind runs before the remaining lookups and any exception it throws
            // propagates from here, so a failure inside ChartBinding.bind is reported ahead of a
            // missing city or summary.
            ChartBinding chartBinding = ChartBinding.bind(chartBindingView);
            id = R.id.chartHeader;
            TextView chartHeader = ViewBindings.findChildViewById(view, id);
            if (chartHeader == null) {
                break missingId;
            }
            id = R.id.chartSeparator;
            View chartSeparator = ViewBindings.findChildViewById(view, id);
            if (chartSeparator == null) {
                break missingId;
            }
            id = R.id.city;
            TextView city = ViewBindings.findChildViewById(view, id);
            if (city == null) {
                break missingId;
            }
            id = R.id.day;
            TextView day = ViewBindings.findChildViewById(view, id);
            if (day == null) {
                break missingId;
            }
            id = R.id.daySummary;
            RecyclerView daySummary = ViewBindings.findChildViewById(view, id);
            if (daySummary == null) {
                break missingId;
            }
            id = R.id.errorBinding;
            View errorBindingView = ViewBindings.findChildViewById(view, id);
            if (errorBindingView == null) {
                break missingId;
            }
            // The included error layout gets its own binding; its view must exist under
            // R.id.errorBinding, otherwise the break reports that id.
            ErrorBinding errorBinding = ErrorBinding.bind(errorBindingView);
            id = R.id.navigationBarBinding;
            View navigationBarBindingView = ViewBindings.findChildViewById(view, id);
            if (navigationBarBindingView == null) {
                break missingId;
            }
            // Same pattern for the navigation bar include, bound before summary is looked up.
            NavigationBarIncludeBinding navigationBarBinding = NavigationBarIncludeBinding.bind(navigationBarBindingView);
            id = R.id.summary;
            RecyclerView summary = ViewBindings.findChildViewById(view, id);
            if (summary == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.temperature;
            TextView temperature = ViewBindings.findChildViewById(view, id);
            if (temperature == null) {
                break missingId;
            }
            id = R.id.weeklySummaryHeader;
            TextView weeklySummaryHeader = ViewBindings.findChildViewById(view, id);
            if (weeklySummaryHeader == null) {
                break missingId;
            }
            id = R.id.externalTemperatureSensorLabel;
            // The card is the last lookup, so its absence is reported only when every earlier
            // child is present.
            MaterialCardView externalTemperatureSensorLabel = ViewBindings.findChildViewById(view, id);
            if (externalTemperatureSensorLabel == null) {
                break missingId;
            }
            // The root cast comes after all thirteen lookups and three nested binds, so a root
            // that is not a LinearLayout throws ClassCastException.
            return new WeatherHistoryBinding((LinearLayout) view, chartBinding, chartHeader, chartSeparator, city, day, daySummary, errorBinding, navigationBarBinding, summary, swipeRefresh, temperature, weeklySummaryHeader, externalTemperatureSensorLabel);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
