/*
 * Dagger factory whose get builds one of three objects from four injected providers, chosen by
 * kind. Kind 0 builds a FeatureFlagManager, kind 1 a SmartTipCombiner, and any other kind a
 * MarketingSubscriptionManagerImpl. Each branch reads the providers by position, so what each
 * provider must supply depends on kind.
 */
package unnamed;

import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.marketing.impl.MarketingSubscriptionManagerImpl;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class ServiceProviderFactory3 implements Factory {
    /**
     * 0 gives feature flags, 1 gives the smart-tip combiner, and any other value gives the
     * marketing subscription manager.
     */
    public final int kind;

    public final Factory firstProvider;

    public final Factory secondProvider;

    public final Factory thirdProvider;

    public final Factory fourthProvider;

    public ServiceProviderFactory3(Factory firstProvider, Factory secondProvider, Factory thirdProvider,
            Factory fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                BaseFeatureFlagStore remoteConfig = (BaseFeatureFlagStore) firstProvider.get();
                // The second provider is wrapped in a DoubleCheck lazy rather than called. The
                // gateway is created only when the manager first asks for it, and the same
                // instance is then returned.
                Lazy gateway = DoubleCheck.lazy(secondProvider);
                // The first and third providers are both cast to BaseFeatureFlagStore. Their order
                // alone decides which acts as remote config and which as key-value store.
                BaseFeatureFlagStore keyValueStore = (BaseFeatureFlagStore) thirdProvider.get();
                MockFeatureFlagProvider localProvider = (MockFeatureFlagProvider) fourthProvider.get();
                FeatureFlagManager manager = new FeatureFlagManager(remoteConfig, gateway, keyValueStore, localProvider);
                return manager;
            }
            case 1: {
                RxPushAndDismissTriggeredSmartNoteProvider smartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) firstProvider.get();
                InstallationGatewayWatcher gatewayWatcher = (InstallationGatewayWatcher) secondProvider.get();
                SmartNoteStore noteStore = (SmartNoteStore) thirdProvider.get();
                SmartNoteFilter5 filter = (SmartNoteFilter5) fourthProvider.get();
                SmartTipCombiner combiner = new SmartTipCombiner(smartNoteProvider, gatewayWatcher, noteStore, filter);
                return combiner;
            }
            // Any kind other than 0 and 1 lands here, for example 2 or -1.
            default: {
                PausableLifecycle lifecycle = (PausableLifecycle) firstProvider.get();
                AuthManager authManager = (AuthManager) secondProvider.get();
                ComponentSessionResolver crmApiClient = (ComponentSessionResolver) thirdProvider.get();
                MarketingSubscriptionStore subscriptionStore = (MarketingSubscriptionStore) fourthProvider.get();
                MarketingSubscriptionManagerImpl manager = new MarketingSubscriptionManagerImpl(lifecycle, authManager,
                        crmApiClient, subscriptionStore);
                return manager;
            }
        }
    }
}
