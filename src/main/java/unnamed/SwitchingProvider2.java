/*
 * Dagger factory that builds one of three objects, selected by caseIndex, from up to five other
 * factories. Each get call pulls the dependencies from provider1 to provider5 in order and
 * constructs a new instance, so nothing is cached here. Index 0 yields a RecommendationsManager, 1
 * yields a WrongDateAndTimeSmartNoteAdapter, and any other index yields a
 * ConfirmCopySchedulePresenter.
 */
package unnamed;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopyScheduleParams;
import com.zenbetor.vicare.screen.roomsettings.confirm.ConfirmCopySchedulePresenter;
import com.zenbetor.vicare.service.resource.level.list.DhwCirculationLevelListLocator;
import com.zenbetor.vicare.service.resource.level.list.DhwLevelListLocator;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.lifecycle.PausableLifecycle;
import com.zenbetor.viconnect.logic.smarttip.adapter.rxspecialized.local.WrongDateAndTimeSmartNoteAdapter;
import dagger.internal.Factory;

public final class SwitchingProvider2 implements Factory {
    /**
     * Fixed at construction; it decides both which object is built and how each provider's value
     * is cast.
     */
    public final int caseIndex;
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;
    public final Factory provider5;

    public SwitchingProvider2(Factory provider1, Factory provider2, Factory provider3, Factory provider4,
            Factory provider5, int caseIndex) {
        this.caseIndex = caseIndex;
        this.provider1 = provider1;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        // The provider fields are copied to locals once; what each one must supply depends
        // entirely on the case below.
        int i = this.caseIndex;
        Factory p5 = this.provider5;
        Factory p4 = this.provider4;
        Factory p3 = this.provider3;
        Factory p2 = this.provider2;
        Factory p1 = this.provider1;
        switch (i) {
            case 0: {
                // The casts follow provider position: p1 must yield a PausableLifecycle, p2 an
                // InstallationModelManager, and so on. A mismatch throws ClassCastException when
                // get is called.
                PausableLifecycle pausableLifecycle = (PausableLifecycle) p1.get();
                InstallationModelManager installationModelManager = (InstallationModelManager) p2.get();
                ViconnectApi viconnectApi = (ViconnectApi) p3.get();
                MeasurementSettingsView measurementSettingsView = (MeasurementSettingsView) p4.get();
                FeatureFlagManager featureFlagManager = (FeatureFlagManager) p5.get();
                return new com.zenbetor.viconnect.logic.recommendations.impl.RecommendationsManager(pausableLifecycle, installationModelManager, viconnectApi, measurementSettingsView, featureFlagManager);
            }
            case 1:
                // The same five providers are reused with a different meaning in this case; here
                // p5 must supply the Session.
                InstallationGatewayWatcher installationGatewayWatcher = (InstallationGatewayWatcher) p1.get();
                InstallationRepository installationRepository = (InstallationRepository) p2.get();
                SmartNoteStore smartNoteStore = (SmartNoteStore) p3.get();
                FeatureManager featureManager = (FeatureManager) p4.get();
                Session session = (Session) p5.get();
                return new WrongDateAndTimeSmartNoteAdapter(installationGatewayWatcher, installationRepository, smartNoteStore, featureManager, session);
            // Any index other than 0 and 1 lands here. p1 and p4 must be InstanceFactory, and p2,
            // p3 and p5 must be the exact provider types cast below. Any other type throws
            // ClassCastException when the presenter is requested, not when the switching provider
            // is built.
            default: {
                ScheduleView4 scheduleView4 = (ScheduleView4) ((InstanceFactory) p1).instance;
                InstallationModelManager installationModelManager2 = (InstallationModelManager) ((ComponentProvider2) p2).get();
                ConnectionManager connectionManager = (ConnectionManager) ((ServiceProvider21) p3).get();
                ConfirmCopyScheduleParams confirmCopyScheduleParams = (ConfirmCopyScheduleParams) ((InstanceFactory) p4).instance;
                NavigationManager navigationManager = (NavigationManager) ((AppServiceSupplier) p5).get();
                // Both level list locators are created new for each presenter and are not drawn
                // from any provider.
                DhwCirculationLevelListLocator dhwCirculationLevelListLocator = new DhwCirculationLevelListLocator();
                DhwLevelListLocator dhwLevelListLocator = new DhwLevelListLocator();
                return new ConfirmCopySchedulePresenter(scheduleView4, installationModelManager2, connectionManager, confirmCopyScheduleParams, navigationManager, dhwCirculationLevelListLocator, dhwLevelListLocator);
            }
        }
    }
}
