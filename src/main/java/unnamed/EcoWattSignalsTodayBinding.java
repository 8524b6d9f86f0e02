/*
 * Holds the views of fragment_ecowatt_signals_today, whose root is a SwipeRefreshLayout rather
 * than a LinearLayout. Its children are a nested scroll content view, a promotional banner, a
 * nested ErrorViewBinding, a status icon, a forecast list and three text views. There is no
 * inflate here: bind takes an already inflated root, looks up the eight children by id in a fixed
 * order, and builds the binding only when every one is found.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;

/**
 * Binds the views of layout fragment_ecowatt_signals_today.
 */
public final class EcoWattSignalsTodayBinding implements ViewBinding {
    /**
     * The root itself, which getRoot returns.
     */
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView content;
    public final PromotionalBannerView ecoGesturesBanner;
    /**
     * A nested binding built from the child with id error by ErrorViewBinding.bind, not a view.
     */
    public final ErrorViewBinding error;
    public final ImageView imageConsumptionStatusIcon;
    public final RecyclerView rvForecast;
    /**
     * Holds the same root view as swipeRefresh, because bind passes the cast root for both. Either
     * field therefore refers to the one SwipeRefreshLayout, and a refresh state set through one
     * shows through the other.
     */
    public final SwipeRefreshLayout swipeRefresh2;
    public final TextView textConsumptionStatusDescription;
    public final TextView textConsumptionStatusName;
    public final TextView textDay;

    public EcoWattSignalsTodayBinding(SwipeRefreshLayout swipeRefresh, NestedScrollView content, PromotionalBannerView ecoGesturesBanner, ErrorViewBinding error, ImageView imageConsumptionStatusIcon, RecyclerView rvForecast, SwipeRefreshLayout swipeRefresh2, TextView textConsumptionStatusDescription, TextView textConsumptionStatusName, TextView textDay) {
        this.swipeRefresh = swipeRefresh;
        this.content = content;
        this.ecoGesturesBanner = ecoGesturesBanner;
        this.error = error;
        this.imageConsumptionStatusIcon = imageConsumptionStatusIcon;
        this.rvForecast = rvForecast;
        this.swipeRefresh2 = swipeRefresh2;
        this.textConsumptionStatusDescription = textConsumptionStatusDescription;
        this.textConsumptionStatusName = textConsumptionStatusName;
        this.textDay = textDay;
    }

    @Override
    public SwipeRefreshLayout getRoot() {
        return this.swipeRefresh;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoWattSignalsTodayBinding bind(View view) {
        // Set before every lookup, so after a break it still names the child that was not found.
        int id;
        missingId: {
            id = R.id.content;
            NestedScrollView content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.ecoGesturesBanner;
            PromotionalBannerView ecoGesturesBanner = ViewBindings.findChildViewById(view, id);
            if (ecoGesturesBanner == null) {
                break missingId;
            }
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The error child is bound through ErrorViewBinding before the remaining five lookups
            // run.
            ErrorViewBinding error = ErrorViewBinding.bind(errorView);
            id = R.id.imageConsumptionStatusIcon;
            ImageView imageConsumptionStatusIcon = ViewBindings.findChildViewById(view, id);
            if (imageConsumptionStatusIcon == null) {
                break missingId;
            }
            id = R.id.rvForecast;
            RecyclerView rvForecast = ViewBindings.findChildViewById(view, id);
            if (rvForecast == null) {
                break missingId;
            }
            id = R.id.textConsumptionStatusDescription;
            TextView textConsumptionStatusDescription = ViewBindings.findChildViewById(view, id);
            if (textConsumptionStatusDescription == null) {
                break missingId;
            }
            id = R.id.textConsumptionStatusName;
            TextView textConsumptionStatusName = ViewBindings.findChildViewById(view, id);
            if (textConsumptionStatusName == null) {
                break missingId;
            }
            id = R.id.textDay;
            TextView textDay = ViewBindings.findChildViewById(view, id);
            if (textDay == null) {
                break missingId;
            }
            // The root is cast twice, filling swipeRefresh and swipeRefresh2 with the same object.
            // A root that is not a SwipeRefreshLayout throws ClassCastException here, after all
            // eight lookups have passed.
            return new EcoWattSignalsTodayBinding((SwipeRefreshLayout) view, content, ecoGesturesBanner, error, imageConsumptionStatusIcon, rvForecast, (SwipeRefreshLayout) view, textConsumptionStatusDescription, textConsumptionStatusName, textDay);
        }
        // Example: with rvForecast missing, the four lookups before it pass and the thrown message
        // carries rvForecast's resource name.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
