/*
 * Combines four providers into one service. Each get() pulls a fresh value from every provider,
 * first to fourth, and casts it to the constructor parameter that kind expects.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import com.zenbetor.viconnect.logic.analysis.savingsoverview.SavingsOverviewChartsManager;
import dagger.internal.Factory;

/**
 * Builds a new object on every get(). Kind 0 makes a SmartNoteTrigger, and any other kind makes a
 * SavingsOverviewChartsManager.
 */
public final class ServiceFactory23 implements Factory {
    /**
     * 0 selects SmartNoteTrigger; every other value, negative ones included, selects
     * SavingsOverviewChartsManager.
     */
    public final int kind;
    /**
     * What each provider must give depends on kind. For kind 0 these are the gateway watcher,
     * smart note provider, store and session. Otherwise they are the lifecycle, installation
     * repository, gateway device query and analysis service.
     */
    public final Factory firstProvider;
    public final Factory secondProvider;
    public final Factory thirdProvider;
    public final Factory fourthProvider;

    public ServiceFactory23(Factory firstProvider, Factory secondProvider, Factory thirdProvider, Factory fourthProvider, int kind) {
        this.kind = kind;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // A provider whose value has another type throws ClassCastException here, before
                // anything is built.
                return new SmartNoteTrigger((InstallationGatewayWatcher) this.firstProvider.get(), (RxPushAndDismissTriggeredSmartNoteProvider) this.secondProvider.get(), (SmartNoteStore) this.thirdProvider.get(), (Session) this.fourthProvider.get());
            default:
                return new SavingsOverviewChartsManager((PausableLifecycle) this.firstProvider.get(), (InstallationRepository) this.secondProvider.get(), (GatewayDeviceQuery) this.thirdProvider.get(), (AnalysisService) this.fourthProvider.get());
        }
    }
}
