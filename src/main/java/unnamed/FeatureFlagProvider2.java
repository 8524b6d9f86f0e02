/*
 * Gives each flag a value fixed in code, with one method per key type: notifyChanged for CodeKey,
 * getPriority for NameKey, getFlags for IdKey, isEnabled for ValueKey and getStateValue for
 * TitleKey. No answer depends on earlier calls, so a key gets the same result every time. A key
 * missing from its method is reported, and if the report returns, the method falls back to 0, null
 * or false.
 */
package unnamed;

import com.zenbetor.vicare.featureflag.value.StateValue;

import java.util.ArrayList;

/**
 * Answers every flag lookup with a fixed value. Each method knows only a closed set of keys, so a
 * new flag needs a branch in the method matching its key type. Any other key goes to
 * ErrorReporter.unreachable.
 */
public final class FeatureFlagProvider2 implements FeatureFlagStore2 {

    public final AppBuildConfiguration stateStore;

    public FeatureFlagProvider2(AppBuildConfiguration stateStore) {
        this.stateStore = stateStore;
    }

    /**
     * A change notice for the required-app-version or currency flag is accepted and ignored,
     * because this class caches nothing that would need refreshing. Any other CodeKey is reported
     * instead.
     */
    @Override
    public final void notifyChanged(KeyedItem.CodeKey key) {
        if (key.equals(FeatureFlag.RequiredAppVersionFlag.INSTANCE) || key.equals(FeatureFlag.CurrencyFlag.INSTANCE)) {
            return;
        }
        ErrorReporter.unreachable();
    }

    /**
     * Maps four NameKeys to fixed integers: installations 10, gateways 2, log file size 0 and
     * minimum Android version 28. An unknown key also ends in 0 once the report returns, so a
     * result of 0 alone does not show that the key was known.
     */
    @Override
    public final int getPriority(KeyedItem.NameKey key) {
        if (key.equals(FeatureFlag.MaxInstallationsNumberFlag.INSTANCE)) {
            return 10;
        } else if (key.equals(FeatureFlag.MaxGatewaysNumberFlag.INSTANCE)) {
            return 2;
        } else if (key.equals(FeatureFlag.LogFileSizeMBFlag.INSTANCE)) {
            return 0;
        } else if (key.equals(FeatureFlag.MinimumOsVersionAndroidFlag.INSTANCE)) {
            return 28;
        }
        ErrorReporter.unreachable();
        // This line runs only if ErrorReporter.unreachable returns instead of throwing.
        return 0;
    }

    /**
     * Each known key gets a new empty ArrayList, so a caller that adds to the list does not change
     * what later calls see. An unknown key gets null once the report returns, so callers must
     * handle null.
     */
    @Override
    public final ArrayList getFlags(KeyedItem.IdKey key) {
        if (key.equals(FeatureFlag.ForceCommissioningToE3TouchScreensFlag.INSTANCE)) {
            return new ArrayList<>();
        } else if (key.equals(FeatureFlag.DemoCTAFlag.INSTANCE)) {
            return new ArrayList<>();
        } else if (key.equals(FeatureFlag.ListOfUserCountriesFlag.INSTANCE)) {
            return new ArrayList<>();
        }
        ErrorReporter.unreachable();
        return null;
    }

