/*
 * Wraps a layout as a root LinearLayout, a Button, a TextView and two nested bindings, one for the
 * included toolbarWrapper and one for tooltipComponent. The inflate overloads feed the inflated
 * root into bind. bind finds the four ids in order; the two included roots are each found as a
 * plain View and passed to ToolbarBinding.bind or TooltipItemBinding.bind, and the results are
 * stored. A missing id ends in a NullPointerException naming it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;

/**
 * Binds the views of layout fragment_settings_tariff_discount_summary.
 */
public final class FragmentSettingsTariffDiscountSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final TextView commonDiscountSummary;
    /**
     * toolbarWrapper and tooltipComponent hold binding objects, not views; each was built by its
     * own type's bind from the view under that id.
     */
    public final ToolbarBinding toolbarWrapper;
    public final TooltipItemBinding tooltipComponent;

    /**
     * Stores the five references unchecked, in the order bind supplies them.
     */
    public FragmentSettingsTariffDiscountSummaryBinding(LinearLayout rootView, Button buttonNext, TextView commonDiscountSummary, ToolbarBinding toolbarWrapper, TooltipItemBinding tooltipComponent) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.commonDiscountSummary = commonDiscountSummary;
        this.toolbarWrapper = toolbarWrapper;
        this.tooltipComponent = tooltipComponent;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates detached with no parent, so the root's layout_* attributes are not resolved against
     * a parent.
     */
    public static FragmentSettingsTariffDiscountSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsTariffDiscountSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false even when attachToParent is true, so inflate returns the layout's own
        // root rather than parent, and bind wraps that root. A true flag with a null parent fails
        // at addView before bind.
        View root = inflater.inflate(R.layout.fragment_settings_tariff_discount_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsTariffDiscountSummaryBinding bind(View view) {
        // Holds the id being searched; it is assigned first, so a break leaves it on the missing
        // view.
        int id;
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.commonDiscountSummary;
            TextView commonDiscountSummary = ViewBindings.findChildViewById(view, id);
            if (commonDiscountSummary == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // The nested bind runs right after its view is found and before id changes, so
            // tooltipComponent is searched only once the toolbar binding exists. Exceptions from
            // it pass out uncaught.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            // Example: if the layout lacks tooltipComponent, buttonNext, commonDiscountSummary,
            // toolbarWrapper and ToolbarBinding.bind have all run, and the error names
            // tooltipComponent.
            id = R.id.tooltipComponent;
            View tooltipComponentView = ViewBindings.findChildViewById(view, id);
            if (tooltipComponentView == null) {
                break missingId;
            }
            TooltipItemBinding tooltipComponent = TooltipItemBinding.bind(tooltipComponentView);
            // The root cast happens last, after both nested binds; a root that is not a
            // LinearLayout throws ClassCastException here.
            return new FragmentSettingsTariffDiscountSummaryBinding((LinearLayout) view, buttonNext, commonDiscountSummary, toolbarWrapper, tooltipComponent);
        }
        // The failing id becomes its package:type/entry resource name in the unchecked
        // NullPointerException.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
