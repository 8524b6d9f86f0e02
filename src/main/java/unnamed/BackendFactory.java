/*
 * Builds one of three dependency-injection bindings, chosen by the type code given at
 * construction: 0 yields an EverestAutopilotBackend, 1 a LowBatteryWarningManagerImpl, and any
 * other value a SmartNoteSubscriber. Each get call pulls from all three providers and builds a new
 * object. What each provider must supply depends on the type. A provider wired into the wrong
 * position therefore fails with a ClassCastException at get time, not at construction.
 */
package unnamed;

import dagger.internal.Factory;
import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.viconnect.backend.platform.everest.EverestAutopilotBackend;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.RxPushAndDismissTriggeredSmartNoteProvider;
import javax.inject.Provider;

public final class BackendFactory implements Factory {
    /**
     * Selects the branch in get; every value other than 0 and 1, for example 2 or -1, falls to the
     * SmartNoteSubscriber branch.
     */
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;

    public BackendFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int type) {
        this.type = type;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public final Object get() {
        switch (type) {
            case 0:
                ZenbetorApiFactory zenbetorApiFactory = (ZenbetorApiFactory) firstProvider.get();
                EverestApiModule everestApiModule = (EverestApiModule) secondProvider.get();
                Session session = (Session) thirdProvider.get();
                return new EverestAutopilotBackend(zenbetorApiFactory, everestApiModule, session);

            case 1:
                SmartNoteFilter smartNoteFilter = (SmartNoteFilter) firstProvider.get();
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider = (RxPushAndDismissTriggeredSmartNoteProvider) secondProvider.get();
                PausableLifecycle lifecycle = (PausableLifecycle) thirdProvider.get();
                return new LowBatteryWarningManagerImpl(smartNoteFilter, rxPushAndDismissTriggeredSmartNoteProvider, lifecycle);

            default:
                // Here the first provider supplies the smart note provider, while the type 1
                // branch takes it from the second provider.
                RxPushAndDismissTriggeredSmartNoteProvider rxPushAndDismissTriggeredSmartNoteProvider2 = (RxPushAndDismissTriggeredSmartNoteProvider) firstProvider.get();
                SmartNoteFlows smartNoteFlows = (SmartNoteFlows) secondProvider.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) thirdProvider.get();
                return new SmartNoteSubscriber(rxPushAndDismissTriggeredSmartNoteProvider2, smartNoteFlows, installationModelManager);
        }
    }
}
