/*
 * One provider class that serves three bindings, chosen by kind, each built from six providers
 * given in a fixed order. Kind 0 builds a FuelCellMaintenanceSmartNoteItem, kind 1 a
 * UserTestRegistrationPresenter2, and any other kind a SmartNoteUpdateDetailsPresenter. Each get
 * calls new, so it returns a fresh object and fetches its dependencies again.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.vicare.screen.info.softwareupdate.model.SmartNoteUpdateData;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;

public final class ServiceFactory18 implements Provider {
    public final Provider firstProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;
    /**
     * Fixed at construction; 0 and 1 have their own branches, and any other value, negative
     * included, goes to the last one.
     */
    public final int kind;
    public final Provider secondProvider;
    public final Provider sixthProvider;
    public final Provider thirdProvider;

    public ServiceFactory18(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
        this.fourthProvider = provider4;
        this.fifthProvider = provider5;
        this.sixthProvider = provider6;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        if (kind == 0) {
            // All six providers are read first to sixth, and the results are then passed in the
            // item constructor's own parameter order, which differs from the provider order.
            SmartNoteStore smartNoteStore = (SmartNoteStore) this.firstProvider.get();
            NavigationManager navigationManager = (NavigationManager) this.secondProvider.get();
            Resources resources = (Resources) this.thirdProvider.get();
            DeviceLabelProvider deviceLabelProvider = (DeviceLabelProvider) this.fourthProvider.get();
            InstallationModelManager installationModelManager = (InstallationModelManager) this.fifthProvider.get();
            SupportRequestSource supportRequestSource = (SupportRequestSource) this.sixthProvider.get();
            return new FuelCellMaintenanceSmartNoteItem(navigationManager, supportRequestSource, smartNoteStore, deviceLabelProvider, resources, installationModelManager);
        } else if (kind == 1) {
            // The providers must be the exact classes cast here, or the call throws
            // ClassCastException. The first must be an InstanceFactory, and its instance field is
            // read directly as the view; the sixth is only cast after get.
            return new UserTestRegistrationPresenter2((UserTestRegistrationView) ((InstanceFactory) this.firstProvider).instance, (NavigationManager) ((ServiceFactory6) this.secondProvider).get(), (HeatingCurveDependencies) ((DependencyProvider11) this.thirdProvider).get(), (ConnectionManager) ((ProviderFactory40) this.fourthProvider).get(), (UserRepository2) ((ServiceProvider18) this.fifthProvider).get(), (DeviceInfo2) this.sixthProvider.get());
        } else {
            // The view and the SmartNoteUpdateData are read directly from InstanceFactory instance
            // fields rather than through get. The other four providers must be the exact classes
            // cast here.
            return new SmartNoteUpdateDetailsPresenter((SmartNoteUpdateDetailsView) ((InstanceFactory) this.firstProvider).instance, (InstallationModelManager) ((InstallationDependencyProvider) this.secondProvider).get(), (ConnectionManager) ((CoreServiceProvider) this.thirdProvider).get(), (SmartNoteUpdateData) ((InstanceFactory) this.fourthProvider).instance, (DeviceLabels) ((SwitchingProvider3) this.fifthProvider).get(), (NavigationManager) ((ServiceProvider2) this.sixthProvider).get());
        }
    }
}
