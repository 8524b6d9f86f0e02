/*
 * Defines a fixed catalogue of feature flags, each a final nested class of FeatureFlag that passes
 * one string key to a KeyedItem key base class and exposes one shared INSTANCE. Each flag class
 * decides equality by class alone and returns a fixed hashCode and a fixed display string from
 * toString. As a result, the key plays no part in comparing or hashing flags, and it may differ
 * from the display text. FeatureFlagHolder gathers flag instances into the static ALL_FLAGS list,
 * and FeatureFlag.DEFAULT_INSTANCE points at the holder object. No field changes after class
 * initialisation; reading the holder initialises it, which in turn initialises each listed flag
 * class in list order.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Flags are typed by this interface so that one parameter can take any of them while still being a
 * KeyedItem. The classes nested here are implicitly public and static, so each is reached as
 * FeatureFlag.SomeFlag without an enclosing instance.
 */
public interface FeatureFlag extends KeyedItem {
    /**
     * As an interface field this is implicitly public static final. Its first read initialises
     * FeatureFlag, which reads FeatureFlagHolder.INSTANCE and so runs the holder's static setup,
     * building ALL_FLAGS before the value is handed back.
     */
    FeatureFlagHolder DEFAULT_INSTANCE = FeatureFlagHolder.INSTANCE;

    // Each flag is a singleton: all instances of one flag class compare equal.
    final class ActivateFullPotentialFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key is the toString text with its first letter lower-cased. It goes to the ValueKey
         * base as the only per-instance data, while equals and hashCode below depend on the class
         * alone.
         */
        public static final ActivateFullPotentialFlag INSTANCE = new ActivateFullPotentialFlag("activateFullPotential");

        /**
         * Worked case: new ActivateFullPotentialFlag("x").equals(INSTANCE) is not an identity
         * match, passes instanceof and returns true. Null, or any other flag class, fails
         * instanceof and returns false.
         */
        @Override
        public final boolean equals(Object other) {
            // Only a shortcut: without it the result is the same, since an object compared with
            // itself also passes the instanceof test.
            if (this == other) {
                return true;
            }
            // The class is final, so this instanceof is an exact class check. No subclass can
            // exist to make a.equals(b) and b.equals(a) disagree.
            if (!(other instanceof ActivateFullPotentialFlag)) {
                return false;
            }
            // Nothing is compared after the type check, so the key handed to the constructor never
            // affects equality.
            return true;
        }

        @Override
        public final int hashCode() {
            // Returns the same value for every instance, which keeps hashCode consistent with the
            // class-only equals: all instances, whatever their key, land in one hash bucket.
            return -2042171638;
        }

        @Override
        public final String toString() {
            // Returns fixed display text rather than the key, so string output of this flag reads
            // "ActivateFullPotential" while its key is "activateFullPotential".
            return "ActivateFullPotential";
        }

