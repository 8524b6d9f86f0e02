/*
 * Supplies a new TariffManager on each get(). It takes the selected tariff type and both draft
 * tariffs from the stored tariff state, and pulls each service from its factory at that moment.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.tariffs.TariffsScreen;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import dagger.internal.Factory;

public final class TariffScreenProvider implements Factory {
    public final InstanceFactory enabled;
    public final Factory<InstallationRepository> feature;
    public final Factory<PausableLifecycle> lifecycle;
    public final Factory<InstallationModelManager> modelManager;
    public final InstanceFactory screenState;
    public final Factory<OfferFetcher> settings;
    public final Factory<FeatureFlagManager> storage;

    /**
     * The companion argument is not stored. settings supplies an OfferFetcher, feature an
     * InstallationRepository and storage a FeatureFlagManager.
     */
    public TariffScreenProvider(ScreenDependencies.Companion companion, InstanceFactory screenState, Factory settings, Factory feature, Factory modelManager, Factory storage, Factory lifecycle, InstanceFactory enabled) {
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
        // The tariff state is read at each get() call, so each manager sees the selection and
        // drafts current at that moment.
        TariffsScreen.TariffState tariffsScreen$TariffState = (TariffsScreen.TariffState) this.screenState.instance;
        OfferFetcher offerFetcher = this.settings.get();
        InstallationRepository installationRepository = this.feature.get();
        InstallationModelManager installationModelManager = this.modelManager.get();
        FeatureFlagManager featureFlagManager = this.storage.get();
        PausableLifecycle pausableLifecycle = this.lifecycle.get();
        // Unboxing throws NullPointerException if the stored instance is null.
        boolean booleanValue = (Boolean) this.enabled.instance;
        return new TariffManager(installationRepository, installationModelManager, pausableLifecycle, offerFetcher, featureFlagManager, tariffsScreen$TariffState.getSelectedTariffType(), tariffsScreen$TariffState.getWorkingDraftTariff(), tariffsScreen$TariffState.getEditingDraftTariff(), booleanValue);
    }
}
