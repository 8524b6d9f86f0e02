/*
 * Dagger factory that builds one of three presenters on each get call, chosen by id. The first
 * constructor takes the id explicitly. The second fixes id 2 and stores its arguments in a
 * different slot order. get copies the five slots to locals and casts each one to the provider
 * type its branch expects. Slots that hold an InstanceFactory are read through its instance field,
 * not through get. A slot of the wrong type fails with ClassCastException.
 */
package unnamed;

import com.zenbetor.vicare.mobile.commissioning.address.impl.AutomaticAddressDetectionPresenter;
import com.zenbetor.vicare.screen.roomsettings.common.schedule.ScheduleRepresentation;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import java.util.List;
import dagger.internal.Factory;

public final class PresenterFactory2 implements Factory {
    public final int id;
    public final Factory provider1;
    public final Factory provider2;
    public final Factory provider3;
    public final Factory provider4;
    public final Factory provider5;

    /**
     * Meant for ids 0 and 1. Any other id falls into the default branch, which expects the slot
     * types stored by the second constructor.
     */
    public PresenterFactory2(InstanceFactory instanceFactory, Factory provider2, Factory provider3, Factory provider4, Factory provider5, int id) {
        this.id = id;
        this.provider1 = instanceFactory;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    /**
     * The third argument goes into provider1 and the first into provider2, matching how the
     * default branch reads provider1 for credentials and provider2 for the contract.
     */
    public PresenterFactory2(InstanceFactory provider2, CommissioningViewProvider provider3, Factory provider1, ServiceProvider2 provider4, CommissioningBackCallback provider5) {
        this.id = 2;
        this.provider2 = provider2;
        this.provider3 = provider3;
        this.provider1 = provider1;
        this.provider4 = provider4;
        this.provider5 = provider5;
    }

    @Override
    public final Object get() {
        int id = this.id;
        Factory provider5 = this.provider5;
        Factory provider4 = this.provider4;
        Factory provider1 = this.provider1;
        Factory provider3 = this.provider3;
        Factory provider2 = this.provider2;
        switch (id) {
            case 0:
                {
                    // Case 0 expects these types: provider1 is an InstanceFactory holding the
                    // view, provider4 a ServiceProvider3, and provider5 a NavigationProvider.
                    AddressDetectionContract view = (AddressDetectionContract) ((InstanceFactory) provider1).instance;
                    PermissionHelper permissionHelper = (PermissionHelper) provider2.get();
                    GeoLocator geoLocator = (GeoLocator) provider3.get();
                    SingleSourceProvider sourceProvider = (SingleSourceProvider) ((ServiceProvider3) provider4).get();
                    NavigationManager navigationManager = (NavigationManager) ((NavigationProvider) provider5).get();
                    return new AutomaticAddressDetectionPresenter(view, permissionHelper, geoLocator, sourceProvider, navigationManager);
                }
            case 1:
                {
                    ApplyScheduleSummaryView view = (ApplyScheduleSummaryView) ((InstanceFactory) provider1).instance;
                    InstallationModelManager manager = (InstallationModelManager) ((ProviderFactory11) provider2).get();
                    ConnectionManager manager1 = (ConnectionManager) ((ServiceProvider) provider3).get();
                    // Case 1 reads three slots, provider1, provider4 and provider5, directly as
                    // InstanceFactory instances: the view, the schedule representation and the
                    // schedule list.
                    ScheduleRepresentation representation = (ScheduleRepresentation) ((InstanceFactory) provider4).instance;
                    List schedules = (List) ((InstanceFactory) provider5).instance;
                    return new ApplyScheduleSummary(view, manager, manager1, representation, schedules);
                }
            default:
                {
                    // The default branch reads provider2 and provider3 through get, and casts
                    // provider4 and provider5 to the ServiceProvider2 and
                    // CommissioningBackCallback types declared by the second constructor.
                    ComposedContract contract = (ComposedContract) provider2.get();
                    CommissioningView2 commissioningView = (CommissioningView2) provider3.get();
                    AccessPointCredentialsFactory credentialsFactory = (AccessPointCredentialsFactory) provider1.get();
                    BackCallback backCallback = (BackCallback) ((ServiceProvider2) provider4).get();
                    InstallationRepository installationRepository = (InstallationRepository) ((CommissioningBackCallback) provider5).get();
                    return new QrCodeScanPresenter(contract, commissioningView, credentialsFactory, backCallback, installationRepository);
                }
        }
    }
}
