package com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata;

import com.zenbetor.mvi.ViewIntent;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import javax.inject.Provider;
import unnamed.ConnectionStatus;
import unnamed.ContractDataWrapper;
import unnamed.FeatureFlagManager;
import unnamed.ItemListSource;
import unnamed.OfferFetcher;
import unnamed.SettingsWriter;
import unnamed.TariffAlertDialogFactory;
import unnamed.TariffConstraintsSource;
import unnamed.TariffRepository;
import unnamed.TariffsNavigator;
import unnamed.TimeZoneProvider2;

/**
 * Builds the TariffsContractDataPresenter from the providers TariffsContractDataFragment.kt hands
 * it: each provider feeds the constructor parameter of its type (a new presenter per call; callers
 * scope it with DoubleCheck).
 */
public final class TariffsContractDataViewModelFactory implements Provider<TariffsContractDataPresenter> {
    public final Provider p0;
    public final Provider p1;
    public final Provider p2;
    public final Provider p3;
    public final Provider p4;
    public final Provider p5;
    public final Provider p6;
    public final Provider p7;
    public final Provider p8;
    public final Provider p9;
    public final Provider p10;
    public final Provider p11;
    public final Provider p12;
    public final Provider p13;
    public final Provider p14;
    public final Provider p15;
    public final Provider p16;
    public final Provider p17;
    public final Provider p18;

    public TariffsContractDataViewModelFactory(Provider p0, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, Provider p7, Provider p8, Provider p9, Provider p10, Provider p11, Provider p12, Provider p13, Provider p14, Provider p15, Provider p16, Provider p17, Provider p18) {
        this.p0 = p0;
        this.p1 = p1;
        this.p2 = p2;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
        this.p7 = p7;
        this.p8 = p8;
        this.p9 = p9;
        this.p10 = p10;
        this.p11 = p11;
        this.p12 = p12;
        this.p13 = p13;
        this.p14 = p14;
        this.p15 = p15;
        this.p16 = p16;
        this.p17 = p17;
        this.p18 = p18;
    }

    @Override
    public TariffsContractDataPresenter get() {
        return new TariffsContractDataPresenter(
                (ViewIntent) p0.get(),
                (TariffsContractData.ViewState) p1.get(),
                (TariffRepository) p2.get(),
                (OfferFetcher) p3.get(),
                (TariffsNavigator) p4.get(),
                (ConnectionStatus) p5.get(),
                (InstallationModelManager) p6.get(),
                (FeatureFlagManager) p7.get(),
                (String) p8.get(),
                (TimeZoneProvider2) p9.get(),
                (TariffsContractData.ScreenMode) p10.get(),
                (TariffType) p11.get(),
                (TariffsContractDataStrings) p12.get(),
                (ContractDataWrapper) p13.get(),
                (SettingsWriter) p14.get(),
                (TariffAlertDialogFactory) p15.get(),
                (TariffConstraintsSource) p16.get(),
                (ItemListSource) p17.get(),
                (ConnectionManager) p18.get());
    }
}
