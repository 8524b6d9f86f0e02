/*
 * Presenter for a settings screen where the user picks one discount setting at a time: discount
 * type, what the discount applies to, or a number of months. The choice lives in a ViewState
 * holding a DisplayOption; onOptionSelected replaces it from the tapped label and re-renders,
 * setVisible sets the toolbar description and prompt before rendering, and onSaveClicked tracks an
 * analytics event and hands the option to the view. Label collections are built lazily on first
 * use, and the constructor fills in defaults for missing selections in the incoming state.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffBasePresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.discount.option.TariffsDiscountOptionSelectionScreen;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;
import com.zenbetor.viconnect.logic.tariffs.discount.DisplayOption;
import com.zenbetor.viconnect.logic.tariffs.discount.Type;

import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

public final class TariffsDiscountOptionSelectionPresenter extends TariffBasePresenter<DiscountView> implements DiscountPresenter {
    /**
     * Supplies the allowed AppliedTo values; renderState falls back to the first of them when none
     * is selected.
     */
    public final DiscountEditor discountLogic;
    /**
     * typeLabels is a list of strings, appliedToLabels a map from AppliedTo to its label, and
     * withinLabels a list of month counts as strings that must parse as integers; onOptionSelected
     * decides what was tapped by checking which collection contains the label.
     */
    public final Lazy typeLabels$delegate = LazyKt.lazy(new DeferredValueProvider(this, 27));
    public final Lazy appliedToLabels$delegate = LazyKt.lazy(new DiscountOptionLambda(this, 0));
    public final Lazy withinLabels$delegate = LazyKt.lazy(new IndexedLambda(8));
    public final TariffDiscountLabel model;
    /**
     * Replaced rather than mutated: the constructor sets it and onOptionSelected swaps in a new
     * instance.
     */
    public TariffsDiscountOptionSelectionScreen.ViewState viewState;
    public final String title;

    public TariffsDiscountOptionSelectionPresenter(TariffDiscountLabel tariffDiscountLabel, DiscountEditor discountEditor, DiscountView view, TariffsDiscountOptionSelectionScreen.ViewState tariffsDiscountOptionSelectionScreen$ViewState, TariffRepository tariffRepository, OfferFetcher offerFetcher, ConnectionManager connectionManager, String currentTariffGuid) {
        super(view, connectionManager, tariffRepository, offerFetcher, currentTariffGuid);
        this.model = tariffDiscountLabel;
        this.discountLogic = discountEditor;
        // Normalises the incoming state: a TypeOptions without a type gets the first Type entry,
        // and a WithinOptions without months gets the first withinLabels value as an int;
        // AppliedToOptions is rebuilt with the same fields.
        DisplayOption displayOption2 = tariffsDiscountOptionSelectionScreen$ViewState.getDisplayOption();
        DisplayOption displayOption;
        if (displayOption2 instanceof DisplayOption.TypeOptions) {
            Type selectedType = ((DisplayOption.TypeOptions) displayOption2).getSelectedType();
            displayOption = new DisplayOption.TypeOptions(selectedType == null ? CollectionsKt.first(Type.getEntries()) : selectedType);
        } else if (displayOption2 instanceof DisplayOption.AppliedToOptions) {
            DisplayOption.AppliedToOptions appliedToOptions = (DisplayOption.AppliedToOptions) displayOption2;
            displayOption = new DisplayOption.AppliedToOptions(appliedToOptions.getSelectedAppliedTo(), appliedToOptions.getSavedAppliedTo());
        } else {
            // Only these three DisplayOption kinds are handled; anything else ends in
            // ErrorReporter.unreachable().
            if (!(displayOption2 instanceof DisplayOption.WithinOptions)) {
                ErrorReporter.unreachable();
                throw null;
            }
            Integer months = ((DisplayOption.WithinOptions) displayOption2).getMonths();
            // Reading withinLabels here forces the lazy list during construction; for example, if
            // its first entry is "12", null months become 12.
            displayOption = new DisplayOption.WithinOptions(Integer.valueOf(months != null
                    ? months.intValue()
                    : Integer.parseInt((String) CollectionsKt.first((List) this.withinLabels$delegate.getValue()))));
        }
        // The incoming state object is kept when normalising produced an equal option, and
        // replaced only when a default was filled in.
        this.viewState = !displayOption.equals(displayOption2) ? new TariffsDiscountOptionSelectionScreen.ViewState(displayOption) : tariffsDiscountOptionSelectionScreen$ViewState;
        this.title = "tariff_discount_option_selection";
    }

    /**
     * Pushes the current option to the view; the heading and option list depend on the
     * DisplayOption kind.
     */
    public final void renderState(TariffsDiscountOptionSelectionScreen.ViewState tariffsDiscountOptionSelectionScreen$ViewState) {
        DisplayOption component1 = tariffsDiscountOptionSelectionScreen$ViewState.getDisplayOption();
        if (component1 instanceof DisplayOption.TypeOptions) {
            List supportedTypes = (List) this.typeLabels$delegate.getValue();
            Type type = ((DisplayOption.TypeOptions) component1).getSelectedType();
            int mapped;
            // A null type maps to -1 and is handled like Percentage (1), so both show
            // percentageLabel; Currency (2) shows discountText.
            if (type == null) {
                mapped = -1;
            } else {
                mapped = WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$Type[type.ordinal()];
            }
            String tariffDiscountLabel2;
            if (mapped != -1 && mapped != 1) {
                if (mapped != 2) {
                    ErrorReporter.unreachable();
                    return;
                }
                tariffDiscountLabel2 = this.model.discountText;
            } else {
                tariffDiscountLabel2 = this.model.percentageLabel;
            }
            ((DiscountView) this.view).showOptions(tariffDiscountLabel2, supportedTypes);
            return;
        }
        if (component1 instanceof DisplayOption.AppliedToOptions) {
            // The option list is the map values in iteration order; onOptionSelected relies on
            // that same order to map a label back to its key.
            List list = CollectionsKt.toList((Iterable) ((Map) this.appliedToLabels$delegate.getValue()).values());
            AppliedTo selectedAppliedTo = ((DisplayOption.AppliedToOptions) component1).getSelectedAppliedTo();
            // The AppliedTo table in WhenMappings is all zeros, so only a null selection yields -1
            // and falls back to the first of discountLogic.appliedToOptions().
            if ((selectedAppliedTo == null ? -1
                    : WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$AppliedTo[selectedAppliedTo.ordinal()]) == -1) {
                selectedAppliedTo = CollectionsKt.first(this.discountLogic.appliedToOptions());
            }
            int labelRes;
            // WorkingPrice gets the working-price heading; every other value, including the
            // fallback, gets the total-price heading.
            switch (selectedAppliedTo) {
                case WorkingPrice:
                    labelRes = R.string.tariffs_discount_deduction_type_working_price;
                    break;
                default:
                    labelRes = R.string.tariffs_discount_deduction_type_total_price;
                    break;
            }
            String tariffDiscountLabel2 = this.model.context.getString(labelRes);
            ((DiscountView) this.view).showDetails(tariffDiscountLabel2, list);
            return;
        }
        if (component1 instanceof DisplayOption.WithinOptions) {
            Lazy withinLabels = this.withinLabels$delegate;
            List list2 = (List) withinLabels.getValue();
            Integer months = ((DisplayOption.WithinOptions) component1).getMonths();
            ((DiscountView) this.view).showItems(months != null ? months.intValue()
                    : Integer.parseInt((String) CollectionsKt.first((List) withinLabels.getValue())), list2);
            return;
        }
        ErrorReporter.unreachable();
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Parcelable saveState() {
        // The returned Parcelable is the ViewState type the constructor accepts.
        return this.viewState;
    }

    @Override
    public final void onSaveClicked() {
        String analyticsActionId;
        // Only the DisplayOption kind picks the analytics action id; the selected value itself is
        // not part of the tracked event.
        DisplayOption component1 = this.viewState.getDisplayOption();
        if (component1 instanceof DisplayOption.TypeOptions) {
            analyticsActionId = "discount_type_save_clicked";
        } else if (component1 instanceof DisplayOption.AppliedToOptions) {
            analyticsActionId = "applied_to_save_clicked";
        } else if (component1 instanceof DisplayOption.WithinOptions) {
            analyticsActionId = "within_saved_clicked";
        } else {
            ErrorReporter.unreachable();
            return;
        }
        AnalyticsTracker.trackNamed("tariff_discount_option_selection_action", analyticsActionId);
        ((DiscountView) this.view).setDisplayOption(this.viewState.getDisplayOption());
    }

    @Override
    public final void onOptionSelected(String selectedOption) {
        DisplayOption component1;
        if (((List) this.typeLabels$delegate.getValue()).contains(selectedOption)) {
            // Any type label other than percentageLabel is taken as Currency.
            Type type = selectedOption.equals(this.model.percentageLabel) ? Type.Percentage : Type.Currency;
            component1 = new DisplayOption.TypeOptions(type);
        } else {
            Lazy appliedToLabels = this.appliedToLabels$delegate;
            if (((Map) appliedToLabels.getValue()).values().contains(selectedOption)) {
                // The label's position among the map values selects the key at the same position
                // in keySet, relying on both views iterating in the same order; with duplicate
                // labels the first match wins.
                int index = CollectionsKt.indexOf((Iterable) ((Map) appliedToLabels.getValue()).values(), selectedOption);
                List keys = CollectionsKt.toList((Iterable) ((Map) appliedToLabels.getValue()).keySet());
                DisplayOption current = this.viewState.getDisplayOption();
                DisplayOption.AppliedToOptions currentAppliedTo;
                if (current instanceof DisplayOption.AppliedToOptions) {
                    currentAppliedTo = (DisplayOption.AppliedToOptions) current;
                } else {
                    currentAppliedTo = null;
                }
                // The saved AppliedTo carries over only when the current state is already
                // AppliedToOptions; otherwise it is null.
                AppliedTo savedAppliedTo = currentAppliedTo != null ? currentAppliedTo.getSavedAppliedTo() : null;
                component1 = new DisplayOption.AppliedToOptions((AppliedTo) keys.get(index), savedAppliedTo);
            } else {
                component1 = new DisplayOption.WithinOptions(Integer.valueOf(Integer.parseInt(selectedOption)));
            }
        }
        // getClass() serves as a null check on the current state before it is replaced.
        this.viewState.getClass();
        this.viewState = new TariffsDiscountOptionSelectionScreen.ViewState(component1);
        renderState(this.viewState);
    }

    /**
     * When shown, the toolbar description and prompt are set for the current option kind, then the
     * state is rendered; when hidden, only the render runs.
     */
    @Override
    public final void setVisible(boolean visible) {
        super.setVisible(visible);
        if (visible) {
            DiscountView view = this.view;
            DisplayOption component1 = this.viewState.getDisplayOption();
            Context context = this.model.context;
            int descriptionRes;
            if (component1 instanceof DisplayOption.TypeOptions) {
                descriptionRes = R.string.tariffs_discount_discount_type_description;
            } else if (component1 instanceof DisplayOption.AppliedToOptions) {
                descriptionRes = R.string.tariffs_discount_deduction_type_description;
            } else {
                if (!(component1 instanceof DisplayOption.WithinOptions)) {
                    ErrorReporter.unreachable();
                    return;
                }
                descriptionRes = R.string.tariffs_discount_time_frame_description;
            }
            String string = context.getString(descriptionRes);
            view.setToolbarConfiguration(new CommonTariffToolbarConfiguration(null, string, null, null, 29));
            DisplayOption current = this.viewState.getDisplayOption();
            boolean isAppliedTo = current instanceof DisplayOption.AppliedToOptions;
            // Type and applied-to options share the generic select prompt; month options get their
            // own prompt.
            int selectRes = R.string.common_select;
            if (!isAppliedTo && !(current instanceof DisplayOption.TypeOptions)) {
                if (!(current instanceof DisplayOption.WithinOptions)) {
                    ErrorReporter.unreachable();
                    return;
                }
                selectRes = R.string.tariffs_discount_select_months;
            }
            String string2 = context.getString(selectRes);
            view.showMessage4(string2);
        }
        renderState(this.viewState);
    }

    /**
     * Ordinal lookup tables for switching on the enums: Percentage maps to 1 and Currency to 2,
     * and unmapped slots stay 0. The AppliedTo table is never filled, so every entry in it is 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$Type;
        public static final int[] $SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$AppliedTo;

        static {
            int[] typeMapping = new int[Type.values().length];
            try {
                typeMapping[Type.Percentage.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                typeMapping[Type.Currency.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$Type = typeMapping;
            $SwitchMap$com$zenbetor$viconnect$logic$tariffs$discount$AppliedTo = new int[AppliedTo.values().length];
        }
    }
}
