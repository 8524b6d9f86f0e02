/*
 * View model for the dynamic-provider prefill step of tariff setup. Starting or retrying registers
 * a DeferredProvider as a disposable tied to stop. The static applyProviderData writes fixed
 * provider and tariff names and the start of today in the configured time zone into the injected
 * stores. It also writes the base price, dynamic price and contract details from the provider
 * data, then replaces the current screen with the tariff summary. Closing defers to the navigator,
 * and entering manually opens contract-data input for the stored tariff type.
 */
package unnamed;

import com.zenbetor.mvi.StateViewModel;
import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.ScreenMode;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.dynamic.provider.prefillingdata.TariffDynamicProviderPrefillingData;
import com.zenbetor.viconnect.logic.tariffs.data.TariffId;
import com.zenbetor.viconnect.logic.tariffs.model.DynamicPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.DynamicPriceProvider;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import com.zenbetor.viconnect.logic.tariffs.providerpricedata.ProviderPriceData;

import java.time.LocalDate;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import kotlin.Unit;

public final class TariffPrefillViewModel extends StateViewModel<TariffDynamicProviderPrefillingData.ViewState> implements DynamicProviderState {
    public final TariffStore analysisStore;
    public final SettingsWriter summaryPresenter;
    public final BasePriceRepository priceRepository;
    public final TariffRepository contractRepository;
    public final TariffsNavigator navigator;
    public final TariffType tariffType;
    public final TariffPriceData dynamicPriceStore;
    public final TimeZoneProvider2 settingsProvider;

    public TariffPrefillViewModel(TariffType tariffType, TariffsNavigator navigator, TariffStore analysisStore, BasePriceRepository priceRepository, TariffPriceData dynamicPriceStore, SettingsWriter summaryPresenter, TimeZoneProvider2 settingsProvider, TariffRepository contractRepository) {
        super(CompatUtils.defaultViewState, ViewIntent.NoopIntent.INSTANCE);
        // Only these four dependencies are null-checked; tariffType, navigator, analysisStore and
        // settingsProvider are stored as given.
        priceRepository.getClass();
        dynamicPriceStore.getClass();
        summaryPresenter.getClass();
        contractRepository.getClass();
        this.tariffType = tariffType;
        this.navigator = navigator;
        this.analysisStore = analysisStore;
        this.priceRepository = priceRepository;
        this.dynamicPriceStore = dynamicPriceStore;
        this.summaryPresenter = summaryPresenter;
        this.settingsProvider = settingsProvider;
        this.contractRepository = contractRepository;
    }

    public static Unit applyProviderData(TariffPrefillViewModel viewModel, ProviderPriceData data) {
        data.getClass();
        ZoneId zoneId = viewModel.settingsProvider.getTimeZone().toZoneId();
        // Start time is midnight at the start of the current local date in the settings time zone,
        // so the same instant can fall on different days in different zones.
        ZonedDateTime startTime = LocalDate.ofInstant(Instant.now(), zoneId).atStartOfDay().atZone(zoneId);
        SettingsWriter writer = viewModel.summaryPresenter;
        // Provider and tariff names are fixed literals and are not taken from data.
        writer.setProviderName("Ostrom");
        writer.setTariffName("Ostrom SimplyDynamic");
        writer.setStartTime(startTime);
        viewModel.priceRepository.updateBasePrice(data.basePrice());
        viewModel.dynamicPriceStore.updateDynamicPrice(DynamicPrice.copy$default(new DynamicPrice(DynamicPriceProvider.MarketPrices, null, null, 14), data.surcharge(), data.fees(),
                data.levies(), 1));
        viewModel.contractRepository.updateContractDetails(data.contractDetails());
        TariffsNavigator navigator = viewModel.navigator;
        ScreenMode mode = ScreenMode.SUMMARY;
        navigator.getClass();
        mode.getClass();
        // With no current controller the stores have already been updated but no navigation
        // happens; Unit is returned either way.
        NavigationController controller = navigator.currentViewModel();
        if (controller != null) {
            // The current entry is popped before the summary is navigated to, so the summary takes
            // its place on the back stack.
            controller.popBackStack();
            TariffSummaryDestination destination = new TariffSummaryDestination(mode);
            destination.setTariffId(new TariffId("empty"));
            controller.navigate(destination);
            Unit unit = Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Registers the same DeferredProvider work as onStart2, tied to the stop lifecycle through
     * addOnStopDisposable.
     */
    @Override
    public final void onRetry() {
        addOnStopDisposable(new DeferredProvider(this, 1));
    }

    @Override
    public final void onClose() {
        this.navigator.close();
    }

    @Override
    public final void onEnterManually() {
        TariffsContractData.ScreenMode screenMode = TariffsContractData.ScreenMode.INPUT;
        this.navigator.getClass();
        TariffType tariffType = this.tariffType;
        tariffType.getClass();
        screenMode.getClass();
        NavigationController controller = this.navigator.currentViewModel();
        if (controller != null) {
            // With no current controller this navigation is skipped silently.
            controller.navigate(new TariffsContractDataPopupToProviderSelectionAction(screenMode, tariffType));
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onStart2() {
        // super.onStart2 runs first, before the on-stop disposable is added.
        super.onStart2();
        addOnStopDisposable(new DeferredProvider(this, 1));
    }
}
