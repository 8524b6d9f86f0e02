/*
 * Wraps the tariff volume price summary layout. inflate builds the layout and passes its root to
 * bind. bind finds the add button, the base price widget, the next button, the headline, the
 * single base price row, the toolbar and the tooltip, then hands them to the constructor, which
 * only stores them. The single base price row and the toolbar are included layouts, so bind wraps
 * each in its own binding. getRoot returns the root as the LinearLayout it was cast to.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;

/**
 * Binds the views of layout tariff_volume_price_summary.
 */
public final class TariffVolumePriceSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final MaterialButton addVolumePriceButton;
    public final View basePriceWidget;
    public final Button buttonNext;
    public final TextView headlineEnterPrice;
    public final ListItemBinding singleBasePriceView;
    public final ToolbarBinding toolbarWrapper;
    public final TooltipView tooltip;

    public TariffVolumePriceSummaryBinding(LinearLayout rootView, MaterialButton addVolumePriceButton, View basePriceWidget, Button buttonNext, TextView headlineEnterPrice, ListItemBinding singleBasePriceView, ToolbarBinding toolbarWrapper, TooltipView tooltip) {
        this.rootView = rootView;
        this.addVolumePriceButton = addVolumePriceButton;
        this.basePriceWidget = basePriceWidget;
        this.buttonNext = buttonNext;
        this.headlineEnterPrice = headlineEnterPrice;
        this.singleBasePriceView = singleBasePriceView;
        this.toolbarWrapper = toolbarWrapper;
        this.tooltip = tooltip;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a parent and is not
     * attached.
     */
    public static TariffVolumePriceSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TariffVolumePriceSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; addView below does the attaching. This way the
        // root is added once, and bind always gets the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.tariff_volume_price_summary, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffVolumePriceSummaryBinding bind(View view) {
        // Holds the id being looked up; after a break it names the first missing view.
        int id;
        missingId: {
            id = R.id.addVolumePriceButton;
            MaterialButton addVolumePriceButton = ViewBindings.findChildViewById(view, id);
            if (addVolumePriceButton == null) {
                break missingId;
            }
            id = R.id.basePriceWidget;
            View basePriceWidget = ViewBindings.findChildViewById(view, id);
            if (basePriceWidget == null) {
                break missingId;
            }
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.headlineEnterPrice;
            TextView headlineEnterPrice = ViewBindings.findChildViewById(view, id);
            if (headlineEnterPrice == null) {
                break missingId;
            }
            id = R.id.singleBasePriceView;
            View singleBasePriceViewView = ViewBindings.findChildViewById(view, id);
            if (singleBasePriceViewView == null) {
                break missingId;
            }
            // The row's own child views are looked up by ListItemBinding, not here.
            ListItemBinding singleBasePriceView = ListItemBinding.bind(singleBasePriceViewView);
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.tooltip;
            TooltipView tooltip = ViewBindings.findChildViewById(view, id);
            if (tooltip == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException.
            return new TariffVolumePriceSummaryBinding((LinearLayout) view, addVolumePriceButton, basePriceWidget, buttonNext, headlineEnterPrice, singleBasePriceView, toolbarWrapper, tooltip);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // id.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
