/*
 * Wraps the tariff_working_price_edit layout so the screen reaches its Next button, price input,
 * tooltip and toolbar through typed final fields instead of repeated lookups. The inflate
 * overloads build the view tree and hand its root to bind. bind finds each child by id, wraps the
 * included toolbar in its own ToolbarBinding and keeps the root as a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.TooltipView;
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView;

/**
 * Binds the views of layout tariff_working_price_edit.
 */
public final class TariffWorkingPriceEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final Button buttonNext;
    public final TextInputPriceView priceView;
    /**
     * A nested binding for the included toolbar layout, not the include's view itself.
     */
    public final ToolbarBinding toolbarWrapper;
    public final TooltipView tooltip;

    public TariffWorkingPriceEditBinding(LinearLayout rootView, Button buttonNext, TextInputPriceView priceView, ToolbarBinding toolbarWrapper, TooltipView tooltip) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.priceView = priceView;
        this.toolbarWrapper = toolbarWrapper;
        this.tooltip = tooltip;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TariffWorkingPriceEditBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not applied, and the
        // result is not attached anywhere.
        return inflate(inflater, null, false);
    }

    public static TariffWorkingPriceEditBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root
        // itself and addView then attaches it. With attachToParent true and a null parent, that
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.tariff_working_price_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffWorkingPriceEditBinding bind(View view) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the id it searched for,
        // and the code after the block turns that id into a name.
        missingId: {
            id = R.id.buttonNext;
            Button buttonNext = ViewBindings.findChildViewById(view, id);
            if (buttonNext == null) {
                break missingId;
            }
            id = R.id.priceView;
            TextInputPriceView priceView = ViewBindings.findChildViewById(view, id);
            if (priceView == null) {
                break missingId;
            }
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
            // If the view passed in is not a LinearLayout, this cast throws ClassCastException,
            // even though all the children were found.
            return new TariffWorkingPriceEditBinding((LinearLayout) view, buttonNext, priceView, toolbarWrapper, tooltip);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
