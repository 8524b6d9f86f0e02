/*
 * Dagger factory that builds one of three objects from the same six providers, chosen by selector.
 * Each get call fetches all six dependencies again and constructs a new instance, so nothing is
 * cached here. The type each provider must supply depends on selector, and a mismatch fails with
 * ClassCastException inside get.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class ProviderFactory2 implements Factory {
    /**
     * 0 builds FeatureAvailability, 1 builds SuggestionSearcher, and any other value builds
     * VicarePlusSmartNoteTip.
     */
    public final int selector;
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;
    public final Factory provider5;
    public final Factory provider6;

    public ProviderFactory2(
            Factory provider12, Factory provider22, Factory provider32,
            Factory provider42, Factory provider52, Factory provider62, int selector) {
        this.selector = selector;
        this.provider1 = provider12;
        this.provider2 = provider22;
        this.provider3 = provider32;
        this.provider4 = provider42;
        this.provider5 = provider52;
        this.provider6 = provider62;
    }

    @Override public final Object get() {
        switch (this.selector) {
            case 0: {
                // Providers 1 to 6 map position by position onto the constructor parameters.
                return new FeatureAvailability((AuthManager)this.provider1.get(), (FeatureFlagRepository)this.provider2.get(), (InstallationStore)this.provider3.get(), (FeatureAvailabilitySource)this.provider4.get(), (AppBuildConfiguration)this.provider5.get(), (FeatureFlagStore2)this.provider6.get());
            }
            case 1: {
                return new SuggestionSearcher((SuggestionSource)this.provider1.get(), (AuthManager)this.provider2.get(), (UserRepository2)this.provider3.get(), (NameHolder)this.provider4.get(), (InstallationRepository)this.provider5.get(), (SingleRepository)this.provider6.get());
            }
        }
        // Providers are fetched in order 1 to 6, but the constructor takes them in a different
        // order: provider2, provider1, provider4, provider6, provider3, then provider5.
        SmartNoteStore smartNoteStore = (SmartNoteStore)this.provider1.get();
        NavigationManager navigationManager = (NavigationManager)this.provider2.get();
        Resources resources = (Resources)this.provider3.get();
        DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider)this.provider4.get();
        InstallationModelManager installationModelManager = (InstallationModelManager)this.provider5.get();
        return new VicarePlusSmartNoteTip(navigationManager, smartNoteStore, deviceLabelProvider, (ActionHandler2)this.provider6.get(), resources, installationModelManager);
    }
}
