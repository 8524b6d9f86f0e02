/*
 * Dagger factory that builds one of three objects, picked by kind, from six injected providers.
 * Each get call pulls one value from every provider in slot order and constructs a fresh object,
 * so nothing is cached here. What each slot must supply depends on the kind: the casts fail with
 * ClassCastException if the wiring does not match, and any kind other than 0 or 1 builds the
 * monetization manager.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import dagger.internal.Factory;

public final class ProviderFactory21 implements Factory {

    public final int kind;
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;
    public final Factory fifthProvider;
    public final Factory sixthProvider;

    /**
     * The kind parameter comes last, after the six providers, unlike the field order.
     */
    public ProviderFactory21(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, Factory fifthProvider, Factory sixthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.sixthProvider = sixthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.firstProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.secondProvider.get();
                Resources resources = (Resources) this.thirdProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fourthProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.fifthProvider.get();
                SupportRequestSource supportRequestSource = (SupportRequestSource) this.sixthProvider.get();
                // Slots are not in constructor order: slot 1 holds the store but goes third, slot
                // 2 holds the navigation manager and goes first, and slot 6, the support request
                // source, goes second.
                return new DeviceErrorButtonsAdapter(navigationManager, supportRequestSource, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
            }
            case 1: {
                SmartNoteStore smartNoteStore = (SmartNoteStore) this.firstProvider.get();
                ActionHandler2 actionHandler = (ActionHandler2) this.secondProvider.get();
                NavigationManager navigationManager = (NavigationManager) this.thirdProvider.get();
                Resources resources = (Resources) this.fourthProvider.get();
                DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fifthProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) this.sixthProvider.get();
                // Here slot 2 holds the action handler, which pushes the navigation manager,
                // resources, label provider and installation manager each one slot later than in
                // kind 0.
                return new BackendSmartNoteItem(navigationManager, smartNoteStore, deviceLabelProvider, actionHandler, resources, installationModelManager);
            }
            default: {
                AnalysisService analysisService = (AnalysisService) this.firstProvider.get();
                MonetizationService monetizationService = (MonetizationService) this.secondProvider.get();
                SubscriptionBillingApi subscriptionBillingApi = (SubscriptionBillingApi) this.thirdProvider.get();
                InstallationRepository installationRepository = (InstallationRepository) this.fourthProvider.get();
                MonetizationFeatureFlagProvider monetizationFeatureFlagProvider = (MonetizationFeatureFlagProvider) this.fifthProvider.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) this.sixthProvider.get();
                // Only this branch passes its arguments in the same order as the slots.
                return new MonetizationManager(analysisService, monetizationService, subscriptionBillingApi, installationRepository, monetizationFeatureFlagProvider, featureFlagManager);
            }
        }
    }
}
