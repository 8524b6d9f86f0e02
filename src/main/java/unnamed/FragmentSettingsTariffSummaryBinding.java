/*
 * Collects 47 typed references for one layout: the root LinearLayout, 36 directly found descendant
 * views, and 10 nested bindings for included layouts (seven TariffRowBinding, two
 * VolumePriceRangesBinding, one ToolbarBinding). Either inflate overload inflates the layout,
 * optionally adds it to a parent and hands the root to bind. bind walks the 46 ids in a fixed
 * order and builds each nested binding right after its view is found. On the first miss it throws
 * a NullPointerException naming that id; otherwise it casts the root and calls the constructor.
 * All fields are final and public.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.banners.PromotionalBannerView;
import com.zenbetor.vicare.view.HeadlineView;
import com.zenbetor.vicare.view.MenuItemView;
import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;

/**
 * Binds the views of layout fragment_settings_tariff_summary: the views TariffSummaryFragment reads,
 * typed as it uses them (rows and price widgets are included layouts with their own bindings).
 */
public final class FragmentSettingsTariffSummaryBinding implements ViewBinding {
    /**
     * The view passed to bind, after the cast; it is the only field not located by id, and getRoot
     * returns it.
     */
    public final LinearLayout rootView;
    public final MaterialButton actionButton;
    /**
     * additionalPriceComponents, advancedPayment, basePrice, exchangePrice, greenEnergy,
     * priceInterval and staticPrice all hold TariffRowBinding objects rather than views. Each
     * comes from TariffRowBinding.bind applied to the view found under its own id.
     */
    public final TariffRowBinding additionalPriceComponents;
    public final TariffRowBinding advancedPayment;
    /**
     * Twelve fields besides rootView are LinearLayouts, from advancedPaymentSection to
     * workingPriceSection. They are told apart only by the id each was found under.
     */
    public final LinearLayout advancedPaymentSection;
    public final AlertListWidget alertList;
    public final TariffRowBinding basePrice;
    public final LinearLayout basePriceSection;
    /**
     * basePriceWidget and volumePriceWidget share the VolumePriceRangesBinding type, each built
     * from a different included view.
     */
    public final VolumePriceRangesBinding basePriceWidget;
    /**
     * basePricesHeadline, contractHeadline and workingPricesHeadline share the HeadlineView type,
     * so only their ids distinguish them.
     */
    public final HeadlineView basePricesHeadline;
    /**
     * Shares its field name and id with the commonDiscountSummary of
     * FragmentSettingsTariffDiscountSummaryBinding, but each binding looks the id up in its own
     * view tree, so the two refer to different view instances.
     */
    public final TextView commonDiscountSummary;
    public final HeadlineView contractHeadline;
    public final TariffsCardComponent contractInformationCard;
    public final LinearLayout contractInformationCoreDataSection;
    public final LinearLayout contractInformationSection;
    public final MenuItemView contractPeriod;
    public final LinearLayout discountSection;
    public final LinearLayout dynamic;
    /**
     * editAdvancedPaymentButton, editBasePriceButton, editContractButton and
     * editWorkingPriceButton are MaterialButtons like actionButton. All five share a type, so a
     * mix-up in argument order would not show at compile time.
     */
    public final MaterialButton editAdvancedPaymentButton;
    public final MaterialButton editBasePriceButton;
    public final MaterialButton editContractButton;
    public final MaterialButton editWorkingPriceButton;
    public final TariffRowBinding exchangePrice;
    public final TariffRowBinding greenEnergy;
    /**
     * greenEnergyDivider and rowsHeader are held as plain View, so only View methods apply to them
     * without a cast.
     */
    public final View greenEnergyDivider;
    public final LinearLayout noActiveTariffWrapper;
    public final ExtendedFloatingActionButton optionsFab;
    public final TariffRowBinding priceInterval;
    public final MenuItemView priceType;
    public final LinearLayout priceTypeSection;
    public final PromotionalBannerView promotionalBanner;
    public final MenuItemView providerName;
    /**
     * rows, timeBasedPrices and timeBasedScheduleWidget are all RecyclerViews;
     * timeBasedScheduleWidget is declared RecyclerView like the other two.
     */
    public final RecyclerView rows;
    public final View rowsHeader;
    public final LinearLayout rowsWrapper;
    public final NestedScrollView scroll;
    public final TariffRowBinding staticPrice;
    /**
     * contractPeriod, priceType, providerName, tariffName and tariffType are the five MenuItemView
     * fields.
     */
    public final MenuItemView tariffName;
    public final MenuItemView tariffType;
    public final LinearLayout tariffTypeSection;
    public final LinearLayout timeBased;
    public final RecyclerView timeBasedPrices;
    public final RecyclerView timeBasedScheduleWidget;
    /**
     * A ToolbarBinding built from the included view with id toolbarWrapper, the same pattern the
     * other tariff bindings use.
     */
    public final ToolbarBinding toolbarWrapper;
    public final VolumePriceRangesBinding volumePriceWidget;
    public final LinearLayout workingPriceSection;
    public final HeadlineView workingPricesHeadline;

