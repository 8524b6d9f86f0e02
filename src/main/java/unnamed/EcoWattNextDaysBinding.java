/*
 * Holds the views of the eco_wattnext_days layout: its LinearLayout root, a swipe refresh layout,
 * a forecast list, a promotional banner, an error text and a LinearLayout named list. inflate
 * creates the tree and bind fills the five child fields by id lookup. If any child is not found,
 * bind throws with the resource name of the first missing id.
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

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;

/**
 * Binds the views of layout eco_watt_next_days.
 */
public final class EcoWattNextDaysBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvForecasts;
    public final PromotionalBannerView ecoGesturesBanner;
    public final TextView errorDescription;
    /**
     * A LinearLayout found by id among the root's descendants, a separate object from rootView.
     */
    public final LinearLayout list;

    public EcoWattNextDaysBinding(LinearLayout rootView, SwipeRefreshLayout refreshLayout, RecyclerView rvForecasts, PromotionalBannerView ecoGesturesBanner, TextView errorDescription, LinearLayout list) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvForecasts = rvForecasts;
        this.ecoGesturesBanner = ecoGesturesBanner;
        this.errorDescription = errorDescription;
        this.list = list;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EcoWattNextDaysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the returned View is the layout root rather than
     * parent. Parent still supplies layout params, and the root is added to it by hand only when
     * attachToParent is true, in which case parent must not be null.
     */
    public static EcoWattNextDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eco_watt_next_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoWattNextDaysBinding bind(View view) {
        // Set before every lookup, so after a break it still names the child that was not found.
        // The order below decides which id is reported when several are missing.
        int id;
        missingId: {
            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }
            id = R.id.rvForecasts;
            RecyclerView rvForecasts = ViewBindings.findChildViewById(view, id);
            if (rvForecasts == null) {
                break missingId;
            }
            id = R.id.ecoGesturesBanner;
            PromotionalBannerView ecoGesturesBanner = ViewBindings.findChildViewById(view, id);
            if (ecoGesturesBanner == null) {
                break missingId;
            }
            id = R.id.errorDescription;
            TextView errorDescription = ViewBindings.findChildViewById(view, id);
            if (errorDescription == null) {
                break missingId;
            }
            id = R.id.list;
            LinearLayout list = ViewBindings.findChildViewById(view, id);
            if (list == null) {
                break missingId;
            }
            // All five lookups succeeded. Only now is the root cast, so a root that is not a
            // LinearLayout throws ClassCastException here.
            return new EcoWattNextDaysBinding((LinearLayout) view, refreshLayout, rvForecasts, ecoGesturesBanner, errorDescription, list);
        }
        // Example: with only errorDescription missing, the three lookups before it pass and the
        // message carries errorDescription's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