        /**
         * Public, so more instances can be built with any key; each still equals INSTANCE and
         * hashes alike, because neither method reads the key.
         */
        public ActivateFullPotentialFlag(String key) {
            super(key);
        }
    }

    final class AgileLoadsFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "agileLoads" differs from the toString text only in the case of its first letter. In
         * ALL_FLAGS this instance sits between ShowHelpCenterFlag and
         * ShowTechnicalDocumentationFlag.
         */
        public static final AgileLoadsFlag INSTANCE = new AgileLoadsFlag("agileLoads");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // AgileLoadsFlag and AppearanceModePreferencesFlag both extend ValueKey, yet
            // AgileLoadsFlag.INSTANCE.equals(AppearanceModePreferencesFlag.INSTANCE) is false
            // here, because neither is an instance of the other's final class.
            if (!(other instanceof AgileLoadsFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // With a fixed hash and class-only equals, a HashSet holding AgileLoadsFlag.INSTANCE
            // answers contains(new AgileLoadsFlag("anything")) with true.
            return 377967043;
        }

        @Override
        public final String toString() {
            // String concatenation and String.valueOf call this method, so "flag=" + INSTANCE
            // yields "flag=AgileLoads", not the key.
            return "AgileLoads";
        }

        public AgileLoadsFlag(String key) {
            super(key);
        }
    }

    final class AirConditioningWifiCommissioningFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "a2aWifiCommissioning" follows neither the class name nor the toString text.
         * Anything matching this flag by key string needs that exact literal, not a name derived
         * from the class.
         */
        public static final AirConditioningWifiCommissioningFlag INSTANCE = new AirConditioningWifiCommissioningFlag("a2aWifiCommissioning");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two instances with different keys, such as INSTANCE and one built with "other",
            // still pass this test and compare equal.
            if (!(other instanceof AirConditioningWifiCommissioningFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -772734205;
        }

        @Override
        public final String toString() {
            // The display text and the key share only the "WifiCommissioning" ending, so neither
            // can be computed from the other.
            return "AirConditioningWifiCommissioning";
        }

        public AirConditioningWifiCommissioningFlag(String key) {
            // Passes the key to the ValueKey base unchanged. The INSTANCE above sits in ALL_FLAGS
            // between GeofencingManualModeFlag and NetworkConfigurationSetupOBNGFlag.
            super(key);
        }
    }

    final class AppearanceModePreferencesFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key and toString differ only in the case of the first letter. In ALL_FLAGS the instance
         * follows ShowTechnicalDocumentationFlag and precedes ShowAiSearchBarFlag.
         */
        public static final AppearanceModePreferencesFlag INSTANCE = new AppearanceModePreferencesFlag("appearanceModePreferences");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Null fails instanceof, so equals(null) returns false instead of throwing.
            if (!(other instanceof AppearanceModePreferencesFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Any constant would keep hashCode consistent with equals here, as long as every
            // instance of the class returns the same one.
            return -1557038017;
        }

        @Override
        public final String toString() {
            return "AppearanceModePreferences";
        }

        public AppearanceModePreferencesFlag(String key) {
            super(key);
        }
    }

    /**
     * An instance carries no fields, so INSTANCE and FeatureFlag.DEFAULT_INSTANCE are handles to a
     * class whose only data is the static ALL_FLAGS list.
     */
    final class FeatureFlagHolder {
        /**
         * Static fields initialise in textual order, so INSTANCE exists before ALL_FLAGS is built,
         * and building ALL_FLAGS reads each listed INSTANCE, initialising those flag classes one
         * by one in list order. Arrays.asList gives a fixed-size list, so add or remove on
         * ALL_FLAGS throws UnsupportedOperationException. Because contains and indexOf use the
         * class-only equals, a flag built with any key is found where its class's INSTANCE sits.
         */
        public static final FeatureFlagHolder INSTANCE = new FeatureFlagHolder();
        /**
         * One entry per flag class declared in FeatureFlag, 96 entries for 96 classes, with none
         * repeated. A new flag class is absent from this list until it is added here. The order is
         * not the alphabetical order of the declarations, and anything walking the list sees this
         * order.
         */
        public static final List<FeatureFlag> ALL_FLAGS = Arrays.asList(new FeatureFlag[]{
            HeatingContractorFlag.INSTANCE,
            HideContractorSearchFlag.INSTANCE,
            ForceAppUpdateFlag.INSTANCE,
            RequiredAppVersionFlag.INSTANCE,
            IamWebLoginFlag.INSTANCE,
            SrcFlag.INSTANCE,
            ForceCommissioningToE3TouchScreensFlag.INSTANCE,
            MultiInstallationFlag.INSTANCE,
            SupportFunctionFlag.INSTANCE,
            FeedbackFunctionFlag.INSTANCE,
            UserBetaTestingFlag.INSTANCE,
            MaxInstallationsNumberFlag.INSTANCE,
            DemoCTAFlag.INSTANCE,
            ListOfUserCountriesFlag.INSTANCE,
            ShowJuneEnergyFlag.INSTANCE,
            ShowViShareFlag.INSTANCE,
            ShowViShareFuelCellFlag.INSTANCE,
            ShowViShareVitochargeFlag.INSTANCE,
            ShowViShareHouseholdFlag.INSTANCE,
            RatingFlag.INSTANCE,
            MultiGatewaysFlag.INSTANCE,
            MaxGatewaysNumberFlag.INSTANCE,
            VitosetaquaWifiCommissioningFlag.INSTANCE,
            UserCentricsFlag.INSTANCE,
            FuelCellHeatProductionFlag.INSTANCE,
            FuelCellEfficiencyFlag.INSTANCE,
            FwUpdateAzureCertificateFlag.INSTANCE,
            HemsTariffsFlag.INSTANCE,
            HemsTariffsHouseholdContractDetailsGreenEnergyFlag.INSTANCE,
            HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag.INSTANCE,
            HemsTariffsHouseholdBasePriceSummaryFlag.INSTANCE,
            HemsTariffsSecondBillingMeterBasePriceSummaryFlag.INSTANCE,
            HemsTariffsHouseholdDiscountFlag.INSTANCE,
            HemsTariffsSecondBillingMeterDiscountFlag.INSTANCE,
            HemsTariffsFeedInFlag.INSTANCE,
            HemsTariffsSecondBillingMeterFlag.INSTANCE,
            HemsTariffsHouseholdStaticPriceFlag.INSTANCE,
            HemsTariffsHouseholdToUPriceFlag.INSTANCE,
            HemsTariffsHouseholdDynamicPriceFlag.INSTANCE,
            HemsTariffsSecondBillingMeterStaticPriceFlag.INSTANCE,
            HemsTariffsSecondBillingMeterToUPriceFlag.INSTANCE,
            HemsTariffsHouseholdTieredPriceFlag.INSTANCE,
            HemsTariffsSecondBillingMeterTieredPriceFlag.INSTANCE,
            HemsTariffsHouseholdDiscountTotalPricePercentageFlag.INSTANCE,
            HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag.INSTANCE,
            HemsTariffsDynamicProviderSelectionFlag.INSTANCE,
            HemsWallboxDynamicPhaseSwitchingFlag.INSTANCE,
            HemsTariffsFinancialAnalysisFlag.INSTANCE,
            PowerLimitationSettingsEebusFlag.INSTANCE,
            PdfReportFlag.INSTANCE,
            XOtaUpdateFlag.INSTANCE,
            NewXOtaUpdateFlag.INSTANCE,
            VitopureWifiCommissioningFlag.INSTANCE,
            ShowPvImmersionHeaterFlag.INSTANCE,
            LogFileSizeMBFlag.INSTANCE,
            MinimumOsVersionAndroidFlag.INSTANCE,
            ShowEcogazFlag.INSTANCE,
            ShowEcoWattFlag.INSTANCE,
            VitoairCtWifiCommissioningFlag.INSTANCE,
            ModifyHysteresisFlag.INSTANCE,
            CompletedDischargeCyclesProductionDateFlag.INSTANCE,
            DemoFlag.INSTANCE,
            RecommendationsFlag.INSTANCE,
            WeatherForecastAvailableInBasicPlanFlag.INSTANCE,
            OutsideTemperatureWidgetEnabledFlag.INSTANCE,
            ShowHelpCenterFlag.INSTANCE,
            AgileLoadsFlag.INSTANCE,
            ShowTechnicalDocumentationFlag.INSTANCE,
            AppearanceModePreferencesFlag.INSTANCE,
            ShowAiSearchBarFlag.INSTANCE,
            ShowWhichDevicesNeededSectionFlag.INSTANCE,
            ShowAccessibilityStatementFlag.INSTANCE,
            DiscoveryChannelAdditionalContentFlag.INSTANCE,
            DataActFlag.INSTANCE,
            ShowSocialMediaSectionFlag.INSTANCE,
            ShowFuelConsumptionFlag.INSTANCE,
            DynamicTariffActivationFlowFlag.INSTANCE,
            PureCommissioningFlag.INSTANCE,
            GeofencingManualModeFlag.INSTANCE,
            AirConditioningWifiCommissioningFlag.INSTANCE,
            NetworkConfigurationSetupOBNGFlag.INSTANCE,
            ActivateFullPotentialFlag.INSTANCE,
            HemsTariffsEditFlag.INSTANCE,
            HemsTariffsTypeSelectionFlag.INSTANCE,
            HemsTariffsHouseholdFlag.INSTANCE,
            HemsTariffsHouseholdCompensationFlag.INSTANCE,
            HemsTariffsSecondBillingMeterCompensationFlag.INSTANCE,
            HemsTariffsHouseholdDoubleTariffFlag.INSTANCE,
            HemsTariffsSecondBillingMeterDoubleTariffFlag.INSTANCE,
            PriceComparisonFlag.INSTANCE,
            ContactFormFlag.INSTANCE,
            CommercialTariffFlag.INSTANCE,
            ConsentManagementFlag.INSTANCE,
            PushNotificationsFlag.INSTANCE,
            NewHomeScreenFlag.INSTANCE,
            CurrencyFlag.INSTANCE
        });
    }

    final class CompletedDischargeCyclesProductionDateFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Unlike most keys here, this one starts with an upper-case letter and is exactly the text
         * toString returns. In ALL_FLAGS it follows ModifyHysteresisFlag and precedes DemoFlag.
         */
        public static final CompletedDischargeCyclesProductionDateFlag INSTANCE = new CompletedDischargeCyclesProductionDateFlag("CompletedDischargeCyclesProductionDate");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: DemoFlag.INSTANCE is not this object and not of this final class, so it
            // fails here and equals returns false.
            if (!(other instanceof CompletedDischargeCyclesProductionDateFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 421581277;
        }

        @Override
        public final String toString() {
            return "CompletedDischargeCyclesProductionDate";
        }

        public CompletedDischargeCyclesProductionDateFlag(String key) {
            // The constructor adds no check of its own, so whatever key is given, null included,
            // goes to the ValueKey base as is.
            super(key);
        }
    }

    /**
     * Extends KeyedItem.CodeKey rather than ValueKey, as RequiredAppVersionFlag does; equals and
     * hashCode below ignore which key base is used.
     */
    final class CurrencyFlag extends KeyedItem.CodeKey implements FeatureFlag {
        /**
         * Key "currency" lower-cases the first letter of the toString text. CurrencyFlag.INSTANCE
         * is the last entry of ALL_FLAGS, reached right after NewHomeScreenFlag.
         */
        public static final CurrencyFlag INSTANCE = new CurrencyFlag("currency");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CurrencyFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash per class lets CurrencyFlag serve as a HashMap key, where any instance,
            // whatever its key, finds the same entry.
            return 1850294883;
        }

        @Override
        public final String toString() {
            return "Currency";
        }

        public CurrencyFlag(String key) {
            super(key);
        }
    }

    final class DataActFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "dataAct" lower-cases the first letter of the toString text. The instance follows
         * DiscoveryChannelAdditionalContentFlag in ALL_FLAGS and precedes
         * ShowSocialMediaSectionFlag.
         */
        public static final DataActFlag INSTANCE = new DataActFlag("dataAct");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Any other flag class fails here even when built with the key "dataAct", since only
            // the class is tested.
            if (!(other instanceof DataActFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1563749386;
        }

        @Override
        public final String toString() {
            return "DataAct";
        }

        public DataActFlag(String key) {
            super(key);
        }
    }

    final class DemoFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "demo" is a prefix of DemoCTAFlag's key "demoCTA", but they are separate final
         * classes, so DemoFlag.INSTANCE.equals(DemoCTAFlag.INSTANCE) is false.
         */
        public static final DemoFlag INSTANCE = new DemoFlag("demo");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DemoFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // DemoFlag and DemoCTAFlag return different constants, and equals tells them apart by
            // class, so a HashMap keeps them as two entries.
            return 172378421;
        }

        @Override
        public final String toString() {
            // toString and key differ only in the first letter's case. In ALL_FLAGS this instance
            // sits between CompletedDischargeCyclesProductionDateFlag and RecommendationsFlag,
            // well apart from DemoCTAFlag.
            return "Demo";
        }

        public DemoFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.IdKey, as ForceCommissioningToE3TouchScreensFlag and
     * ListOfUserCountriesFlag do; equality still rests on the class alone.
     */
    final class DemoCTAFlag extends KeyedItem.IdKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance comes between MaxInstallationsNumberFlag and
         * ListOfUserCountriesFlag.
         */
        public static final DemoCTAFlag INSTANCE = new DemoCTAFlag("demoCTA");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DemoCTAFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1455278949;
        }

        @Override
        public final String toString() {
            // The display text keeps the key's upper-case "CTA" ending and only raises the first
            // letter.
            return "DemoCTA";
        }

        public DemoCTAFlag(String key) {
            super(key);
        }
    }

    final class DiscoveryChannelAdditionalContentFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key differs from toString only in the first letter's case. In ALL_FLAGS the instance
         * follows ShowAccessibilityStatementFlag and precedes DataActFlag.
         */
        public static final DiscoveryChannelAdditionalContentFlag INSTANCE = new DiscoveryChannelAdditionalContentFlag("discoveryChannelAdditionalContent");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DiscoveryChannelAdditionalContentFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Every instance returns this value, so hash-based collections treat all
            // DiscoveryChannelAdditionalContentFlag objects as one key.
            return -1212687539;
        }

        @Override
        public final String toString() {
            return "DiscoveryChannelAdditionalContent";
        }

        public DiscoveryChannelAdditionalContentFlag(String key) {
            super(key);
        }
    }

    final class DynamicTariffActivationFlowFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "dynamicTariffActivationFlow" lower-cases the first letter of the toString text. The
         * instance sits between ShowFuelConsumptionFlag and PureCommissioningFlag in ALL_FLAGS.
         */
        public static final DynamicTariffActivationFlowFlag INSTANCE = new DynamicTariffActivationFlowFlag("dynamicTariffActivationFlow");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: other = PureCommissioningFlag.INSTANCE is a different object of another
            // final class, so this test fails and the result is false.
            if (!(other instanceof DynamicTariffActivationFlowFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1741354763;
        }

        @Override
        public final String toString() {
            return "DynamicTariffActivationFlow";
        }

        public DynamicTariffActivationFlowFlag(String key) {
            super(key);
        }
    }

    final class FeedbackFunctionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key and display text differ only in the case of the first letter. In ALL_FLAGS this
         * instance follows SupportFunctionFlag and precedes UserBetaTestingFlag.
         */
        public static final FeedbackFunctionFlag INSTANCE = new FeedbackFunctionFlag("feedbackFunction");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FeedbackFunctionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 665407183;
        }

        @Override
        public final String toString() {
            return "FeedbackFunction";
        }

        public FeedbackFunctionFlag(String key) {
            // A newly built FeedbackFunctionFlag equals INSTANCE but is a different object, so an
            // == comparison against INSTANCE is false for it while equals is true.
            super(key);
        }
    }

    final class ForceAppUpdateFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Third entry of ALL_FLAGS, right before RequiredAppVersionFlag; key and toString differ
         * only in the case of the first letter.
         */
        public static final ForceAppUpdateFlag INSTANCE = new ForceAppUpdateFlag("forceAppUpdate");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForceAppUpdateFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // equals never compares the key, so the hash must not depend on it either; a per-class
            // constant meets that.
            return -357680015;
        }

        @Override
        public final String toString() {
            return "ForceAppUpdate";
        }

        public ForceAppUpdateFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.IdKey; it is one of three IdKey flags, along with DemoCTAFlag and
     * ListOfUserCountriesFlag.
     */
    final class ForceCommissioningToE3TouchScreensFlag extends KeyedItem.IdKey implements FeatureFlag {
        /**
         * The key starts lower case and wraps "E3" in underscores. toString drops both underscores
         * and keeps "touchScreens" with a lower-case t, so neither string matches the class name.
         */
        public static final ForceCommissioningToE3TouchScreensFlag INSTANCE = new ForceCommissioningToE3TouchScreensFlag("forceCommissioningTo_E3_touchScreens");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ForceCommissioningToE3TouchScreensFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1694430703;
        }

        @Override
        public final String toString() {
            // Worked case: the class's simple name minus "Flag" is
            // "ForceCommissioningToE3TouchScreens", which differs from this text in the case of
            // one letter, so neither can stand in for the other.
            return "ForceCommissioningToE3touchScreens";
        }

        public ForceCommissioningToE3TouchScreensFlag(String key) {
            // Takes the key as given. The INSTANCE above is the one placed in ALL_FLAGS, between
            // SrcFlag and MultiInstallationFlag.
            super(key);
        }
    }

    final class FuelCellEfficiencyFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key starts upper case and is identical to the toString text. In ALL_FLAGS the instance
         * follows FuelCellHeatProductionFlag and precedes FwUpdateAzureCertificateFlag.
         */
        public static final FuelCellEfficiencyFlag INSTANCE = new FuelCellEfficiencyFlag("FuelCellEfficiency");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A FuelCellHeatProductionFlag fails this test although both keys begin "FuelCell",
            // because the class, not the key, decides.
            if (!(other instanceof FuelCellEfficiencyFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 862413971;
        }

        @Override
        public final String toString() {
            return "FuelCellEfficiency";
        }

        public FuelCellEfficiencyFlag(String key) {
            super(key);
        }
    }

    final class FuelCellHeatProductionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Like FuelCellEfficiencyFlag, the key starts upper case and equals toString. In ALL_FLAGS
         * this instance follows UserCentricsFlag and comes right before FuelCellEfficiencyFlag.
         */
        public static final FuelCellHeatProductionFlag INSTANCE = new FuelCellHeatProductionFlag("FuelCellHeatProduction");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FuelCellHeatProductionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant separate from FuelCellEfficiencyFlag's, so the two flags have different
            // hash codes as well as comparing unequal.
            return -669505549;
        }

        @Override
        public final String toString() {
            return "FuelCellHeatProduction";
        }

        public FuelCellHeatProductionFlag(String key) {
            super(key);
        }
    }

    final class FwUpdateAzureCertificateFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key lower-cases only the first letter of the display text. In ALL_FLAGS this instance
         * follows FuelCellEfficiencyFlag and precedes HemsTariffsFlag.
         */
        public static final FwUpdateAzureCertificateFlag INSTANCE = new FwUpdateAzureCertificateFlag("fwUpdateAzureCertificate");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FwUpdateAzureCertificateFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Negative values work in HashMap and HashSet, which spread the bits of any int before
            // choosing a bucket.
            return -1130957068;
        }

        @Override
        public final String toString() {
            return "FwUpdateAzureCertificate";
        }

        public FwUpdateAzureCertificateFlag(String key) {
            super(key);
        }
    }

    final class GeofencingManualModeFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key ends in "Home" while the class name and toString end in "Mode". Anything
         * matching this flag by key string needs "geofencingManualHome".
         */
        public static final GeofencingManualModeFlag INSTANCE = new GeofencingManualModeFlag("geofencingManualHome");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GeofencingManualModeFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1830528504;
        }

        @Override
        public final String toString() {
            // The display text follows the class name, not the key, so printing the flag never
            // shows the "Home" ending of the key.
            return "GeofencingManualMode";
        }

        public GeofencingManualModeFlag(String key) {
            // The key passes unchanged to the ValueKey base. In ALL_FLAGS, INSTANCE lies between
            // PureCommissioningFlag and AirConditioningWifiCommissioningFlag.
            super(key);
        }
    }

    final class HeatingContractorFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * First entry of ALL_FLAGS, so ALL_FLAGS.get(0) returns this instance; the key lower-cases
         * the first letter of the toString text.
         */
        public static final HeatingContractorFlag INSTANCE = new HeatingContractorFlag("heatingContractor");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: HideContractorSearchFlag.INSTANCE, its neighbour in ALL_FLAGS, fails
            // this test and so is not equal.
            if (!(other instanceof HeatingContractorFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1957963253;
        }

        @Override
        public final String toString() {
            return "HeatingContractor";
        }

        public HeatingContractorFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "hemsTariffs" begins many other keys here, such as "hemsTariffsFeedIn", but equality
         * goes by class, so no prefix relation links these flags. The instance follows
         * FwUpdateAzureCertificateFlag in ALL_FLAGS.
         */
        public static final HemsTariffsFlag INSTANCE = new HemsTariffsFlag("hemsTariffs");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Every instance returns this value, so adding new HemsTariffsFlag("x") to a HashSet
            // built from ALL_FLAGS leaves its size unchanged.
            return -1392204966;
        }

        @Override
        public final String toString() {
            return "HemsTariffs";
        }

        public HemsTariffsFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsDynamicProviderSelectionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key matches the toString text apart from the first letter. The instance sits between
         * HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag and
         * HemsWallboxDynamicPhaseSwitchingFlag in ALL_FLAGS.
         */
        public static final HemsTariffsDynamicProviderSelectionFlag INSTANCE = new HemsTariffsDynamicProviderSelectionFlag("hemsTariffsDynamicProviderSelection");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsDynamicProviderSelectionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -685373034;
        }

        @Override
        public final String toString() {
            return "HemsTariffsDynamicProviderSelection";
        }

        public HemsTariffsDynamicProviderSelectionFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.TitleKey. So do HemsTariffsSecondBillingMeterFlag, the household dynamic
     * price flag, and the household and second-billing-meter static, ToU and tiered price flags.
     */
    final class HemsTariffsFeedInFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * Key without an underscore, unlike the household and second-billing-meter sub-keys. The
         * instance comes between HemsTariffsSecondBillingMeterDiscountFlag and
         * HemsTariffsSecondBillingMeterFlag in ALL_FLAGS.
         */
        public static final HemsTariffsFeedInFlag INSTANCE = new HemsTariffsFeedInFlag("hemsTariffsFeedIn");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsFeedInFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2015288483;
        }

        @Override
        public final String toString() {
            return "HemsTariffsFeedIn";
        }

        public HemsTariffsFeedInFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsFinancialAnalysisFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key lower-cases the first letter of the toString text. In ALL_FLAGS this instance
         * follows HemsWallboxDynamicPhaseSwitchingFlag and precedes
         * PowerLimitationSettingsEebusFlag.
         */
        public static final HemsTariffsFinancialAnalysisFlag INSTANCE = new HemsTariffsFinancialAnalysisFlag("hemsTariffsFinancialAnalysis");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsFinancialAnalysisFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1449044405;
        }

        @Override
        public final String toString() {
            return "HemsTariffsFinancialAnalysis";
        }

        public HemsTariffsFinancialAnalysisFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsHouseholdBasePriceSummaryFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key splits "hemsTariffsHousehold" from "BasePriceSummary" with an underscore that
         * toString leaves out, so key and display text differ by more than case.
         */
        public static final HemsTariffsHouseholdBasePriceSummaryFlag INSTANCE = new HemsTariffsHouseholdBasePriceSummaryFlag("hemsTariffsHousehold_BasePriceSummary");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A HemsTariffsSecondBillingMeterBasePriceSummaryFlag fails here, so the household and
            // second-billing-meter versions never compare equal.
            if (!(other instanceof HemsTariffsHouseholdBasePriceSummaryFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1341650093;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdBasePriceSummary";
        }

        public HemsTariffsHouseholdBasePriceSummaryFlag(String key) {
            // The INSTANCE above follows
            // HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag in ALL_FLAGS and
            // precedes its second-billing-meter counterpart.
            super(key);
        }
    }

    final class HemsTariffsHouseholdContractDetailsGreenEnergyFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key has an underscore after "hemsTariffsHousehold" that toString drops. In ALL_FLAGS
         * the instance comes right after HemsTariffsFlag and right before its second-billing-meter
         * counterpart.
         */
        public static final HemsTariffsHouseholdContractDetailsGreenEnergyFlag INSTANCE = new HemsTariffsHouseholdContractDetailsGreenEnergyFlag("hemsTariffsHousehold_ContractDetailsGreenEnergy");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdContractDetailsGreenEnergyFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1371022848;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdContractDetailsGreenEnergy";
        }

        public HemsTariffsHouseholdContractDetailsGreenEnergyFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsHouseholdDiscountFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "hemsTariffsHousehold_Discount" is a prefix of the DiscountTotalPricePercentage key,
         * yet the two flags never compare equal, because equals tests the class.
         */
        public static final HemsTariffsHouseholdDiscountFlag INSTANCE = new HemsTariffsHouseholdDiscountFlag("hemsTariffsHousehold_Discount");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdDiscountFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1452159494;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdDiscount";
        }

        public HemsTariffsHouseholdDiscountFlag(String key) {
            // The INSTANCE above sits in ALL_FLAGS between
            // HemsTariffsSecondBillingMeterBasePriceSummaryFlag and
            // HemsTariffsSecondBillingMeterDiscountFlag.
            super(key);
        }
    }

    final class HemsTariffsHouseholdDiscountTotalPricePercentageFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key has an underscore after "hemsTariffsHousehold" that toString lacks. In ALL_FLAGS
         * this instance follows HemsTariffsSecondBillingMeterTieredPriceFlag and precedes its
         * second-billing-meter counterpart.
         */
        public static final HemsTariffsHouseholdDiscountTotalPricePercentageFlag INSTANCE = new HemsTariffsHouseholdDiscountTotalPricePercentageFlag("hemsTariffsHousehold_DiscountTotalPricePercentage");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdDiscountTotalPricePercentageFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 502451205;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdDiscountTotalPricePercentage";
        }

        public HemsTariffsHouseholdDiscountTotalPricePercentageFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.TitleKey like the household static, ToU and tiered price flags, while
     * HemsTariffsHouseholdFlag itself extends ValueKey.
     */
    final class HemsTariffsHouseholdDynamicPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * The key uses an underscore before "DynamicPrice" that toString drops. In ALL_FLAGS the
         * instance follows HemsTariffsHouseholdToUPriceFlag and precedes
         * HemsTariffsSecondBillingMeterStaticPriceFlag.
         */
        public static final HemsTariffsHouseholdDynamicPriceFlag INSTANCE = new HemsTariffsHouseholdDynamicPriceFlag("hemsTariffsHousehold_DynamicPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdDynamicPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 565478031;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdDynamicPrice";
        }

        public HemsTariffsHouseholdDynamicPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsHouseholdStaticPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * The key "hemsTariffsHousehold_StaticPrice" loses its underscore in toString. In
         * ALL_FLAGS this instance follows HemsTariffsSecondBillingMeterFlag and precedes
         * HemsTariffsHouseholdToUPriceFlag.
         */
        public static final HemsTariffsHouseholdStaticPriceFlag INSTANCE = new HemsTariffsHouseholdStaticPriceFlag("hemsTariffsHousehold_StaticPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: HemsTariffsHouseholdDynamicPriceFlag.INSTANCE shares the TitleKey base
            // but fails this test, so equals returns false.
            if (!(other instanceof HemsTariffsHouseholdStaticPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -513861482;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdStaticPrice";
        }

        public HemsTariffsHouseholdStaticPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsHouseholdTieredPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * The key has an underscore before "TieredPrice" and toString has none. In ALL_FLAGS it
         * follows HemsTariffsSecondBillingMeterToUPriceFlag and precedes the second-billing-meter
         * tiered price flag.
         */
        public static final HemsTariffsHouseholdTieredPriceFlag INSTANCE = new HemsTariffsHouseholdTieredPriceFlag("hemsTariffsHousehold_TieredPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdTieredPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1501086493;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdTieredPrice";
        }

        public HemsTariffsHouseholdTieredPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsHouseholdToUPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * Key and toString both keep "ToU" in mixed case; only the underscore and the first letter
         * differ. In ALL_FLAGS this instance follows HemsTariffsHouseholdStaticPriceFlag.
         */
        public static final HemsTariffsHouseholdToUPriceFlag INSTANCE = new HemsTariffsHouseholdToUPriceFlag("hemsTariffsHousehold_ToUPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdToUPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -573935372;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdToUPrice";
        }

        public HemsTariffsHouseholdToUPriceFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.TitleKey, whereas HemsTariffsHouseholdFlag, its household counterpart by
     * name, extends ValueKey; equality here ignores that difference.
     */
    final class HemsTariffsSecondBillingMeterFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * The key "hemsTariffsSecondBillingMeter" is the stem that each underscore key of the
         * second-billing-meter flags starts with. In ALL_FLAGS it follows HemsTariffsFeedInFlag.
         */
        public static final HemsTariffsSecondBillingMeterFlag INSTANCE = new HemsTariffsSecondBillingMeterFlag("hemsTariffsSecondBillingMeter");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1785558364;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeter";
        }

        public HemsTariffsSecondBillingMeterFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterBasePriceSummaryFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key has an underscore after "hemsTariffsSecondBillingMeter" that toString drops. In
         * ALL_FLAGS this instance comes right after HemsTariffsHouseholdBasePriceSummaryFlag.
         */
        public static final HemsTariffsSecondBillingMeterBasePriceSummaryFlag INSTANCE = new HemsTariffsSecondBillingMeterBasePriceSummaryFlag("hemsTariffsSecondBillingMeter_BasePriceSummary");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterBasePriceSummaryFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2109184758;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterBasePriceSummary";
        }

        public HemsTariffsSecondBillingMeterBasePriceSummaryFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows its household counterpart and precedes
         * HemsTariffsHouseholdBasePriceSummaryFlag; the key's underscore does not appear in
         * toString.
         */
        public static final HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag INSTANCE = new HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag("hemsTariffsSecondBillingMeter_ContractDetailsGreenEnergy");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1574389001;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterContractDetailsGreenEnergy";
        }

        public HemsTariffsSecondBillingMeterContractDetailsGreenEnergyFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterDiscountFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Follows HemsTariffsHouseholdDiscountFlag in ALL_FLAGS and precedes
         * HemsTariffsFeedInFlag; key and display text differ by the underscore and the first
         * letter's case.
         */
        public static final HemsTariffsSecondBillingMeterDiscountFlag INSTANCE = new HemsTariffsSecondBillingMeterDiscountFlag("hemsTariffsSecondBillingMeter_Discount");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: a HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag fails
            // this test although its key starts with this one's key.
            if (!(other instanceof HemsTariffsSecondBillingMeterDiscountFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1357066941;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterDiscount";
        }

        public HemsTariffsSecondBillingMeterDiscountFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows its household counterpart and precedes
         * HemsTariffsDynamicProviderSelectionFlag.
         */
        public static final HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag INSTANCE = new HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag("hemsTariffsSecondBillingMeter_DiscountTotalPricePercentage");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1658893508;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterDiscountTotalPricePercentage";
        }

        public HemsTariffsSecondBillingMeterDiscountTotalPricePercentageFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterStaticPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * A TitleKey flag like its household counterpart. In ALL_FLAGS it follows
         * HemsTariffsHouseholdDynamicPriceFlag and precedes
         * HemsTariffsSecondBillingMeterToUPriceFlag.
         */
        public static final HemsTariffsSecondBillingMeterStaticPriceFlag INSTANCE = new HemsTariffsSecondBillingMeterStaticPriceFlag("hemsTariffsSecondBillingMeter_StaticPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterStaticPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1262307455;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterStaticPrice";
        }

        public HemsTariffsSecondBillingMeterStaticPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterTieredPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * Follows HemsTariffsHouseholdTieredPriceFlag in ALL_FLAGS and precedes
         * HemsTariffsHouseholdDiscountTotalPricePercentageFlag.
         */
        public static final HemsTariffsSecondBillingMeterTieredPriceFlag INSTANCE = new HemsTariffsSecondBillingMeterTieredPriceFlag("hemsTariffsSecondBillingMeter_TieredPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterTieredPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 275082444;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterTieredPrice";
        }

        public HemsTariffsSecondBillingMeterTieredPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsTariffsSecondBillingMeterToUPriceFlag extends KeyedItem.TitleKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsSecondBillingMeterStaticPriceFlag and
         * precedes HemsTariffsHouseholdTieredPriceFlag; the key keeps "ToU" in the same mixed case
         * as toString.
         */
        public static final HemsTariffsSecondBillingMeterToUPriceFlag INSTANCE = new HemsTariffsSecondBillingMeterToUPriceFlag("hemsTariffsSecondBillingMeter_ToUPrice");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterToUPriceFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -669027925;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterToUPrice";
        }

        public HemsTariffsSecondBillingMeterToUPriceFlag(String key) {
            super(key);
        }
    }

    final class HemsWallboxDynamicPhaseSwitchingFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key lower-cases the first letter of the display text. In ALL_FLAGS this instance sits
         * between HemsTariffsDynamicProviderSelectionFlag and HemsTariffsFinancialAnalysisFlag,
         * although its class name does not start with "HemsTariffs".
         */
        public static final HemsWallboxDynamicPhaseSwitchingFlag INSTANCE = new HemsWallboxDynamicPhaseSwitchingFlag("hemsWallboxDynamicPhaseSwitching");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsWallboxDynamicPhaseSwitchingFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1017186086;
        }

        @Override
        public final String toString() {
            return "HemsWallboxDynamicPhaseSwitching";
        }

        public HemsWallboxDynamicPhaseSwitchingFlag(String key) {
            super(key);
        }
    }

    final class HideContractorSearchFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Second entry of ALL_FLAGS, after HeatingContractorFlag; key and toString differ only in
         * the case of the first letter.
         */
        public static final HideContractorSearchFlag INSTANCE = new HideContractorSearchFlag("hideContractorSearch");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Passing the key string itself, "hideContractorSearch", fails instanceof, so a flag
            // never equals its own key.
            if (!(other instanceof HideContractorSearchFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1927073073;
        }

        @Override
        public final String toString() {
            return "HideContractorSearch";
        }

        public HideContractorSearchFlag(String key) {
            super(key);
        }
    }

    final class IamWebLoginFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows RequiredAppVersionFlag and precedes SrcFlag; the key
         * only lower-cases the first letter of the display text.
         */
        public static final IamWebLoginFlag INSTANCE = new IamWebLoginFlag("iamWebLogin");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IamWebLoginFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1760775592;
        }

        @Override
        public final String toString() {
            return "IamWebLogin";
        }

        public IamWebLoginFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.IdKey, as DemoCTAFlag does, and comes right after it in ALL_FLAGS.
     */
    final class ListOfUserCountriesFlag extends KeyedItem.IdKey implements FeatureFlag {
        /**
         * The key starts upper case and is identical to the toString text, unlike the lower-camel
         * keys of most flags here.
         */
        public static final ListOfUserCountriesFlag INSTANCE = new ListOfUserCountriesFlag("ListOfUserCountries");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListOfUserCountriesFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 641980546;
        }

        @Override
        public final String toString() {
            return "ListOfUserCountries";
        }

        public ListOfUserCountriesFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.NameKey, as MaxGatewaysNumberFlag, MaxInstallationsNumberFlag and
     * MinimumOsVersionAndroidFlag do.
     */
    final class LogFileSizeMBFlag extends KeyedItem.NameKey implements FeatureFlag {
        /**
         * The upper-case "MB" ending is kept in both key and toString. In ALL_FLAGS the instance
         * follows ShowPvImmersionHeaterFlag and precedes MinimumOsVersionAndroidFlag.
         */
        public static final LogFileSizeMBFlag INSTANCE = new LogFileSizeMBFlag("logFileSizeMB");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LogFileSizeMBFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -496874172;
        }

        @Override
        public final String toString() {
            return "LogFileSizeMB";
        }

        public LogFileSizeMBFlag(String key) {
            super(key);
        }
    }

    final class MaxGatewaysNumberFlag extends KeyedItem.NameKey implements FeatureFlag {
        /**
         * A NameKey flag whose instance follows MultiGatewaysFlag in ALL_FLAGS and precedes
         * VitosetaquaWifiCommissioningFlag.
         */
        public static final MaxGatewaysNumberFlag INSTANCE = new MaxGatewaysNumberFlag("maxGatewaysNumber");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: MaxInstallationsNumberFlag.INSTANCE has the same NameKey base but fails
            // this test, so equals gives false.
            if (!(other instanceof MaxGatewaysNumberFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -110909622;
        }

        @Override
        public final String toString() {
            return "MaxGatewaysNumber";
        }

        public MaxGatewaysNumberFlag(String key) {
            super(key);
        }
    }

    final class MaxInstallationsNumberFlag extends KeyedItem.NameKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows UserBetaTestingFlag and precedes DemoCTAFlag.
         */
        public static final MaxInstallationsNumberFlag INSTANCE = new MaxInstallationsNumberFlag("maxInstallationsNumber");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MaxInstallationsNumberFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 295636208;
        }

        @Override
        public final String toString() {
            return "MaxInstallationsNumber";
        }

        public MaxInstallationsNumberFlag(String key) {
            super(key);
        }
    }

    final class MinimumOsVersionAndroidFlag extends KeyedItem.NameKey implements FeatureFlag {
        /**
         * A NameKey flag whose key lower-cases only the first letter of the display text. In
         * ALL_FLAGS it follows LogFileSizeMBFlag, so these two NameKey flags sit side by side
         * there.
         */
        public static final MinimumOsVersionAndroidFlag INSTANCE = new MinimumOsVersionAndroidFlag("minimumOsVersionAndroid");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MinimumOsVersionAndroidFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 366493975;
        }

        @Override
        public final String toString() {
            return "MinimumOsVersionAndroid";
        }

        public MinimumOsVersionAndroidFlag(String key) {
            super(key);
        }
    }

    final class ModifyHysteresisFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows VitoairCtWifiCommissioningFlag and precedes
         * CompletedDischargeCyclesProductionDateFlag.
         */
        public static final ModifyHysteresisFlag INSTANCE = new ModifyHysteresisFlag("modifyHysteresis");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ModifyHysteresisFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 121640675;
        }

        @Override
        public final String toString() {
            return "ModifyHysteresis";
        }

        public ModifyHysteresisFlag(String key) {
            super(key);
        }
    }

    final class MultiGatewaysFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows RatingFlag and precedes MaxGatewaysNumberFlag.
         */
        public static final MultiGatewaysFlag INSTANCE = new MultiGatewaysFlag("multiGateways");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A MultiInstallationFlag fails here even though both class names begin with "Multi".
            if (!(other instanceof MultiGatewaysFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 766166006;
        }

        @Override
        public final String toString() {
            return "MultiGateways";
        }

        public MultiGatewaysFlag(String key) {
            super(key);
        }
    }

    final class MultiInstallationFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ForceCommissioningToE3TouchScreensFlag and precedes
         * SupportFunctionFlag.
         */
        public static final MultiInstallationFlag INSTANCE = new MultiInstallationFlag("multiInstallation");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof MultiInstallationFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1368808447;
        }

        @Override
        public final String toString() {
            return "MultiInstallation";
        }

        public MultiInstallationFlag(String key) {
            super(key);
        }
    }

    final class NetworkConfigurationSetupOBNGFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key starts upper case and is identical to toString. In ALL_FLAGS it follows
         * AirConditioningWifiCommissioningFlag and precedes ActivateFullPotentialFlag.
         */
        public static final NetworkConfigurationSetupOBNGFlag INSTANCE = new NetworkConfigurationSetupOBNGFlag("NetworkConfigurationSetupOBNG");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NetworkConfigurationSetupOBNGFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1807400145;
        }

        @Override
        public final String toString() {
            return "NetworkConfigurationSetupOBNG";
        }

        public NetworkConfigurationSetupOBNGFlag(String key) {
            super(key);
        }
    }

    final class NewXOtaUpdateFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "xOtaUpdate2" matches neither the class name nor the toString text "NewXOtaUpdate";
         * anything matching this flag by key needs that literal.
         */
        public static final NewXOtaUpdateFlag INSTANCE = new NewXOtaUpdateFlag("xOtaUpdate2");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: XOtaUpdateFlag.INSTANCE fails this test, so the two update flags never
            // compare equal, even though one key starts with the other.
            if (!(other instanceof NewXOtaUpdateFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A constant separate from XOtaUpdateFlag's, so the two flags also get different hash
            // codes.
            return 1311540251;
        }

        @Override
        public final String toString() {
            return "NewXOtaUpdate";
        }

        public NewXOtaUpdateFlag(String key) {
            super(key);
        }
    }

    final class OutsideTemperatureWidgetEnabledFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "outsideTemperatureWidget" lacks the "Enabled" ending that the class name and
         * toString carry. In ALL_FLAGS the instance follows
         * WeatherForecastAvailableInBasicPlanFlag.
         */
        public static final OutsideTemperatureWidgetEnabledFlag INSTANCE = new OutsideTemperatureWidgetEnabledFlag("outsideTemperatureWidget");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OutsideTemperatureWidgetEnabledFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1641314436;
        }

        @Override
        public final String toString() {
            return "OutsideTemperatureWidgetEnabled";
        }

        public OutsideTemperatureWidgetEnabledFlag(String key) {
            super(key);
        }
    }

    final class PdfReportFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "pdfReport" writes "pdf" in lower case, toString returns "PDFReport" in upper case,
         * and the class name writes "Pdf"; all three spellings differ.
         */
        public static final PdfReportFlag INSTANCE = new PdfReportFlag("pdfReport");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PdfReportFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1307383628;
        }

        @Override
        public final String toString() {
            return "PDFReport";
        }

        public PdfReportFlag(String key) {
            // The INSTANCE above follows PowerLimitationSettingsEebusFlag in ALL_FLAGS and
            // precedes XOtaUpdateFlag.
            super(key);
        }
    }

    final class PowerLimitationSettingsEebusFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key starts upper case, ends in an upper-case suffix and is identical to toString,
         * while the class name writes that suffix as "Eebus". In ALL_FLAGS it follows
         * HemsTariffsFinancialAnalysisFlag.
         */
        public static final PowerLimitationSettingsEebusFlag INSTANCE = new PowerLimitationSettingsEebusFlag("PowerLimitationSettingsEEBUS");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PowerLimitationSettingsEebusFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1113728016;
        }

        @Override
        public final String toString() {
            return "PowerLimitationSettingsEEBUS";
        }

        public PowerLimitationSettingsEebusFlag(String key) {
            super(key);
        }
    }

    final class PureCommissioningFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * The key adds an "is" prefix that neither the class name nor toString has. In ALL_FLAGS
         * this instance follows DynamicTariffActivationFlowFlag.
         */
        public static final PureCommissioningFlag INSTANCE = new PureCommissioningFlag("isPureCommissioning");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PureCommissioningFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1252994285;
        }

        @Override
        public final String toString() {
            return "PureCommissioning";
        }

        public PureCommissioningFlag(String key) {
            super(key);
        }
    }

    final class RatingFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Created during class initialisation, which the JVM runs once under a lock, so every
         * thread sees the same fully built INSTANCE. In ALL_FLAGS it follows
         * ShowViShareHouseholdFlag and precedes MultiGatewaysFlag.
         */
        public static final RatingFlag INSTANCE = new RatingFlag("rating");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RatingFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1450741649;
        }

        @Override
        public final String toString() {
            // String concatenation uses this text, so "flag=" + INSTANCE yields "flag=Rating"
            // while the key stays "rating".
            return "Rating";
        }

        public RatingFlag(String key) {
            super(key);
        }
    }

    final class RecommendationsFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows DemoFlag and precedes
         * WeatherForecastAvailableInBasicPlanFlag.
         */
        public static final RecommendationsFlag INSTANCE = new RecommendationsFlag("recommendations");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecommendationsFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1489337016;
        }

        @Override
        public final String toString() {
            return "Recommendations";
        }

        public RecommendationsFlag(String key) {
            super(key);
        }
    }

    /**
     * Extends KeyedItem.CodeKey, as CurrencyFlag does; these two are the only CodeKey flags
     * declared here.
     */
    final class RequiredAppVersionFlag extends KeyedItem.CodeKey implements FeatureFlag {
        /**
         * Fourth entry of ALL_FLAGS, right after ForceAppUpdateFlag; the key lower-cases only the
         * first letter of the display text.
         */
        public static final RequiredAppVersionFlag INSTANCE = new RequiredAppVersionFlag("requiredAppVersion");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RequiredAppVersionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 15344712;
        }

        @Override
        public final String toString() {
            return "RequiredAppVersion";
        }

        public RequiredAppVersionFlag(String key) {
            super(key);
        }
    }

    final class ShowAiSearchBarFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key and toString spell "AI" in upper case while the class name writes "Ai". In ALL_FLAGS
         * the instance follows AppearanceModePreferencesFlag.
         */
        public static final ShowAiSearchBarFlag INSTANCE = new ShowAiSearchBarFlag("showAISearchBar");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowAiSearchBarFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1973238700;
        }

        @Override
        public final String toString() {
            return "ShowAISearchBar";
        }

        public ShowAiSearchBarFlag(String key) {
            super(key);
        }
    }

    final class ShowAccessibilityStatementFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ShowWhichDevicesNeededSectionFlag and precedes
         * DiscoveryChannelAdditionalContentFlag.
         */
        public static final ShowAccessibilityStatementFlag INSTANCE = new ShowAccessibilityStatementFlag("showAccessibilityStatement");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowAccessibilityStatementFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1825225968;
        }

        @Override
        public final String toString() {
            return "ShowAccessibilityStatement";
        }

        public ShowAccessibilityStatementFlag(String key) {
            super(key);
        }
    }

    final class ShowEcoWattFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ShowEcogazFlag, the reverse of the order in which the
         * two classes are declared; the list, not the declarations, sets that order.
         */
        public static final ShowEcoWattFlag INSTANCE = new ShowEcoWattFlag("showEcoWatt");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowEcoWattFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1585715028;
        }

        @Override
        public final String toString() {
            return "ShowEcoWatt";
        }

        public ShowEcoWattFlag(String key) {
            super(key);
        }
    }

    final class ShowEcogazFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "showEcogaz" keeps "gaz" lower case, unlike the "Watt" in ShowEcoWattFlag's key. The
         * instance follows MinimumOsVersionAndroidFlag in ALL_FLAGS.
         */
        public static final ShowEcogazFlag INSTANCE = new ShowEcogazFlag("showEcogaz");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: ShowEcoWattFlag.INSTANCE fails this test despite both keys starting
            // with "showEco".
            if (!(other instanceof ShowEcogazFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1472883934;
        }

        @Override
        public final String toString() {
            return "ShowEcogaz";
        }

        public ShowEcogazFlag(String key) {
            super(key);
        }
    }

    final class ShowFuelConsumptionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ShowSocialMediaSectionFlag and precedes
         * DynamicTariffActivationFlowFlag.
         */
        public static final ShowFuelConsumptionFlag INSTANCE = new ShowFuelConsumptionFlag("showFuelConsumption");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowFuelConsumptionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 182498742;
        }

        @Override
        public final String toString() {
            return "ShowFuelConsumption";
        }

        public ShowFuelConsumptionFlag(String key) {
            super(key);
        }
    }

    final class ShowHelpCenterFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows OutsideTemperatureWidgetEnabledFlag and precedes
         * AgileLoadsFlag.
         */
        public static final ShowHelpCenterFlag INSTANCE = new ShowHelpCenterFlag("showHelpCenter");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowHelpCenterFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -694092123;
        }

        @Override
        public final String toString() {
            return "ShowHelpCenter";
        }

        public ShowHelpCenterFlag(String key) {
            super(key);
        }
    }

    final class ShowJuneEnergyFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ListOfUserCountriesFlag and precedes ShowViShareFlag.
         */
        public static final ShowJuneEnergyFlag INSTANCE = new ShowJuneEnergyFlag("showJuneEnergy");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowJuneEnergyFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1858271975;
        }

        @Override
        public final String toString() {
            return "ShowJuneEnergy";
        }

        public ShowJuneEnergyFlag(String key) {
            super(key);
        }
    }

    final class ShowPvImmersionHeaterFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "showPVimmersionHeater" writes "immersion" with a lower-case i, toString upper-cases
         * it, and the class name writes "Pv". The instance follows VitopureWifiCommissioningFlag
         * in ALL_FLAGS.
         */
        public static final ShowPvImmersionHeaterFlag INSTANCE = new ShowPvImmersionHeaterFlag("showPVimmersionHeater");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowPvImmersionHeaterFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 149904147;
        }

        @Override
        public final String toString() {
            return "ShowPVImmersionHeater";
        }

        public ShowPvImmersionHeaterFlag(String key) {
            super(key);
        }
    }

    final class ShowSocialMediaSectionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows DataActFlag and precedes ShowFuelConsumptionFlag.
         */
        public static final ShowSocialMediaSectionFlag INSTANCE = new ShowSocialMediaSectionFlag("showSocialMediaSection");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowSocialMediaSectionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 859044637;
        }

        @Override
        public final String toString() {
            return "ShowSocialMediaSection";
        }

        public ShowSocialMediaSectionFlag(String key) {
            super(key);
        }
    }

    final class ShowTechnicalDocumentationFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows AgileLoadsFlag and precedes
         * AppearanceModePreferencesFlag.
         */
        public static final ShowTechnicalDocumentationFlag INSTANCE = new ShowTechnicalDocumentationFlag("showTechnicalDocumentation");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowTechnicalDocumentationFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -849866868;
        }

        @Override
        public final String toString() {
            return "ShowTechnicalDocumentation";
        }

        public ShowTechnicalDocumentationFlag(String key) {
            super(key);
        }
    }

    final class ShowViShareFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "showViShare" begins the keys of the three longer ShowViShare flag classes, but each
         * of those is its own class and never equals this one. In ALL_FLAGS this instance follows
         * ShowJuneEnergyFlag and comes first of that group.
         */
        public static final ShowViShareFlag INSTANCE = new ShowViShareFlag("showViShare");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowViShareFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 763368349;
        }

        @Override
        public final String toString() {
            return "ShowViShare";
        }

        public ShowViShareFlag(String key) {
            super(key);
        }
    }

    final class ShowViShareFuelCellFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ShowViShareFlag and precedes
         * ShowViShareVitochargeFlag.
         */
        public static final ShowViShareFuelCellFlag INSTANCE = new ShowViShareFuelCellFlag("showViShareFuelCell");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: ShowViShareFlag.INSTANCE fails this test even though its key is a
            // prefix of this key.
            if (!(other instanceof ShowViShareFuelCellFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -152314123;
        }

        @Override
        public final String toString() {
            return "ShowViShareFuelCell";
        }

        public ShowViShareFuelCellFlag(String key) {
            super(key);
        }
    }

    final class ShowViShareHouseholdFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Last of the ShowViShare group in ALL_FLAGS, after ShowViShareVitochargeFlag and before
         * RatingFlag, although it is declared before that flag.
         */
        public static final ShowViShareHouseholdFlag INSTANCE = new ShowViShareHouseholdFlag("showViShareHousehold");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowViShareHouseholdFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -66586430;
        }

        @Override
        public final String toString() {
            return "ShowViShareHousehold";
        }

        public ShowViShareHouseholdFlag(String key) {
            super(key);
        }
    }

    final class ShowViShareVitochargeFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance comes after ShowViShareFuelCellFlag and before
         * ShowViShareHouseholdFlag.
         */
        public static final ShowViShareVitochargeFlag INSTANCE = new ShowViShareVitochargeFlag("showViShareVitocharge");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowViShareVitochargeFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 678863903;
        }

        @Override
        public final String toString() {
            return "ShowViShareVitocharge";
        }

        public ShowViShareVitochargeFlag(String key) {
            super(key);
        }
    }

    final class ShowWhichDevicesNeededSectionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ShowAiSearchBarFlag and precedes
         * ShowAccessibilityStatementFlag.
         */
        public static final ShowWhichDevicesNeededSectionFlag INSTANCE = new ShowWhichDevicesNeededSectionFlag("showWhichDevicesNeededSection");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowWhichDevicesNeededSectionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 926853569;
        }

        @Override
        public final String toString() {
            return "ShowWhichDevicesNeededSection";
        }

        public ShowWhichDevicesNeededSectionFlag(String key) {
            super(key);
        }
    }

    final class SrcFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Three-letter key whose toString raises only the first letter. It is the sixth entry in
         * ALL_FLAGS, after IamWebLoginFlag.
         */
        public static final SrcFlag INSTANCE = new SrcFlag("src");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SrcFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -687161262;
        }

        @Override
        public final String toString() {
            return "Src";
        }

        public SrcFlag(String key) {
            super(key);
        }
    }

    final class SupportFunctionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows MultiInstallationFlag and precedes
         * FeedbackFunctionFlag.
         */
        public static final SupportFunctionFlag INSTANCE = new SupportFunctionFlag("supportFunction");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SupportFunctionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1072031285;
        }

        @Override
        public final String toString() {
            return "SupportFunction";
        }

        public SupportFunctionFlag(String key) {
            super(key);
        }
    }

    final class UserBetaTestingFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows FeedbackFunctionFlag and precedes
         * MaxInstallationsNumberFlag.
         */
        public static final UserBetaTestingFlag INSTANCE = new UserBetaTestingFlag("userBetaTesting");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserBetaTestingFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2142440797;
        }

        @Override
        public final String toString() {
            return "UserBetaTesting";
        }

        public UserBetaTestingFlag(String key) {
            super(key);
        }
    }

    final class UserCentricsFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows VitosetaquaWifiCommissioningFlag and precedes
         * FuelCellHeatProductionFlag.
         */
        public static final UserCentricsFlag INSTANCE = new UserCentricsFlag("userCentrics");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserCentricsFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 754519244;
        }

        @Override
        public final String toString() {
            return "UserCentrics";
        }

        public UserCentricsFlag(String key) {
            super(key);
        }
    }

    final class VitoairCtWifiCommissioningFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key and toString write the two-letter part as "CT" in upper case, while the class name
         * writes "Ct". In ALL_FLAGS the instance follows ShowEcoWattFlag.
         */
        public static final VitoairCtWifiCommissioningFlag INSTANCE = new VitoairCtWifiCommissioningFlag("vitoairCTWifiCommissioning");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VitoairCtWifiCommissioningFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 667744199;
        }

        @Override
        public final String toString() {
            return "VitoairCTWifiCommissioning";
        }

        public VitoairCtWifiCommissioningFlag(String key) {
            super(key);
        }
    }

    final class VitopureWifiCommissioningFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows NewXOtaUpdateFlag and precedes
         * ShowPvImmersionHeaterFlag.
         */
        public static final VitopureWifiCommissioningFlag INSTANCE = new VitopureWifiCommissioningFlag("vitopureWifiCommissioning");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VitopureWifiCommissioningFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2122118614;
        }

        @Override
        public final String toString() {
            return "VitopureWifiCommissioning";
        }

        public VitopureWifiCommissioningFlag(String key) {
            super(key);
        }
    }

    final class VitosetaquaWifiCommissioningFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key and class name keep "aqua" lower case, but toString capitalises its first letter, so
         * the display text differs from the key in the case of two letters. In ALL_FLAGS it
         * follows MaxGatewaysNumberFlag.
         */
        public static final VitosetaquaWifiCommissioningFlag INSTANCE = new VitosetaquaWifiCommissioningFlag("vitosetaquaWifiCommissioning");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof VitosetaquaWifiCommissioningFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -109648092;
        }

        @Override
        public final String toString() {
            return "VitosetAquaWifiCommissioning";
        }

        public VitosetaquaWifiCommissioningFlag(String key) {
            super(key);
        }
    }

    final class WeatherForecastAvailableInBasicPlanFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows RecommendationsFlag and precedes
         * OutsideTemperatureWidgetEnabledFlag.
         */
        public static final WeatherForecastAvailableInBasicPlanFlag INSTANCE = new WeatherForecastAvailableInBasicPlanFlag("weatherForecastAvailableInBasicPlan");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WeatherForecastAvailableInBasicPlanFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 297492838;
        }

        @Override
        public final String toString() {
            return "WeatherForecastAvailableInBasicPlan";
        }

        public WeatherForecastAvailableInBasicPlanFlag(String key) {
            super(key);
        }
    }

    final class XOtaUpdateFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Key "xOtaUpdate" is also the start of NewXOtaUpdateFlag's key. In ALL_FLAGS this
         * instance comes right after PdfReportFlag and right before that flag.
         */
        public static final XOtaUpdateFlag INSTANCE = new XOtaUpdateFlag("xOtaUpdate");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof XOtaUpdateFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 975649599;
        }

        @Override
        public final String toString() {
            return "XOtaUpdate";
        }

        public XOtaUpdateFlag(String key) {
            super(key);
        }
    }

    // The thirteen flags below are the ones FeatureFlagProvider2 answers. Assumption: the tree gives
    // none of their keys; each key follows the neighbouring flags' naming (the class name, lower camel case).

    /**
     * Key "hemsTariffsEdit", toString "HemsTariffsEdit". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsEditFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ActivateFullPotentialFlag and starts a run of
         * HemsTariffs flags that ends with HemsTariffsSecondBillingMeterDoubleTariffFlag.
         */
        public static final HemsTariffsEditFlag INSTANCE = new HemsTariffsEditFlag("hemsTariffsEdit");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: HemsTariffsTypeSelectionFlag.INSTANCE, its neighbour in ALL_FLAGS,
            // fails this test, so equals returns false.
            if (!(other instanceof HemsTariffsEditFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 968897270;
        }

        @Override
        public final String toString() {
            return "HemsTariffsEdit";
        }

        public HemsTariffsEditFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsTypeSelection", toString "HemsTariffsTypeSelection". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsTypeSelectionFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsEditFlag and precedes
         * HemsTariffsHouseholdFlag.
         */
        public static final HemsTariffsTypeSelectionFlag INSTANCE = new HemsTariffsTypeSelectionFlag("hemsTariffsTypeSelection");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsTypeSelectionFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1128826886;
        }

        @Override
        public final String toString() {
            return "HemsTariffsTypeSelection";
        }

        public HemsTariffsTypeSelectionFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsHousehold", toString "HemsTariffsHousehold". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsHouseholdFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * This key is the stem that each household underscore key here starts with, yet class-only
         * equality keeps this flag apart from all of them. It extends ValueKey, while
         * HemsTariffsSecondBillingMeterFlag extends TitleKey.
         */
        public static final HemsTariffsHouseholdFlag INSTANCE = new HemsTariffsHouseholdFlag("hemsTariffsHousehold");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -2035836301;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHousehold";
        }

        public HemsTariffsHouseholdFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsHousehold_Compensation", toString "HemsTariffsHouseholdCompensation". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsHouseholdCompensationFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsHouseholdFlag and precedes
         * HemsTariffsSecondBillingMeterCompensationFlag.
         */
        public static final HemsTariffsHouseholdCompensationFlag INSTANCE = new HemsTariffsHouseholdCompensationFlag("hemsTariffsHousehold_Compensation");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Worked case: HemsTariffsSecondBillingMeterCompensationFlag.INSTANCE fails this test,
            // so the two compensation flags never compare equal.
            if (!(other instanceof HemsTariffsHouseholdCompensationFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1353138579;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdCompensation";
        }

        public HemsTariffsHouseholdCompensationFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsSecondBillingMeter_Compensation", toString "HemsTariffsSecondBillingMeterCompensation". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsSecondBillingMeterCompensationFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance comes right after HemsTariffsHouseholdCompensationFlag; the
         * same household-then-second-billing-meter pairing repeats for the double-tariff flags
         * that follow.
         */
        public static final HemsTariffsSecondBillingMeterCompensationFlag INSTANCE = new HemsTariffsSecondBillingMeterCompensationFlag("hemsTariffsSecondBillingMeter_Compensation");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterCompensationFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2143380424;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterCompensation";
        }

        public HemsTariffsSecondBillingMeterCompensationFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsHousehold_DoubleTariff", toString "HemsTariffsHouseholdDoubleTariff". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsHouseholdDoubleTariffFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsSecondBillingMeterCompensationFlag and
         * precedes its second-billing-meter counterpart.
         */
        public static final HemsTariffsHouseholdDoubleTariffFlag INSTANCE = new HemsTariffsHouseholdDoubleTariffFlag("hemsTariffsHousehold_DoubleTariff");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsHouseholdDoubleTariffFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 62970472;
        }

        @Override
        public final String toString() {
            return "HemsTariffsHouseholdDoubleTariff";
        }

        public HemsTariffsHouseholdDoubleTariffFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "hemsTariffsSecondBillingMeter_DoubleTariff", toString "HemsTariffsSecondBillingMeterDoubleTariff". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class HemsTariffsSecondBillingMeterDoubleTariffFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsHouseholdDoubleTariffFlag and precedes
         * PriceComparisonFlag.
         */
        public static final HemsTariffsSecondBillingMeterDoubleTariffFlag INSTANCE = new HemsTariffsSecondBillingMeterDoubleTariffFlag("hemsTariffsSecondBillingMeter_DoubleTariff");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HemsTariffsSecondBillingMeterDoubleTariffFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -735477821;
        }

        @Override
        public final String toString() {
            return "HemsTariffsSecondBillingMeterDoubleTariff";
        }

        public HemsTariffsSecondBillingMeterDoubleTariffFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "priceComparison", toString "PriceComparison". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class PriceComparisonFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows HemsTariffsSecondBillingMeterDoubleTariffFlag and
         * precedes ContactFormFlag.
         */
        public static final PriceComparisonFlag INSTANCE = new PriceComparisonFlag("priceComparison");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PriceComparisonFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 2038229522;
        }

        @Override
        public final String toString() {
            return "PriceComparison";
        }

        public PriceComparisonFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "contactForm", toString "ContactForm". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class ContactFormFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows PriceComparisonFlag and precedes
         * CommercialTariffFlag.
         */
        public static final ContactFormFlag INSTANCE = new ContactFormFlag("contactForm");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ContactFormFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 1708342500;
        }

        @Override
        public final String toString() {
            return "ContactForm";
        }

        public ContactFormFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "commercialTariff", toString "CommercialTariff". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class CommercialTariffFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ContactFormFlag and precedes ConsentManagementFlag.
         */
        public static final CommercialTariffFlag INSTANCE = new CommercialTariffFlag("commercialTariff");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CommercialTariffFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1706736338;
        }

        @Override
        public final String toString() {
            return "CommercialTariff";
        }

        public CommercialTariffFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "consentManagement", toString "ConsentManagement". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class ConsentManagementFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows CommercialTariffFlag and precedes
         * PushNotificationsFlag.
         */
        public static final ConsentManagementFlag INSTANCE = new ConsentManagementFlag("consentManagement");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConsentManagementFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -389186595;
        }

        @Override
        public final String toString() {
            return "ConsentManagement";
        }

        public ConsentManagementFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "pushNotifications", toString "PushNotifications". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class PushNotificationsFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * In ALL_FLAGS this instance follows ConsentManagementFlag and precedes NewHomeScreenFlag.
         */
        public static final PushNotificationsFlag INSTANCE = new PushNotificationsFlag("pushNotifications");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PushNotificationsFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -404738098;
        }

        @Override
        public final String toString() {
            return "PushNotifications";
        }

        public PushNotificationsFlag(String key) {
            super(key);
        }
    }

    /**
     * Key "newHomeScreen", toString "NewHomeScreen". Equality, hash and constructor work as in
     * ActivateFullPotentialFlag.
     */
    final class NewHomeScreenFlag extends KeyedItem.ValueKey implements FeatureFlag {
        /**
         * Second-to-last entry of ALL_FLAGS, just before CurrencyFlag, so ALL_FLAGS.indexOf(new
         * NewHomeScreenFlag("x")) gives the same index as for INSTANCE.
         */
        public static final NewHomeScreenFlag INSTANCE = new NewHomeScreenFlag("newHomeScreen");

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NewHomeScreenFlag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1767543861;
        }

        @Override
        public final String toString() {
            return "NewHomeScreen";
        }

        public NewHomeScreenFlag(String key) {
            super(key);
        }
    }
}
