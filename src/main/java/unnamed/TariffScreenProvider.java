package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsScreen;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;

/**
 * Each get builds a new TariffManager. screenState and enabled are fixed instances, while the rest
 * come from providers.
 */
public final class TariffScreenProvider implements Provider2 {
    public final InstanceFactory enabled;
    public final Provider2<InstallationRepository> feature;
    public final Provider2<PausableLifecycle> lifecycle;
    public final Provider2<InstallationModelManager> modelManager;
    public final InstanceFactory screenState;
    public final Provider2<OfferFetcher> settings;
    public final Provider2<FeatureFlagManager> storage;

    public TariffScreenProvider(ScreenDependencies.Companion companion, InstanceFactory screenState, Provider2 settings, Provider2 feature, Provider2 modelManager, Provider2 storage, Provider2 lifecycle, InstanceFactory enabled) {
        this.screenState = screenState;
        this.settings = settings;
        this.feature = feature;
        this.modelManager = modelManager;
        this.storage = storage;
        this.lifecycle = lifecycle;
        this.enabled = enabled;
    }

    @Override
    public final Object get() {
        TariffsScreen.TariffState tariffsScreen$TariffState = (TariffsScreen.TariffState) this.screenState.instance;
        // The field names do not match the types: settings yields the OfferFetcher, feature yields
        // the repository, and storage yields the flag manager.
        OfferFetcher offerFetcher = this.settings.get();
        InstallationRepository installationRepository = this.feature.get();
        InstallationModelManager installationModelManager = this.modelManager.get();
        FeatureFlagManager featureFlagManager = this.storage.get();
        PausableLifecycle pausableLifecycle = this.lifecycle.get();
        // Unboxing throws NullPointerException if the stored instance is null.
        boolean booleanValue = (Boolean) this.enabled.instance;
        return new TariffManager(installationRepository, installationModelManager, pausableLifecycle, offerFetcher, featureFlagManager, tariffsScreen$TariffState.tariffId, tariffsScreen$TariffState.tariffType, tariffsScreen$TariffState.tariffSource, booleanValue);
    }
}
