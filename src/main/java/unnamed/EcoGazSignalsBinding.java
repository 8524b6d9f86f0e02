/*
 * Holds typed references to the views of the eco_gaz_signals layout: the LinearLayout root plus
 * twelve child views, one of them wrapped in its own ErrorBinding. inflate builds the tree and
 * passes its root to bind. bind looks each child up by id and builds the binding only when every
 * one is found; otherwise it throws, naming the first id it could not find. All fields are final
 * and set once in the constructor.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;

/**
 * Binds the views of layout eco_gaz_signals.
 */
public final class EcoGazSignalsBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View content;
    /**
     * Not a view but the nested binding built from the child with id error, so that child's own
     * views are reached through it.
     */
    public final ErrorBinding error;
    public final View forecast;
    public final SwipeRefreshLayout swipeRefresh;
    public final PromotionalBannerView ecoGesturesBanner;
    public final ImageView helpButton;
    public final ImageView imageConsumptionStatusIcon;
    public final TextView textGasConsumptionStatusDescription;
    public final View background;
    public final TextView textConsumptionStatusName;
    public final TextView textDay;
    public final MaterialToolbar toolbar;

    public EcoGazSignalsBinding(LinearLayout rootView, View content, ErrorBinding error, View forecast, SwipeRefreshLayout swipeRefresh, PromotionalBannerView ecoGesturesBanner, ImageView helpButton, ImageView imageConsumptionStatusIcon, TextView textGasConsumptionStatusDescription, View background, TextView textConsumptionStatusName, TextView textDay, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.content = content;
        this.error = error;
        this.forecast = forecast;
        this.swipeRefresh = swipeRefresh;
        this.ecoGesturesBanner = ecoGesturesBanner;
        this.helpButton = helpButton;
        this.imageConsumptionStatusIcon = imageConsumptionStatusIcon;
        this.textGasConsumptionStatusDescription = textGasConsumptionStatusDescription;
        this.background = background;
        this.textConsumptionStatusName = textConsumptionStatusName;
        this.textDay = textDay;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static EcoGazSignalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so it returns the layout root instead of parent. Parent
     * still lends layout params, and the root is added to it by hand only when attachToParent is
     * set. With attachToParent true, parent must not be null.
     */
    public static EcoGazSignalsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.eco_gaz_signals, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static EcoGazSignalsBinding bind(View view) {
        // Holds the id being looked up. Each lookup sets it before the search, so when the block
        // is left early it still names the view that was missing.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the throw
        // below; the return inside is the only way to leave it with a result.
        missingId: {
            id = R.id.content;
            View content = ViewBindings.findChildViewById(view, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.error;
            View errorView = ViewBindings.findChildViewById(view, id);
            if (errorView == null) {
                break missingId;
            }
            // The error child is handed to ErrorBinding's own bind before the remaining lookups
            // run.
            ErrorBinding error = ErrorBinding.bind(errorView);
            id = R.id.forecast;
            View forecast = ViewBindings.findChildViewById(view, id);
            if (forecast == null) {
                break missingId;
            }
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, id);
            if (swipeRefresh == null) {
                break missingId;
            }
            id = R.id.ecoGesturesBanner;
            PromotionalBannerView ecoGesturesBanner = ViewBindings.findChildViewById(view, id);
            if (ecoGesturesBanner == null) {
                break missingId;
            }
            id = R.id.helpButton;
            ImageView helpButton = ViewBindings.findChildViewById(view, id);
            if (helpButton == null) {
                break missingId;
            }
            id = R.id.imageConsumptionStatusIcon;
            ImageView imageConsumptionStatusIcon = ViewBindings.findChildViewById(view, id);
            if (imageConsumptionStatusIcon == null) {
                break missingId;
            }
            id = R.id.textGasConsumptionStatusDescription;
            TextView textGasConsumptionStatusDescription = ViewBindings.findChildViewById(view, id);
            if (textGasConsumptionStatusDescription == null) {
                break missingId;
            }
            id = R.id.background;
            View background = ViewBindings.findChildViewById(view, id);
            if (background == null) {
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
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }
            // Reached only when all twelve lookups returned a view. The root is cast here, so a
            // root that is not a LinearLayout throws ClassCastException at this point.
            return new EcoGazSignalsBinding((LinearLayout) view, content, error, forecast, swipeRefresh, ecoGesturesBanner, helpButton, imageConsumptionStatusIcon, textGasConsumptionStatusDescription, background, textConsumptionStatusName, textDay, toolbar);
        }
        // Example: if only helpButton is absent, the five lookups before it succeed and id is left
        // as R.id.helpButton. The message then ends with that id's resource name, in the
        // package:id/helpButton form that getResourceName returns.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
