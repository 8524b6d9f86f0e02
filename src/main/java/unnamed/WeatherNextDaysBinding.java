/*
 * Holds typed references to the next-days forecast screen's views so callers need not look up ids
 * again. The static bind searches under a root view by id and builds the nested error layout's
 * binding from the view it finds. It then either returns a complete binding or throws an exception
 * naming the first id it could not find. The constructors let a caller that already holds the
 * views build a binding directly.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_weather_next_days.
 */
public final class WeatherNextDaysBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * A binding for the included error layout rather than a plain View; bind builds it from the
     * child with id error.
     */
    public final ErrorLayoutBinding error;
    /**
     * Holds the same view as rvForecasts whenever bind or the four-argument constructor creates
     * the binding.
     */
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView rvForecasts;

    public WeatherNextDaysBinding(ConstraintLayout rootView, ErrorLayoutBinding error, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, RecyclerView rvForecasts) {
        this.rootView = rootView;
        this.error = error;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.rvForecasts = rvForecasts;
    }

    /**
     * For callers that look up only these views themselves (WeatherNextDaysFragment): its recyclerView, looked up by
     * rvForecasts, is the rvForecasts it reads.
     */
    public WeatherNextDaysBinding(ConstraintLayout rootView, ErrorLayoutBinding error, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        // Passes recyclerView twice, so both list fields point to one RecyclerView.
        this(rootView, error, recyclerView, swipeRefresh, recyclerView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static WeatherNextDaysBinding bind(View view) {
        // id is set before each lookup and left unchanged on a miss, so after the labeled block it
        // holds the id of the view that was not found.
        int id;
        missingId: {
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so it exists even when a
            // later lookup fails and the method throws.
            ErrorLayoutBinding error = ErrorLayoutBinding.bind(errorView);
            // This lookup and the one below both use R.id.rvForecasts, so an absent list is
            // reported here, at the first of the two.
            id = R.id.rvForecasts;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.rvForecasts;
            RecyclerView rvForecasts = ViewBindings.findChildViewById(view, id);
            if (rvForecasts == null) {
                break missingId;
            }
            // The cast expects the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new WeatherNextDaysBinding((ConstraintLayout) view, error, recyclerView, swipeRefresh, rvForecasts);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
