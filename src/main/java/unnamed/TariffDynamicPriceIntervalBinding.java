/*
 * Wraps the tariff_dynamic_price_interval layout. inflate turns the XML into views and hands the
 * root to bind, which finds each required child by id. The toolbar child is itself wrapped in a
 * ToolbarBinding. The root view is cast to LinearLayout, so the layout's root element must be one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.zenbetor.vicare.R;

/**
 * Binds the views of layout tariff_dynamic_price_interval.
 */
public final class TariffDynamicPriceIntervalBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final View availabilityTooltip;
    public final MaterialSwitch hourly;
    public final Button nextButton;
    public final MaterialSwitch quarterHour;
    public final ToolbarBinding toolbar;
    public final TextView readMore;

    public TariffDynamicPriceIntervalBinding(LinearLayout rootView, View availabilityTooltip, MaterialSwitch hourly, Button nextButton, MaterialSwitch quarterHour, ToolbarBinding toolbar, TextView readMore) {
        this.rootView = rootView;
        this.availabilityTooltip = availabilityTooltip;
        this.hourly = hourly;
        this.nextButton = nextButton;
        this.quarterHour = quarterHour;
        this.toolbar = toolbar;
        this.readMore = readMore;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching; the caller adds getRoot() to a container
     * itself.
     */
    public static TariffDynamicPriceIntervalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TariffDynamicPriceIntervalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns this layout's own root rather than
        // the parent. bind needs that root, which is why attaching is done by hand below.
        View root = inflater.inflate(R.layout.tariff_dynamic_price_interval, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffDynamicPriceIntervalBinding bind(View view) {
        // id is set before every lookup, so after a break out of the labelled block it still holds
        // the id that was not found.
        int id;
        missingId: {
            id = R.id.availabilityTooltip;
            View availabilityTooltip = ViewBindings.findChildViewById(view, id);
            if (availabilityTooltip == null) {
                break missingId;
            }
            id = R.id.hourly;
            MaterialSwitch hourly = ViewBindings.findChildViewById(view, id);
            if (hourly == null) {
                break missingId;
            }
            id = R.id.nextButton;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.quarterHour;
            MaterialSwitch quarterHour = ViewBindings.findChildViewById(view, id);
            if (quarterHour == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = ViewBindings.findChildViewById(view, id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar is bound as soon as its view is found, so any failure inside
            // ToolbarBinding.bind surfaces before readMore is looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.readMore;
            TextView readMore = ViewBindings.findChildViewById(view, id);
            if (readMore == null) {
                break missingId;
            }
            return new TariffDynamicPriceIntervalBinding((LinearLayout) view, availabilityTooltip, hourly, nextButton, quarterHour, toolbar, readMore);
        }
        // getResourceName turns the failed id into its full resource name, which becomes part of
        // the exception message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
