package unnamed;

import android.content.res.Resources;

import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds the system-locked note's presenter (SystemLockedSmartNoteFragment): a SystemLockedDetailsPresenter from
 * the six values the fragment hands on, in the presenter's constructor order (model manager, connection manager,
 * navigation manager, resources, the fragment as its view, the support request source), as DeviceScreenFactory
 * mode 1 does for the heating rod note's presenter of the same kind. A new presenter on every call; the fragment
 * scopes it.
 */
public final class SystemLockedSmartNotePresenterFactory implements Factory {
    public final Provider modelManagerProvider;
    public final Provider connectionManagerProvider;
    public final Provider navigationManagerProvider;
    public final Provider resourcesProvider;
    public final InstanceFactory viewInstance;
    public final Provider supportRequestProvider;

    public SystemLockedSmartNotePresenterFactory(Provider modelManagerProvider, Provider connectionManagerProvider,
            Provider navigationManagerProvider, Provider resourcesProvider, InstanceFactory viewInstance,
            Provider supportRequestProvider) {
        this.modelManagerProvider = modelManagerProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.resourcesProvider = resourcesProvider;
        this.viewInstance = viewInstance;
        this.supportRequestProvider = supportRequestProvider;
    }

    @Override
    public final Object get() {
        return new SystemLockedDetailsPresenter(
                (InstallationModelManager) this.modelManagerProvider.get(),
                (ConnectionManager) this.connectionManagerProvider.get(),
                (NavigationManager) this.navigationManagerProvider.get(),
                (Resources) this.resourcesProvider.get(),
                (HeaderDialogView) this.viewInstance.instance,
                (SupportRequestSource) this.supportRequestProvider.get());
    }
}