    /**
     * Takes 47 arguments in field order and stores them unchecked. Many share a type: twelve
     * LinearLayouts besides the root, seven TariffRowBindings, five MaterialButtons, five
     * MenuItemViews, three HeadlineViews and three RecyclerViews. Swapped arguments would
     * therefore compile unnoticed, and bind's argument list must keep this exact order.
     */
    public FragmentSettingsTariffSummaryBinding(LinearLayout rootView, MaterialButton actionButton, TariffRowBinding additionalPriceComponents, TariffRowBinding advancedPayment, LinearLayout advancedPaymentSection, AlertListWidget alertList, TariffRowBinding basePrice, LinearLayout basePriceSection, VolumePriceRangesBinding basePriceWidget, HeadlineView basePricesHeadline, TextView commonDiscountSummary, HeadlineView contractHeadline, TariffsCardComponent contractInformationCard, LinearLayout contractInformationCoreDataSection, LinearLayout contractInformationSection, MenuItemView contractPeriod, LinearLayout discountSection, LinearLayout dynamic, MaterialButton editAdvancedPaymentButton, MaterialButton editBasePriceButton, MaterialButton editContractButton, MaterialButton editWorkingPriceButton, TariffRowBinding exchangePrice, TariffRowBinding greenEnergy, View greenEnergyDivider, LinearLayout noActiveTariffWrapper, ExtendedFloatingActionButton optionsFab, TariffRowBinding priceInterval, MenuItemView priceType, LinearLayout priceTypeSection, PromotionalBannerView promotionalBanner, MenuItemView providerName, RecyclerView rows, View rowsHeader, LinearLayout rowsWrapper, NestedScrollView scroll, TariffRowBinding staticPrice, MenuItemView tariffName, MenuItemView tariffType, LinearLayout tariffTypeSection, LinearLayout timeBased, RecyclerView timeBasedPrices, RecyclerView timeBasedScheduleWidget, ToolbarBinding toolbarWrapper, VolumePriceRangesBinding volumePriceWidget, LinearLayout workingPriceSection, HeadlineView workingPricesHeadline) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.additionalPriceComponents = additionalPriceComponents;
        this.advancedPayment = advancedPayment;
        this.advancedPaymentSection = advancedPaymentSection;
        this.alertList = alertList;
        this.basePrice = basePrice;
        this.basePriceSection = basePriceSection;
        this.basePriceWidget = basePriceWidget;
        this.basePricesHeadline = basePricesHeadline;
        this.commonDiscountSummary = commonDiscountSummary;
        this.contractHeadline = contractHeadline;
        this.contractInformationCard = contractInformationCard;
        this.contractInformationCoreDataSection = contractInformationCoreDataSection;
        this.contractInformationSection = contractInformationSection;
        this.contractPeriod = contractPeriod;
        this.discountSection = discountSection;
        this.dynamic = dynamic;
        this.editAdvancedPaymentButton = editAdvancedPaymentButton;
        this.editBasePriceButton = editBasePriceButton;
        this.editContractButton = editContractButton;
        this.editWorkingPriceButton = editWorkingPriceButton;
        this.exchangePrice = exchangePrice;
        this.greenEnergy = greenEnergy;
        this.greenEnergyDivider = greenEnergyDivider;
        this.noActiveTariffWrapper = noActiveTariffWrapper;
        this.optionsFab = optionsFab;
        this.priceInterval = priceInterval;
        this.priceType = priceType;
        this.priceTypeSection = priceTypeSection;
        this.promotionalBanner = promotionalBanner;
        this.providerName = providerName;
        this.rows = rows;
        this.rowsHeader = rowsHeader;
        this.rowsWrapper = rowsWrapper;
        this.scroll = scroll;
        this.staticPrice = staticPrice;
        this.tariffName = tariffName;
        this.tariffType = tariffType;
        this.tariffTypeSection = tariffTypeSection;
        this.timeBased = timeBased;
        this.timeBasedPrices = timeBasedPrices;
        this.timeBasedScheduleWidget = timeBasedScheduleWidget;
        this.toolbarWrapper = toolbarWrapper;
        this.volumePriceWidget = volumePriceWidget;
        this.workingPriceSection = workingPriceSection;
        this.workingPricesHeadline = workingPricesHeadline;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_* attributes have no
     * parent to be resolved against.
     */
    public static FragmentSettingsTariffSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSettingsTariffSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so inflate returns the layout's own root rather than parent, and
        // bind receives that root.
        View root = inflater.inflate(R.layout.fragment_settings_tariff_summary, parent, false);
        // A true flag with a null parent fails at addView. The view is added before bind, so it
        // stays in parent if any of the 46 lookups then fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the views in order; the first missing one is named in the error.
     */
    public static FragmentSettingsTariffSummaryBinding bind(View view) {
        // Holds the id of the lookup in progress and is assigned before each search, so after a
        // break it names the view that was missing.
        int id;
        // Each null result breaks out of this labelled block to the error code; the return at its
        // end is the only normal exit.
        missingId: {
            id = R.id.actionButton;
            // findChildViewById searches below the root and skips the root itself. For a root that
            // is not a ViewGroup, this first lookup already fails and actionButton is the id
            // reported.
            MaterialButton actionButton = ViewBindings.findChildViewById(view, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.additionalPriceComponents;
            // An included layout's root is first found as a plain View. Only a non-null view
            // reaches TariffRowBinding.bind, so a missing include is reported by its own id
            // through the shared error path.
            View additionalPriceComponentsView = ViewBindings.findChildViewById(view, id);
            if (additionalPriceComponentsView == null) {
                break missingId;
            }
            // The nested bind runs before id moves on. Nothing here catches, so an exception it
            // throws leaves this method as is, and later ids are not searched.
            TariffRowBinding additionalPriceComponents = TariffRowBinding.bind(additionalPriceComponentsView);
            id = R.id.advancedPayment;
            View advancedPaymentView = ViewBindings.findChildViewById(view, id);
            if (advancedPaymentView == null) {
                break missingId;
            }
            TariffRowBinding advancedPayment = TariffRowBinding.bind(advancedPaymentView);
            id = R.id.advancedPaymentSection;
            LinearLayout advancedPaymentSection = ViewBindings.findChildViewById(view, id);
            if (advancedPaymentSection == null) {
                break missingId;
            }
            id = R.id.alertList;
            AlertListWidget alertList = ViewBindings.findChildViewById(view, id);
            if (alertList == null) {
                break missingId;
            }
            id = R.id.basePrice;
            View basePriceView = ViewBindings.findChildViewById(view, id);
            if (basePriceView == null) {
                break missingId;
            }
            TariffRowBinding basePrice = TariffRowBinding.bind(basePriceView);
            id = R.id.basePriceSection;
            LinearLayout basePriceSection = ViewBindings.findChildViewById(view, id);
            if (basePriceSection == null) {
                break missingId;
            }
            id = R.id.basePriceWidget;
            View basePriceWidgetView = ViewBindings.findChildViewById(view, id);
            if (basePriceWidgetView == null) {
                break missingId;
            }
            // Built with VolumePriceRangesBinding, not TariffRowBinding; the two widget ids use a
            // different nested binding type from the price rows.
            VolumePriceRangesBinding basePriceWidget = VolumePriceRangesBinding.bind(basePriceWidgetView);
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
            id = R.id.contractHeadline;
            HeadlineView contractHeadline = ViewBindings.findChildViewById(view, id);
            if (contractHeadline == null) {
                break missingId;
            }
            id = R.id.contractInformationCard;
            // The generic lookup result is cast at this assignment, so a view of another class
            // under contractInformationCard throws ClassCastException instead of the missing-view
            // error; every typed lookup here behaves the same.
            TariffsCardComponent contractInformationCard = ViewBindings.findChildViewById(view, id);
            if (contractInformationCard == null) {
                break missingId;
            }
            id = R.id.contractInformationCoreDataSection;
            LinearLayout contractInformationCoreDataSection = ViewBindings.findChildViewById(view, id);
            if (contractInformationCoreDataSection == null) {
                break missingId;
            }
            id = R.id.contractInformationSection;
            LinearLayout contractInformationSection = ViewBindings.findChildViewById(view, id);
            if (contractInformationSection == null) {
                break missingId;
            }
            id = R.id.contractPeriod;
            MenuItemView contractPeriod = ViewBindings.findChildViewById(view, id);
            if (contractPeriod == null) {
                break missingId;
            }
            id = R.id.discountSection;
            LinearLayout discountSection = ViewBindings.findChildViewById(view, id);
            if (discountSection == null) {
                break missingId;
            }
            id = R.id.dynamic;
            LinearLayout dynamic = ViewBindings.findChildViewById(view, id);
            if (dynamic == null) {
                break missingId;
            }
            id = R.id.editAdvancedPaymentButton;
            MaterialButton editAdvancedPaymentButton = ViewBindings.findChildViewById(view, id);
            if (editAdvancedPaymentButton == null) {
                break missingId;
            }
            id = R.id.editBasePriceButton;
            MaterialButton editBasePriceButton = ViewBindings.findChildViewById(view, id);
            if (editBasePriceButton == null) {
                break missingId;
            }
            id = R.id.editContractButton;
            MaterialButton editContractButton = ViewBindings.findChildViewById(view, id);
            if (editContractButton == null) {
                break missingId;
            }
            id = R.id.editWorkingPriceButton;
            MaterialButton editWorkingPriceButton = ViewBindings.findChildViewById(view, id);
            if (editWorkingPriceButton == null) {
                break missingId;
            }
            id = R.id.exchangePrice;
            View exchangePriceView = ViewBindings.findChildViewById(view, id);
            if (exchangePriceView == null) {
                break missingId;
            }
            // exchangePrice and greenEnergy are bound back to back, each completing its nested
            // TariffRowBinding before the next id is searched.
            TariffRowBinding exchangePrice = TariffRowBinding.bind(exchangePriceView);
            id = R.id.greenEnergy;
            View greenEnergyView = ViewBindings.findChildViewById(view, id);
            if (greenEnergyView == null) {
                break missingId;
            }
            TariffRowBinding greenEnergy = TariffRowBinding.bind(greenEnergyView);
            id = R.id.greenEnergyDivider;
            View greenEnergyDivider = ViewBindings.findChildViewById(view, id);
            if (greenEnergyDivider == null) {
                break missingId;
            }
            id = R.id.noActiveTariffWrapper;
            LinearLayout noActiveTariffWrapper = ViewBindings.findChildViewById(view, id);
            if (noActiveTariffWrapper == null) {
                break missingId;
            }
            id = R.id.optionsFab;
            ExtendedFloatingActionButton optionsFab = ViewBindings.findChildViewById(view, id);
            if (optionsFab == null) {
                break missingId;
            }
            id = R.id.priceInterval;
            // Example: if priceInterval is missing, 26 lookups and six nested binds have already
            // run (additionalPriceComponents, advancedPayment, basePrice, basePriceWidget,
            // exchangePrice, greenEnergy). This 27th lookup breaks with id equal to
            // R.id.priceInterval, and the last 19 ids are never searched.
            View priceIntervalView = ViewBindings.findChildViewById(view, id);
            if (priceIntervalView == null) {
                break missingId;
            }
            TariffRowBinding priceInterval = TariffRowBinding.bind(priceIntervalView);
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
            id = R.id.promotionalBanner;
            PromotionalBannerView promotionalBanner = ViewBindings.findChildViewById(view, id);
            if (promotionalBanner == null) {
                break missingId;
            }
            id = R.id.providerName;
            MenuItemView providerName = ViewBindings.findChildViewById(view, id);
            if (providerName == null) {
                break missingId;
            }
            id = R.id.rows;
            // rows, timeBasedPrices and timeBasedScheduleWidget are only located here; bind sets
            // no adapter or layout manager on any of the three.
            RecyclerView rows = ViewBindings.findChildViewById(view, id);
            if (rows == null) {
                break missingId;
            }
            id = R.id.rowsHeader;
            View rowsHeader = ViewBindings.findChildViewById(view, id);
            if (rowsHeader == null) {
                break missingId;
            }
            id = R.id.rowsWrapper;
            LinearLayout rowsWrapper = ViewBindings.findChildViewById(view, id);
            if (rowsWrapper == null) {
                break missingId;
            }
            id = R.id.scroll;
            NestedScrollView scroll = ViewBindings.findChildViewById(view, id);
            if (scroll == null) {
                break missingId;
            }
            id = R.id.staticPrice;
            View staticPriceView = ViewBindings.findChildViewById(view, id);
            if (staticPriceView == null) {
                break missingId;
            }
            TariffRowBinding staticPrice = TariffRowBinding.bind(staticPriceView);
            id = R.id.tariffName;
            MenuItemView tariffName = ViewBindings.findChildViewById(view, id);
            if (tariffName == null) {
                break missingId;
            }
            id = R.id.tariffType;
            MenuItemView tariffType = ViewBindings.findChildViewById(view, id);
            if (tariffType == null) {
                break missingId;
            }
            id = R.id.tariffTypeSection;
            LinearLayout tariffTypeSection = ViewBindings.findChildViewById(view, id);
            if (tariffTypeSection == null) {
                break missingId;
            }
            id = R.id.timeBased;
            LinearLayout timeBased = ViewBindings.findChildViewById(view, id);
            if (timeBased == null) {
                break missingId;
            }
            id = R.id.timeBasedPrices;
            RecyclerView timeBasedPrices = ViewBindings.findChildViewById(view, id);
            if (timeBasedPrices == null) {
                break missingId;
            }
            id = R.id.timeBasedScheduleWidget;
            RecyclerView timeBasedScheduleWidget = ViewBindings.findChildViewById(view, id);
            if (timeBasedScheduleWidget == null) {
                break missingId;
            }
            id = R.id.toolbarWrapper;
            // Found as a plain View and then handed to ToolbarBinding.bind, so a missing include
            // is reported as toolbarWrapper.
            View toolbarWrapperView = ViewBindings.findChildViewById(view, id);
            if (toolbarWrapperView == null) {
                break missingId;
            }
            ToolbarBinding toolbarWrapper = ToolbarBinding.bind(toolbarWrapperView);
            id = R.id.volumePriceWidget;
            // volumePriceWidget follows the same pattern as basePriceWidget: the view comes first,
            // then VolumePriceRangesBinding.bind runs before id changes.
            View volumePriceWidgetView = ViewBindings.findChildViewById(view, id);
            if (volumePriceWidgetView == null) {
                break missingId;
            }
            VolumePriceRangesBinding volumePriceWidget = VolumePriceRangesBinding.bind(volumePriceWidgetView);
            id = R.id.workingPriceSection;
            LinearLayout workingPriceSection = ViewBindings.findChildViewById(view, id);
            if (workingPriceSection == null) {
                break missingId;
            }
            id = R.id.workingPricesHeadline;
            // Last of the 46 lookups; getting past it means every id resolved and all ten nested
            // binds completed.
            HeadlineView workingPricesHeadline = ViewBindings.findChildViewById(view, id);
            if (workingPricesHeadline == null) {
                break missingId;
            }
            // The root cast happens only at this point; a root that is not a LinearLayout throws
            // ClassCastException after all lookups have run.
            return new FragmentSettingsTariffSummaryBinding((LinearLayout) view, actionButton, additionalPriceComponents, advancedPayment, advancedPaymentSection, alertList, basePrice, basePriceSection, basePriceWidget, basePricesHeadline, commonDiscountSummary, contractHeadline, contractInformationCard, contractInformationCoreDataSection, contractInformationSection, contractPeriod, discountSection, dynamic, editAdvancedPaymentButton, editBasePriceButton, editContractButton, editWorkingPriceButton, exchangePrice, greenEnergy, greenEnergyDivider, noActiveTariffWrapper, optionsFab, priceInterval, priceType, priceTypeSection, promotionalBanner, providerName, rows, rowsHeader, rowsWrapper, scroll, staticPrice, tariffName, tariffType, tariffTypeSection, timeBased, timeBasedPrices, timeBasedScheduleWidget, toolbarWrapper, volumePriceWidget, workingPriceSection, workingPricesHeadline);
        }
        // getResourceName turns the failing id into its full package:type/entry name, which the
        // unchecked NullPointerException carries to the caller of bind or inflate.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
