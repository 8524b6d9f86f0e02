/*
 * Drives the working-price selection screen. On construction it reads the tariff type being
 * edited, builds the list of selectable price types from feature flags, and publishes that list
 * through the view-state reducer. User actions arrive through the Callbacks methods: a selection
 * is copied into the view state, and onNext records an analytics event, stores the chosen type in
 * the shared price data, then navigates either to dynamic provider selection or to contract data
 * input. Visibility and disabling are both read from the same FeatureFlagManager, so one flag can
 * show a row but mark it disabled.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice;

import android.os.Bundle;

import com.zenbetor.mvi.MviPresenter;
import com.zenbetor.vicare.featureflag.value.StateValue;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.TariffsBaseViewModel;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.data.TariffEditor;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import kotlin.collections.builders.ListBuilder;

import unnamed.ConnectionStatus;
import unnamed.ContractDataDirections;
import unnamed.ErrorReporter;
import unnamed.FeatureFlag;
import unnamed.FeatureFlagManager;
import unnamed.KeyedItem;
import unnamed.ListBuilders;
import androidx.navigation.NavController;
import unnamed.OfferFetcher;
import unnamed.TariffPriceData;
import unnamed.TariffRepository;
import unnamed.TariffWorkingPriceTexts;
import unnamed.TariffsNavigator;
import unnamed.ViewStateReducer;

public final class TariffWorkingPricePresenter extends TariffsBaseViewModel<TariffWorkingPriceSelection.ViewState> implements TariffWorkingPriceSelection.Callbacks {
    /**
     * Source of the tariff type, read once in the constructor and again in onNext.
     */
    public final TariffEditor tariffData;
    /**
     * Receives the chosen working-price type in onNext, before any navigation happens.
     */
    public final TariffPriceData workingPriceStore;
    /**
     * Feature-flag source used by isVisible, isDisabled and the dynamic provider-selection check
     * in onNext.
     */
    public final FeatureFlagManager stateProvider;
    public final TariffWorkingPriceTexts workingPriceTexts;

    public TariffWorkingPricePresenter(MviPresenter.ValueIntent valueIntent, TariffWorkingPriceSelection.ViewState viewState, TariffRepository stateStore, OfferFetcher offerFetcher, TariffsNavigator navigator, InstallationModelManager sessionData, ConnectionStatus staticDataStore, TariffEditor tariffData, TariffPriceData workingPriceStore, FeatureFlagManager stateProvider, TariffWorkingPriceTexts workingPriceTexts, ConnectionManager connectionManager) {
        super(valueIntent, viewState, sessionData, stateStore, offerFetcher, navigator, staticDataStore, connectionManager);
        this.tariffData = tariffData;
        this.workingPriceStore = workingPriceStore;
        this.stateProvider = stateProvider;
        this.workingPriceTexts = workingPriceTexts;
        TariffType tariffType = tariffData.getTariffType();
        if (tariffType != null) {
            // Flags are picked by tariff type. Household uses the household flags, and any other
            // non-null type uses the second billing meter flags.
            KeyedItem.TitleKey hemsTariffsHouseholdStaticPriceFlag = tariffType == TariffType.Household ? FeatureFlag.HemsTariffsHouseholdStaticPriceFlag.INSTANCE : FeatureFlag.HemsTariffsSecondBillingMeterStaticPriceFlag.INSTANCE;
            KeyedItem.TitleKey hemsTariffsHouseholdToUPriceFlag = tariffType == TariffType.Household ? FeatureFlag.HemsTariffsHouseholdToUPriceFlag.INSTANCE : FeatureFlag.HemsTariffsSecondBillingMeterToUPriceFlag.INSTANCE;
            KeyedItem.TitleKey hemsTariffsHouseholdTieredPriceFlag = tariffType == TariffType.Household ? FeatureFlag.HemsTariffsHouseholdTieredPriceFlag.INSTANCE : FeatureFlag.HemsTariffsSecondBillingMeterTieredPriceFlag.INSTANCE;
            // Rows are added in the fixed order static, time based, tiered, dynamic. A row is left
            // out when its flag is Hidden, and it is kept but marked disabled when its flag is
            // Disabled.
            ListBuilder listBuilder = ListBuilders.newListBuilder();
            if (isVisible(hemsTariffsHouseholdStaticPriceFlag)) {
                listBuilder.add(new TariffWorkingPriceSelection.WorkingPriceSelectionRow(TariffWorkingPriceType.STATIC, workingPriceTexts.staticTitle, workingPriceTexts.staticDescription, isDisabled(hemsTariffsHouseholdStaticPriceFlag)));
            }
            if (isVisible(hemsTariffsHouseholdToUPriceFlag)) {
                listBuilder.add(new TariffWorkingPriceSelection.WorkingPriceSelectionRow(TariffWorkingPriceType.TIME_BASED, workingPriceTexts.timeBasedTitle, workingPriceTexts.timeBasedDescription, isDisabled(hemsTariffsHouseholdToUPriceFlag)));
            }
            if (isVisible(hemsTariffsHouseholdTieredPriceFlag)) {
                listBuilder.add(new TariffWorkingPriceSelection.WorkingPriceSelectionRow(TariffWorkingPriceType.TIER_BASED, workingPriceTexts.volumeBasedTitle, workingPriceTexts.volumeBasedDescription, isDisabled(hemsTariffsHouseholdTieredPriceFlag)));
            }
            // Dynamic pricing is offered only for Household tariffs. Other tariff types never get
            // a DYNAMIC row.
            if (tariffType == TariffType.Household) {
                FeatureFlag.HemsTariffsHouseholdDynamicPriceFlag hemsTariffsHouseholdDynamicPriceFlag = FeatureFlag.HemsTariffsHouseholdDynamicPriceFlag.INSTANCE;
                if (isVisible(hemsTariffsHouseholdDynamicPriceFlag)) {
                    listBuilder.add(new TariffWorkingPriceSelection.WorkingPriceSelectionRow(TariffWorkingPriceType.DYNAMIC, workingPriceTexts.dynamicTitle, workingPriceTexts.dynamicDescription15min, isDisabled(hemsTariffsHouseholdDynamicPriceFlag)));
                }
            }
            // Example: a Household tariff has the tiered flag Hidden, the static flag Disabled and
            // every other flag in any other state. The list is then STATIC (disabled), TIME_BASED,
            // DYNAMIC, and it reaches the reducer together with the tariff type.
            updateViewState(new ViewStateReducer(this, tariffType, listBuilder.build(), 3));
            return;
        }
        // This line is reached only when the tariff type is null. The error is reported, and then
        // throw null raises a NullPointerException, so no presenter is created.
        ErrorReporter.reportError("Required value was null.");
        throw null;
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection.Callbacks
    public final void onPriceTypeSelected(TariffWorkingPriceType type) {
        // Only the selected type is replaced in the copy. The synchronized block keeps the read of
        // the current state and the push to stateProcessor together, so two concurrent calls to
        // this method cannot interleave.
        synchronized (this) {
            stateProcessor.onNext(TariffWorkingPriceSelection.ViewState.copy((TariffWorkingPriceSelection.ViewState) getViewState(), null, null, null, type, false, 23));
        }
    }

    /**
     * Returns true only for StateValue.Disabled. Hidden counts as not disabled, but a hidden flag
     * never produces a row in the first place.
     */
    public final boolean isDisabled(KeyedItem.TitleKey flag) {
        boolean disabled;
        FeatureFlagManager featureFlagManager = this.stateProvider;
        featureFlagManager.getClass();
        StateValue value = featureFlagManager.getProvider(flag).getState(flag);
        if (value == StateValue.Disabled) {
            disabled = true;
        } else {
            disabled = false;
        }
        return disabled;
    }

    /**
     * Returns true for every state except Hidden, so a Disabled flag still produces a row.
     */
    public final boolean isVisible(KeyedItem.TitleKey flag) {
        boolean visible;
        FeatureFlagManager featureFlagManager = this.stateProvider;
        featureFlagManager.getClass();
        StateValue value = featureFlagManager.getProvider(flag).getState(flag);
        if (value != StateValue.Hidden) {
            visible = true;
        } else {
            visible = false;
        }
        return visible;
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection.Callbacks
    public final void navigateUp() {
        this.navigator.close();
    }

    @Override // com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.TariffWorkingPriceSelection.Callbacks
    public final void onNext() {
        String str;
        // With nothing selected, the whole method does nothing: no event is tracked, nothing is
        // stored and no navigation happens.
        TariffWorkingPriceType tariffWorkingPriceType = ((TariffWorkingPriceSelection.ViewState) getViewState()).selectedWorkingPriceType;
        if (tariffWorkingPriceType != null) {
            // Each type maps to an analytics label; for example, TIER_BASED sends tiered_selected.
            // Any other enum value is reported as unreachable and returns before anything is
            // stored.
            switch (tariffWorkingPriceType) {
                case STATIC:
                    str = "static_selected";
                    break;
                case TIME_BASED:
                    str = "timebased_selected";
                    break;
                case TIER_BASED:
                    str = "tiered_selected";
                    break;
                case DYNAMIC:
                    str = "dynamic_selected";
                    break;
                default:
                    ErrorReporter.reportUnreachable();
                    return;
            }
            AnalyticsTracker.trackEvent("tariff_working_price_selection_action", str);
            // The type is stored before the tariff type check and before navigation, so it stays
            // set even when no navigation follows.
            this.workingPriceStore.setWorkingPriceType(tariffWorkingPriceType);
            TariffType tariffType = this.tariffData.getTariffType();
            // A null tariff type at this point reports an error and stops without navigating,
            // unlike the constructor, which throws.
            if (tariffType == null) {
                ErrorReporter.reportError("Required value was null.");
                return;
            }
            // DYNAMIC goes to provider selection only while the provider-selection flag is on.
            // With the flag off, DYNAMIC falls through to the contract data screen like the other
            // types.
            if (this.stateProvider.getBooleanValue(FeatureFlag.HemsTariffsDynamicProviderSelectionFlag.INSTANCE) && tariffWorkingPriceType == TariffWorkingPriceType.DYNAMIC) {
                TariffsNavigator tariffsNavigator = this.navigator;
                tariffsNavigator.getClass();
                NavController currentViewModel = tariffsNavigator.currentViewModel();
                // Without a current NavController nothing happens. The tariff type would otherwise
                // be passed as a Serializable under the key "type".
                if (currentViewModel != null) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("type", tariffType);
                    currentViewModel.navigate(com.zenbetor.vicare.R.id.tariffDynamicPriceProviderSelection, bundle2, null);
                    return;
                }
                return;
            }
            TariffsContractData.ScreenMode.INPUT.getClass();
            TariffsNavigator tariffsNavigator2 = this.navigator;
            tariffsNavigator2.getClass();
            NavController currentViewModel2 = tariffsNavigator2.currentViewModel();
            if (currentViewModel2 != null) {
                // Contract data opens in INPUT mode for the same tariff type, with the destination
                // id and arguments both taken from the directions object.
                ContractDataDirections contractDataDirections = new ContractDataDirections(TariffsContractData.ScreenMode.INPUT, tariffType);
                currentViewModel2.navigate(contractDataDirections.getIndex(), contractDataDirections.getBundle());
            }
        }
    }
}
