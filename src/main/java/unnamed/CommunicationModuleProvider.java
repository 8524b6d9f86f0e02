/*
 * Builds a CommunicationModulePresenter on demand from twelve providers handed in at construction.
 * On each get() it pulls one object from each provider, casts it, and passes all twelve to the
 * presenter constructor in a fixed order. Eleven are obtained by calling get(), while the
 * WifiSetupView is read from the instance field of an InstanceFactory. The class keeps no state
 * besides the provider references.
 */
package unnamed;

import android.content.ClipboardManager;

import com.zenbetor.platform.auth.session.Session;
import com.zenbetor.vicare.screen.settings.subscreen.communicationmodule.CommunicationModulePresenter;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.Factory;

/**
 * Dagger Factory whose get() returns Object, so the caller casts the result to the presenter type.
 */
public final class CommunicationModuleProvider implements Factory {

    public final ProviderFactory10 installationRepositoryProvider;
    public final DependencyFactory navigationManagerProvider;
    public final ServiceFactory5 installationModelManagerProvider;
    public final DependencyProvider6 singleRepositoryProvider;
    public final ConnectionServiceFactory connectionManagerProvider;
    public final InstanceFactory wifiSetupViewProvider;
    public final IndexedProvider3 resourceStringsProvider;
    public final DependencyProvider9 sessionProvider;
    public final SwitchingProvider8 resourcesWrapperProvider;
    public final ModelManagerProvider2 firmwareUpdateCheckerProvider;
    public final AppDependencyProvider clipboardManagerProvider;
    public final ProviderFactory27 userRepositoryProvider;

    /**
     * Parameter order differs from field declaration order; values are assigned by name, so
     * callers must pass providers in this parameter order.
     */
    public CommunicationModuleProvider(ServiceFactory5 installationModelManagerProvider, DependencyFactory navigationManagerProvider, ProviderFactory10 installationRepositoryProvider, DependencyProvider6 singleRepositoryProvider, ConnectionServiceFactory connectionManagerProvider, ProviderFactory27 userRepositoryProvider, DependencyProvider9 sessionProvider, InstanceFactory wifiSetupViewProvider, ModelManagerProvider2 firmwareUpdateCheckerProvider, SwitchingProvider8 resourcesWrapperProvider, IndexedProvider3 resourceStringsProvider, AppDependencyProvider clipboardManagerProvider) {
        this.installationModelManagerProvider = installationModelManagerProvider;
        this.navigationManagerProvider = navigationManagerProvider;
        this.installationRepositoryProvider = installationRepositoryProvider;
        this.singleRepositoryProvider = singleRepositoryProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.sessionProvider = sessionProvider;
        this.wifiSetupViewProvider = wifiSetupViewProvider;
        this.firmwareUpdateCheckerProvider = firmwareUpdateCheckerProvider;
        this.resourcesWrapperProvider = resourcesWrapperProvider;
        this.resourceStringsProvider = resourceStringsProvider;
        this.clipboardManagerProvider = clipboardManagerProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched and cast in the order the presenter constructor takes it; a
        // provider returning another type fails here with a ClassCastException.
        InstallationModelManager installationModelManager = (InstallationModelManager)this.installationModelManagerProvider.get();
        NavigationManager navigationManager = (NavigationManager)this.navigationManagerProvider.get();
        InstallationRepository installationRepository = (InstallationRepository)this.installationRepositoryProvider.get();
        SingleRepository singleRepository = (SingleRepository)this.singleRepositoryProvider.get();
        ConnectionManager connectionManager = (ConnectionManager)this.connectionManagerProvider.get();
        UserRepository2 userRepository2 = (UserRepository2)this.userRepositoryProvider.get();
        Session session = (Session)this.sessionProvider.get();
        // Reads the InstanceFactory's held object directly instead of calling get(), so every
        // presenter built receives whatever object that field holds at the time.
        WifiSetupView wifiSetupView = (WifiSetupView)this.wifiSetupViewProvider.instance;
        FirmwareUpdateChecker firmwareUpdateChecker = (FirmwareUpdateChecker)this.firmwareUpdateCheckerProvider.get();
        ResourcesWrapper resourcesWrapper = (ResourcesWrapper)this.resourcesWrapperProvider.get();
        ResourceStrings2 resourceStrings2 = (ResourceStrings2)this.resourceStringsProvider.get();
        ClipboardManager clipboardManager = (ClipboardManager)this.clipboardManagerProvider.get();
        // Each call creates a new presenter; whether its dependencies are shared or fresh depends
        // only on what each provider returns.
        return new CommunicationModulePresenter(installationModelManager, navigationManager, installationRepository, singleRepository, connectionManager, userRepository2, session, wifiSetupView, firmwareUpdateChecker, resourcesWrapper, resourceStrings2, clipboardManager);
    }
}