    /**
     * Keys are tested from top to bottom, and the first matching branch wins. Exactly ten keys
     * return true: IamWebLogin, Rating, Demo, ConsentManagement,
     * WeatherForecastAvailableInBasicPlan, OutsideTemperatureWidgetEnabled,
     * ShowWhichDevicesNeededSection, DiscoveryChannelAdditionalContent, NewHomeScreen and
     * BasicStatistics. Every other listed key returns false. To switch a flag on, move its key
     * into a true branch. Adding it a second time lower down would have no effect, because the
     * earlier branch matches first.
     */
    @Override
    public final boolean isEnabled(KeyedItem.ValueKey key) {
        if (key.equals(FeatureFlag.HeatingContractorFlag.INSTANCE) || key.equals(FeatureFlag.HideContractorSearchFlag.INSTANCE)
                || key.equals(FeatureFlag.ForceAppUpdateFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.IamWebLoginFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.SrcFlag.INSTANCE)) {
            stateStore.getClass();
            return false;
        } else if (key.equals(FeatureFlag.MultiInstallationFlag.INSTANCE)) {
            stateStore.getClass();
            return false;
        } else if (key.equals(FeatureFlag.SupportFunctionFlag.INSTANCE) || key.equals(FeatureFlag.FeedbackFunctionFlag.INSTANCE)
                || key.equals(FeatureFlag.UserBetaTestingFlag.INSTANCE) || key.equals(FeatureFlag.ShowJuneEnergyFlag.INSTANCE)
                || key.equals(FeatureFlag.ShowViShareFlag.INSTANCE) || key.equals(FeatureFlag.ShowViShareFuelCellFlag.INSTANCE)
                || key.equals(FeatureFlag.ShowViShareVitochargeFlag.INSTANCE) || key.equals(FeatureFlag.ShowViShareHouseholdFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.RatingFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.MultiGatewaysFlag.INSTANCE) || key.equals(FeatureFlag.VitosetaquaWifiCommissioningFlag.INSTANCE)
                || key.equals(FeatureFlag.UserCentricsFlag.INSTANCE) || key.equals(FeatureFlag.FuelCellHeatProductionFlag.INSTANCE)
                || key.equals(FeatureFlag.FuelCellEfficiencyFlag.INSTANCE) || key.equals(FeatureFlag.FwUpdateAzureCertificateFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsHouseholdCompensationFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsSecondBillingMeterDiscountFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsHouseholdDiscountFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsSecondBillingMeterDoubleTariffFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsHouseholdDoubleTariffFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsSecondBillingMeterCompensationFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsHouseholdBasePriceSummaryFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsSecondBillingMeterBasePriceSummaryFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsEditFlag.INSTANCE)
                || key.equals(FeatureFlag.HemsTariffsTypeSelectionFlag.INSTANCE) || key.equals(FeatureFlag.HemsTariffsHouseholdFlag.INSTANCE)
                || key.equals(FeatureFlag.PriceComparisonFlag.INSTANCE) || key.equals(FeatureFlag.PdfReportFlag.INSTANCE)
                || key.equals(FeatureFlag.XOtaUpdateFlag.INSTANCE) || key.equals(FeatureFlag.NewXOtaUpdateFlag.INSTANCE)
                || key.equals(FeatureFlag.VitopureWifiCommissioningFlag.INSTANCE) || key.equals(FeatureFlag.ShowPvImmersionHeaterFlag.INSTANCE)
                || key.equals(FeatureFlag.ShowEcogazFlag.INSTANCE) || key.equals(FeatureFlag.ShowEcoWattFlag.INSTANCE)
                || key.equals(FeatureFlag.VitoairCtWifiCommissioningFlag.INSTANCE) || key.equals(FeatureFlag.ModifyHysteresisFlag.INSTANCE)
                || key.equals(FeatureFlag.AirConditioningWifiCommissioningFlag.INSTANCE)
                || key.equals(FeatureFlag.ContactFormFlag.INSTANCE) || key.equals(FeatureFlag.RecommendationsFlag.INSTANCE)) {
            // Every key in the long group above is off, including all the HEMS tariff switches.
            // The per-price tariff keys are answered separately, by getStateValue.
            return false;
        } else if (key.equals(FeatureFlag.DemoFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.ShowHelpCenterFlag.INSTANCE) || key.equals(FeatureFlag.ShowTechnicalDocumentationFlag.INSTANCE)
                || key.equals(FeatureFlag.CommercialTariffFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.ConsentManagementFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.ShowAccessibilityStatementFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.WeatherForecastAvailableInBasicPlanFlag.INSTANCE) || key.equals(FeatureFlag.OutsideTemperatureWidgetEnabledFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.ShowAiSearchBarFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.ShowWhichDevicesNeededSectionFlag.INSTANCE) || key.equals(FeatureFlag.DiscoveryChannelAdditionalContentFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.DataActFlag.INSTANCE)) {
            stateStore.getClass();
            return false;
        } else if (key.equals(FeatureFlag.ShowSocialMediaSectionFlag.INSTANCE) || key.equals(FeatureFlag.ShowFuelConsumptionFlag.INSTANCE)
                || key.equals(FeatureFlag.DynamicTariffActivationFlowFlag.INSTANCE) || key.equals(FeatureFlag.PushNotificationsFlag.INSTANCE)
                || key.equals(FeatureFlag.GeofencingManualModeFlag.INSTANCE) || key.equals(FeatureFlag.CompletedDischargeCyclesProductionDateFlag.INSTANCE)) {
            return false;
        } else if (key.equals(FeatureFlag.NewHomeScreenFlag.INSTANCE)) {
            return true;
        } else if (key.equals(FeatureFlag.ActivateFullPotentialFlag.INSTANCE) ||
                key.equals(Feature2.HeatingCurveDiyFeature.HEATING_CURVE_DIY) ||
                key.equals(Feature2.SevenDayEnergyComparisonFeature.SEVEN_DAY_ENERGY_COMPARISON) ||
                key.equals(Feature2.OpenWindowDetectionFeature.OPEN_WINDOW_DETECTION) ||
                key.equals(Feature2.AdvancedReportsFeature.ADVANCED_REPORTS) ||
                key.equals(Feature2.FamilyAndFriendsFeature.FAMILY_AND_FRIENDS) ||
                key.equals(Feature2.GeofencingFeature.GEOFENCING) ||
                key.equals(Feature2.DhwSavingsCalculatorFeature.DHW_SAVINGS_CALCULATOR) ||
                key.equals(Feature2.PdfReportsFeature.PDF_REPORTS)) {
            // The Feature2 keys above, and the FeatureFlag2 keys further down, are compared in the
            // same chain as the FeatureFlag keys. All three families therefore share this one
            // lookup.
            return false;
        } else if (key.equals(Feature2.BasicStatisticsFeature.BASIC_STATISTICS)) {
            return true;
        } else if (key.equals(Feature2.ScheduleOptionsFeature.SCHEDULE_OPTIONS) ||
                key.equals(Feature2.WeatherForecastFeature.WEATHER_FORECAST) ||
                key.equals(Feature2.ClimateControlTipsFeature.CLIMATE_CONTROL_TIPS) ||
                key.equals(Feature2.IntelligentHeatControlFeature.INTELLIGENT_HEAT_CONTROL) ||
                key.equals(FeatureFlag2.TestFeatureFlag.instance) ||
                key.equals(FeatureFlag2.SubscriptionButtonChangedFlag.instance)) {
            return false;
        } else {
            // An unknown key also yields false, which is the same answer most known keys get. A
            // result of false therefore does not tell the caller that the key was recognised.
            ErrorReporter.unreachable();
            return false;
        }
    }

    /**
     * Every known TitleKey, which here means the nine tariff price and meter keys, maps to
     * StateValue.Hidden. Only an unknown key gets a different result: null, once the report
     * returns.
     */
    @Override
    public final StateValue getStateValue(KeyedItem.TitleKey key) {
        if (key.equals(FeatureFlag.HemsTariffsFeedInFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsSecondBillingMeterFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsHouseholdStaticPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsHouseholdToUPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsHouseholdDynamicPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsSecondBillingMeterStaticPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsSecondBillingMeterToUPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsHouseholdTieredPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else if (key.equals(FeatureFlag.HemsTariffsSecondBillingMeterTieredPriceFlag.INSTANCE)) {
            return StateValue.Hidden;
        } else {
            ErrorReporter.unreachable();
            return null;
        }
    }
}
