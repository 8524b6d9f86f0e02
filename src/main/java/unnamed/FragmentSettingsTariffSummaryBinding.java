package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.textinputvalue.price.TextInputPriceView;

/**
 * Binds the views of layout fragment_settings_tariff_summary.
 */
public final class FragmentSettingsTariffSummaryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextInputPriceView additionalPriceComponents;
    public final TextView basePrice;
    public final LinearLayout basePriceSection;
    public final View basePriceWidget;
    public final HeadlineView basePricesHeadline;
    public final TextView commonDiscountSummary;
    public final LinearLayout discountSection;
    public final View dynamic;
    public final TextView exchangePrice;
    public final View greenEnergy;
    public final View greenEnergyDivider;
    public final View priceInterval;
    public final MenuItemView priceType;
    public final LinearLayout priceTypeSection;
    public final TextView staticPrice;
    public final View timeBased;
    public final RecyclerView timeBasedScheduleWidget;
    public final View volumePriceWidget;

    public FragmentSettingsTariffSummaryBinding(LinearLayout rootView, TextInputPriceView additionalPriceComponents, TextView basePrice, LinearLayout basePriceSection, View basePriceWidget, HeadlineView basePricesHeadline, TextView commonDiscountSummary, LinearLayout discountSection, View dynamic, TextView exchangePrice, View greenEnergy, View greenEnergyDivider, View priceInterval, MenuItemView priceType, LinearLayout priceTypeSection, TextView staticPrice, View timeBased, RecyclerView timeBasedScheduleWidget, View volumePriceWidget) {
        this.rootView = rootView;
        this.additionalPriceComponents = additionalPriceComponents;
        this.basePrice = basePrice;
        this.basePriceSection = basePriceSection;
        this.basePriceWidget = basePriceWidget;
        this.basePricesHeadline = basePricesHeadline;
        this.commonDiscountSummary = commonDiscountSummary;
        this.discountSection = discountSection;
        this.dynamic = dynamic;
        this.exchangePrice = exchangePrice;
        this.greenEnergy = greenEnergy;
        this.greenEnergyDivider = greenEnergyDivider;
        this.priceInterval = priceInterval;
        this.priceType = priceType;
        this.priceTypeSection = priceTypeSection;
        this.staticPrice = staticPrice;
        this.timeBased = timeBased;
        this.timeBasedScheduleWidget = timeBasedScheduleWidget;
        this.volumePriceWidget = volumePriceWidget;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSettingsTariffSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsTariffSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_settings_tariff_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsTariffSummaryBinding bind(View view) {
        int id;
        missingId: {
            id = R.id.additionalPriceComponents;
            TextInputPriceView additionalPriceComponents = ViewBindings.findChildViewById(view, id);
            if (additionalPriceComponents == null) {
                break missingId;
            }
            id = R.id.basePrice;
            TextView basePrice = ViewBindings.findChildViewById(view, id);
            if (basePrice == null) {
                break missingId;
            }
            id = R.id.basePriceSection;
            LinearLayout basePriceSection = ViewBindings.findChildViewById(view, id);
            if (basePriceSection == null) {
                break missingId;
            }
            id = R.id.basePriceWidget;
            View basePriceWidget = ViewBindings.findChildViewById(view, id);
            if (basePriceWidget == null) {
                break missingId;
            }
            id = R.id.basePricesHeadline;
            HeadlineView basePricesHeadline = ViewBindings.findChildViewById(view, id);
            if (basePricesHeadline == null) {
                break missingId;
            }
            id = R.id.commonDiscountSummary;
            TextView commonDiscountSummary = ViewBindings.findChildViewById(view, id);
            if (commonDiscountSummary == null) {
                break missingId;
            }
            id = R.id.discountSection;
            LinearLayout discountSection = ViewBindings.findChildViewById(view, id);
            if (discountSection == null) {
                break missingId;
            }
            id = R.id.dynamic;
            View dynamic = ViewBindings.findChildViewById(view, id);
            if (dynamic == null) {
                break missingId;
            }
            id = R.id.exchangePrice;
            TextView exchangePrice = ViewBindings.findChildViewById(view, id);
            if (exchangePrice == null) {
                break missingId;
            }
            id = R.id.greenEnergy;
            View greenEnergy = ViewBindings.findChildViewById(view, id);
            if (greenEnergy == null) {
                break missingId;
            }
            id = R.id.greenEnergyDivider;
            View greenEnergyDivider = ViewBindings.findChildViewById(view, id);
            if (greenEnergyDivider == null) {
                break missingId;
            }
            id = R.id.priceInterval;
            View priceInterval = ViewBindings.findChildViewById(view, id);
            if (priceInterval == null) {
                break missingId;
            }
            id = R.id.priceType;
            MenuItemView priceType = ViewBindings.findChildViewById(view, id);
            if (priceType == null) {
                break missingId;
            }
            id = R.id.priceTypeSection;
            LinearLayout priceTypeSection = ViewBindings.findChildViewById(view, id);
            if (priceTypeSection == null) {
                break missingId;
            }
            id = R.id.staticPrice;
            TextView staticPrice = ViewBindings.findChildViewById(view, id);
            if (staticPrice == null) {
                break missingId;
            }
            id = R.id.timeBased;
            View timeBased = ViewBindings.findChildViewById(view, id);
            if (timeBased == null) {
                break missingId;
            }
            id = R.id.timeBasedScheduleWidget;
            RecyclerView timeBasedScheduleWidget = ViewBindings.findChildViewById(view, id);
            if (timeBasedScheduleWidget == null) {
                break missingId;
            }
            id = R.id.volumePriceWidget;
            View volumePriceWidget = ViewBindings.findChildViewById(view, id);
            if (volumePriceWidget == null) {
                break missingId;
            }
            return new FragmentSettingsTariffSummaryBinding((LinearLayout) view, additionalPriceComponents, basePrice, basePriceSection, basePriceWidget, basePricesHeadline, commonDiscountSummary, discountSection, dynamic, exchangePrice, greenEnergy, greenEnergyDivider, priceInterval, priceType, priceTypeSection, staticPrice, timeBased, timeBasedScheduleWidget, volumePriceWidget);
        }
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
