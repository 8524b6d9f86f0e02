/*
 * A Dagger Factory whose get builds a different object for each switchId from the same three
 * wrapped factories, casting each one to the concrete type that case expects. Case 3 builds a
 * tariff summary presenter or view model chosen by ScreenMode. Cases 0 to 2 build analysis and
 * commissioning presenters. Any other id returns one of two WifiConfigView objects, depending on
 * whether the network setup supports wireless, and every call to get runs the chosen branch again.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.vicare.mobile.commissioning.address.AddressCommissioningPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import com.zenbetor.viconnect.logic.analysis.data.AnalysisData;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class SwitchingProvider4 implements Factory {
    /**
     * Fixed at construction; 0 to 3 select explicit cases and any other value takes the default
     * branch.
     */
    public final int switchId;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;

    public SwitchingProvider4(final Factory firstProvider, final Factory secondProvider, final Factory thirdProvider, final int switchId) {
        this.switchId = switchId;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        final int switchId = this.switchId;
        final Factory thirdProvider = this.thirdProvider;
        // The locals are named against the fields: provider4 holds firstProvider and provider3
        // holds secondProvider.
        final Provider provider3 = this.secondProvider;
        final Provider provider4 = this.firstProvider;
        switch (switchId) {
            case 3: {
                // The first factory supplies the shared dependency bundle; the second and third
                // must be InstanceFactory objects holding the ScreenMode and the ViewState.
                final SummaryViewModelProvider summaryViewModelProvider = (SummaryViewModelProvider)provider4;
                final TariffSummaryDependencies tariffSummaryDependencies = (TariffSummaryDependencies) summaryViewModelProvider.get();
                final ScreenMode screenMode = (ScreenMode) ((InstanceFactory)provider3).instance;
                final TariffSummaryScreen.ViewState tariffSummaryScreen$ViewState = (TariffSummaryScreen.ViewState) ((InstanceFactory)thirdProvider).instance;
                // Both instances are null-checked, so a missing mode or state fails with
                // NullPointerException before the mode switch.
                screenMode.getClass();
                tariffSummaryScreen$ViewState.getClass();
                final String string = tariffSummaryScreen$ViewState.tariffId;
                final TariffRepository settings = tariffSummaryDependencies.settings;
                // Every path of this switch returns, so case 3 never falls through into case 2; a
                // mode not listed below is reported through ErrorReporter.e and yields null.
                switch (screenMode) {
                    default: {
                        ErrorReporter.e();
                        return null;
                    }
                    case ACTIVE_SUMMARY: {
                        final OfferFetcher tariffs2 = tariffSummaryDependencies.tariffs;
                        // Each listed mode needs a tariff type already stored in settings; without
                        // one, the same message is reported and get returns null instead of
                        // throwing.
                        final TariffType tariffType2 = settings.getTariffType();
                        if (tariffType2 != null) {
                            // This presenter takes no tariff id, EDIT and DETAILS take the id from
                            // the view state, and SUMMARY takes none; the constructors order their
                            // arguments differently, so match each call to its own signature.
                            return new TariffSummaryPresenter2(tariffs2, tariffType2, tariffSummaryDependencies.currency, tariffSummaryDependencies.resources, tariffSummaryDependencies.meter, tariffSummaryDependencies.settings, tariffSummaryDependencies.summaryFormatter, tariffSummaryDependencies.installation);
                        }
                        ErrorReporter.l("Tariff type should be defined before user enter to summary screen");
                        return null;
                    }
                    case EDIT: {
                        final TariffType tariffType3 = settings.getTariffType();
                        if (tariffType3 != null) {
                            return new TariffSummaryPresenter3(string, tariffType3, tariffSummaryDependencies.currency, tariffSummaryDependencies.tariffs, tariffSummaryDependencies.settings, tariffSummaryDependencies.meter, tariffSummaryDependencies.summaryFormatter, tariffSummaryDependencies.installation);
                        }
                        ErrorReporter.l("Tariff type should be defined before user enter to summary screen");
                        return null;
                    }
                    case DETAILS: {
                        final TariffSummaryOptions resources = tariffSummaryDependencies.resources;
                        final TariffType tariffType4 = settings.getTariffType();
                        if (tariffType4 != null) {
                            // DETAILS yields a view model rather than a presenter, and passes the
                            // resources field, which is typed as TariffSummaryOptions.
                            return new TariffSummaryViewModel(string, resources, tariffType4, tariffSummaryDependencies.settings, tariffSummaryDependencies.meter, tariffSummaryDependencies.currency, tariffSummaryDependencies.summaryFormatter, tariffSummaryDependencies.installation);
                        }
                        ErrorReporter.l("Tariff type should be defined before user enter to summary screen");
                        return null;
                    }
                    case SUMMARY: {
                        final TariffType tariffType5 = settings.getTariffType();
                        if (tariffType5 != null) {
                            final OfferFetcher tariffs3 = tariffSummaryDependencies.tariffs;
                            final TariffRepository settings3 = tariffSummaryDependencies.settings;
                            final TariffSummaryLocator currency3 = tariffSummaryDependencies.currency;
                            final TariffsLocator meter3 = tariffSummaryDependencies.meter;
                            final TariffsSummaryView summaryFormatter3 = tariffSummaryDependencies.summaryFormatter;
                            final FeatureFlagManager installation3 = tariffSummaryDependencies.installation;
                            return new TariffSummaryPresenter(tariffType5, tariffs3, settings3, currency3, meter3, summaryFormatter3, installation3);
                        }
                        ErrorReporter.l("Tariff type should be defined before user enter to summary screen");
                        return null;
                    }
                }
            }
            case 2: {
                // The listener is a stored instance, while the commissioning presenter and the
                // feature set come from calling get on the other two factories.
                final FeatureListListener featureListListener = (FeatureListListener)((InstanceFactory)provider4).instance;
                final AddressCommissioningPresenter addressCommissioningPresenter = (AddressCommissioningPresenter)((SwitchingProvider6)provider3).get();
                final FeatureSet featureSet = (FeatureSet)((FeatureSetProvider)thirdProvider).get();
                return new FeatureListPresenter(featureListListener, addressCommissioningPresenter, featureSet);
            }
            case 1: {
                final QuantityListener quantityListener = (QuantityListener) ((InstanceFactory)provider4).instance;
                // The first and third factories hold the listener and the analysis data as stored
                // instances; only the context is obtained through get.
                final Context context = (Context) ((ContextProvider3)provider3).get();
                return new EnergyConsumptionPresenter(quantityListener, context, (AnalysisData)((InstanceFactory)thirdProvider).instance);
            }
            case 0: {
                // All three dependencies here are produced through get on their factories.
                final ConfigHolderProvider configHolderProvider = (ConfigHolderProvider)provider4;
                final ConfigHolder9 configHolder = (ConfigHolder9) configHolderProvider.get();
                final ModuleFactory moduleFactory = (ModuleFactory)provider3;
                final DateController dateController = (DateController) moduleFactory.get();
                final SwitchProvider switchProvider = (SwitchProvider)thirdProvider;
                final ChartDateFormatter chartDateFormatter = (ChartDateFormatter) switchProvider.get();
                return new TimeFrameAnalysisPresenter(configHolder, dateController, chartDateFormatter);
            }
            default: {
                // The third factory's commissioning presenter decides the result: wireless support
                // returns the second factory's view, otherwise the first's, and only the chosen
                // factory's get is called.
                NetworkCommissioningPresenter networkCommissioningPresenter = (NetworkCommissioningPresenter)((CommissioningPresenterProvider)thirdProvider).get();
                if (networkCommissioningPresenter.getCommissioningState().getNetworkSetup().isWirelessSupported()) {
                    final Object o = provider3.get();
                    // A null result fails here, before the cast to WifiConfigView.
                    o.getClass();
                    return (WifiConfigView)o;
                }
                final Object o2 = provider4.get();
                o2.getClass();
                return (WifiConfigView)o2;
            }
        }
    }
}
