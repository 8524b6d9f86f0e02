/*
 * Dagger factory that serves four object kinds from one class, with caseIndex, fixed at
 * construction, choosing which type get() builds. Each get() call pulls a value from all five
 * providers in the order bec, hk, resources, mec, manager, then casts each to the type that
 * branch's constructor expects. The same provider field feeds different types in different
 * branches, so each instance must be wired to match its caseIndex or a cast fails with
 * ClassCastException.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.common.deeplink.impl.handlers.XOTASettingsDeeplinkHandler;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

public final class InstallationScreenProvider implements Factory {

    public final Factory becProvider;
    public final Factory hkProvider;
    public final Factory mecProvider;
    public final Factory managerProvider;
    public final Factory resourcesProvider;
    /**
     * The values 0, 1 and 2 select the three smart-note types; any other value, negative ones
     * included, falls to the deeplink handler branch.
     */
    public final int caseIndex;

    /**
     * Parameter order differs from field order: resources comes third, before mec and manager.
     */
    public InstallationScreenProvider(Factory becProvider, Factory hkProvider, Factory resourcesProvider, Factory mecProvider, Factory managerProvider, int caseIndex) {
        this.caseIndex = caseIndex;
        this.becProvider = becProvider;
        this.hkProvider = hkProvider;
        this.resourcesProvider = resourcesProvider;
        this.mecProvider = mecProvider;
        this.managerProvider = managerProvider;
    }

    @Override
    public final Object get() {
        switch (caseIndex) {
            case 0: {
                // Providers are queried on every get() call; whether they return new or shared
                // instances is up to each provider.
                Object obj1 = this.becProvider.get();
                Object obj2 = this.hkProvider.get();
                Object obj3 = this.resourcesProvider.get();
                Object obj4 = this.mecProvider.get();
                Object obj5 = this.managerProvider.get();

                // In cases 0 to 2, hk supplies the NavigationManager and bec the SmartNoteStore,
                // so the constructor receives them swapped relative to the fetch order.
                return new SmartNoteDetailsCell(
                        (NavigationManager) obj2,
                        (SmartNoteStore) obj1,
                        (DeviceLabelProvider) obj4,
                        (Resources) obj3,
                        (InstallationModelManager) obj5);
            }
            case 1: {
                Object obj1 = this.becProvider.get();
                Object obj2 = this.hkProvider.get();
                Object obj3 = this.resourcesProvider.get();
                Object obj4 = this.mecProvider.get();
                Object obj5 = this.managerProvider.get();

                return new DemoSmartnoteTip(
                        (NavigationManager) obj2,
                        (SmartNoteStore) obj1,
                        (DeviceLabelProvider) obj4,
                        (Resources) obj3,
                        (InstallationModelManager) obj5);
            }
            case 2: {
                Object obj1 = this.becProvider.get();
                Object obj2 = this.hkProvider.get();
                Object obj3 = this.resourcesProvider.get();
                Object obj4 = this.mecProvider.get();
                Object obj5 = this.managerProvider.get();

                return new SmartNoteDetailsItem2(
                        (NavigationManager) obj2,
                        (SmartNoteStore) obj1,
                        (DeviceLabelProvider) obj4,
                        (Resources) obj3,
                        (InstallationModelManager) obj5);
            }
            default: {
                Object obj1 = this.becProvider.get();
                Object obj2 = this.hkProvider.get();
                Object obj3 = this.resourcesProvider.get();
                Object obj4 = this.mecProvider.get();
                Object obj5 = this.managerProvider.get();

                // Here the mapping differs: bec becomes the NavigationManager, hk the
                // InstallationRepository, resources the LegalDocumentRepository, mec the
                // FeatureFlagManager and manager the Session.
                return new XOTASettingsDeeplinkHandler(
                        (NavigationManager) obj1,
                        (InstallationRepository) obj2,
                        (LegalDocumentRepository) obj3,
                        (FeatureFlagManager) obj4,
                        (Session) obj5
                );
            }
        }
    }
}
