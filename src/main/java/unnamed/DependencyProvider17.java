/*
 * Builds one of four objects on each get() call, chosen by kind, by pulling three dependencies
 * from the stored factories in first, second, third order and passing them to a constructor. Each
 * call returns a new instance, and nothing is cached here. The factories must yield the types that
 * the branch for that kind casts to, or a ClassCastException follows.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.hems.repository.EnergyAnalysisRepository;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import dagger.internal.Factory;

public final class DependencyProvider17 implements Factory {

    /**
     * 0 builds EnergyAnalysisRepository, 1 builds SmartNoteStore, 2 builds
     * ThrottledSmartNoteSubscriber, and any other value builds OnboardingScanQrPresenter.
     */
    public final int kind;

    public final Factory firstDependency;

    public final Factory secondDependency;

    public final Factory thirdDependency;

    /**
     * The int comes last in the parameter list but is stored as kind; the three factories keep
     * their argument order.
     */
    public DependencyProvider17(Factory provider2, Factory provider22, Factory provider23, int i) {
        this.kind = i;
        this.firstDependency = provider2;
        this.secondDependency = provider22;
        this.thirdDependency = provider23;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Factory third = this.thirdDependency;
        Factory second = this.secondDependency;
        Factory first = this.firstDependency;
        switch (i) {
            case 0:
                InstallationRepository installationRepository = (InstallationRepository) first.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) second.get();
                AnalysisDataSource4 analysisDataSource = (AnalysisDataSource4) third.get();
                return new EnergyAnalysisRepository(installationRepository, featureFlagManager, analysisDataSource);
            case 1:
                AuthManager authManager = (AuthManager) first.get();
                SmartNoteSettingsStore settingsStore = (SmartNoteSettingsStore) second.get();
                PausableLifecycle lifecycle = (PausableLifecycle) third.get();
                return new SmartNoteStore(authManager, settingsStore, lifecycle);
            case 2:
                InstallationGatewayWatcher gatewayWatcher = (InstallationGatewayWatcher) first.get();
                RxPushAndDismissTriggeredSmartNoteProvider provider = (RxPushAndDismissTriggeredSmartNoteProvider) second.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) third.get();
                return new ThrottledSmartNoteSubscriber(gatewayWatcher, provider, smartNoteStore);
            default:
                ComposedContract contract = (ComposedContract) first.get();
                CommissioningView2 view = (CommissioningView2) second.get();
                // Only this branch casts the third factory to ManagerProvider7 before get(), so
                // for the default kind it must be that class and not just any Factory.
                FeatureFlagManager flagManager = (FeatureFlagManager) ((ManagerProvider7) third).get();
                return new OnboardingScanQrPresenter(contract, view, flagManager);
        }
    }
}
