/*
 * Holds the required views of the fragment_tariffs_dynamic_price_summary layout once bind has
 * found them all under a given root. bind returns a binding only if every id resolves. The class
 * has no inflate method, so callers hand bind a view that already contains this layout; its root
 * must be a LinearLayout for the cast to succeed.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.PillLabelItemView;
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView;

/**
 * Binds the views of layout fragment_tariffs_dynamic_price_summary.
 */
public final class TariffDynamicPriceSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputPriceView additionalPriceComponents;
    public final PillLabelItemView exchangeElectricityPrice;
    /**
     * Looked up under the id next_button, unlike the camel-case ids of the other fields.
     */
    public final Button nextButton;
    public final PillLabelItemView priceTimeResolution;
    public final TextView readMore;
    /**
     * A ToolbarBinding built from the toolbarWrapper child rather than the raw view itself.
     */
    public final ToolbarBinding toolbarWrapper;

    public TariffDynamicPriceSummaryBinding(LinearLayout rootView, TextInputPriceView additionalPriceComponents, PillLabelItemView exchangeElectricityPrice, Button nextButton, PillLabelItemView priceTimeResolution, TextView readMore, ToolbarBinding toolbarWrapper) {
        this.rootView = rootView;
        this.additionalPriceComponents = additionalPriceComponents;
        this.exchangeElectricityPrice = exchangeElectricityPrice;
        this.nextButton = nextButton;
        this.priceTimeResolution = priceTimeResolution;
        this.readMore = readMore;
        this.toolbarWrapper = toolbarWrapper;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static TariffDynamicPriceSummaryBinding bind(View view) {
        // Tracks the id being looked up; after a break it still names the view that was not found.
        int id;
        missingId: {
            id = R.id.additionalPriceComponents;
            TextInputPriceView additionalPriceComponents = ViewBindings.findChildViewById(view, id);
            if (additionalPriceComponents == null) {
                break missingId;
            }
            id = R.id.exchangeElectricityPrice;
            PillLabelItemView exchangeElectricityPrice = ViewBindings.findChildViewById(view, id);
            if (exchangeElectricityPrice == null) {
                break missingId;
            }
            id = R.id.next_button;
            Button nextButton = ViewBindings.findChildViewById(view, id);
            if (nextButton == null) {
                break missingId;
            }
            id = R.id.priceTimeResolution;
            PillLabelItemView priceTimeResolution = ViewBindings.findChildViewById(view, id);
            if (priceTimeResolution == null) {
                break missingId;
            }
            id = R.id.readMore;
            TextView readMore = ViewBindings.findChildViewById(view, id);
            if (readMore == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            // The toolbar is bound last, only after the other five lookups succeeded, so a failure
            // inside ToolbarBinding.bind can only surface once those views are known to exist.
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            return new TariffDynamicPriceSummaryBinding((LinearLayout) view, additionalPriceComponents, exchangeElectricityPrice, nextButton, priceTimeResolution, readMore, toolbarWrapper);
        }
        // getResourceName gives the package-qualified resource name. For example, a missing
        // readMore is reported under its full name rather than its bare number.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
