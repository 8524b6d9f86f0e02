package unnamed;

import com.zenbetor.vicare.screen.roomsettings.copydays.CopyDayScheduleActivity;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.network.NetworkManager;
import com.zenbetor.viconnect.logic.schedules.SchedulePayload;
import dagger.internal.Factory;

/**
 * Object graph for the copy-day schedule screen. It combines the parent AppComponent, the
 * installation gateway, the activity and the payload given here.
 */
public final class ScheduleComponent implements ScheduleEditorState {
    public final AppComponent parentComponent;
    public final InstallationGatewayProvider installationModelProvider;
    public final SchedulePayload schedulePayload;

    public final InstallationModelProvider connectionManagerProvider;
    public final InstanceFactory scheduleProvider;
    public final Factory<ScheduleRepository2> controllerProvider;
    public final Factory<ScheduleButtonStyle> networkProvider;
    public final Factory<CopyDayScheduleController> contractorProvider;

    public ScheduleComponent(AppComponent appComponent, InstallationGatewayProvider installationModelProvider, CopyDayScheduleActivity activity, SchedulePayload schedulePayload) {
        this.parentComponent = appComponent;
        this.installationModelProvider = installationModelProvider;
        this.schedulePayload = schedulePayload;
        // Despite its field name, this provider yields the InstallationModelManager. It is shared
        // by the repository factory and the DualProvider below.
        this.connectionManagerProvider = new InstallationModelProvider(installationModelProvider);
        // Wraps the payload as a provider so the factories below can take it as a dependency.
        this.scheduleProvider = InstanceFactory.of(schedulePayload);
        ScheduleRepositoryFactory scheduleRepositoryFactory = new ScheduleRepositoryFactory(connectionManagerProvider, new PresenterProvider(scheduleProvider, new PendingScheduleManagerProvider(installationModelProvider), new ObjectPairHolderProvider(installationModelProvider), 0), 0);
        // Wrapped once during construction; every getScheduleEditor call goes through this same
        // provider.
        this.controllerProvider = ScopedProvider2.ensureScoped(scheduleRepositoryFactory);
        // The button style is built from the payload that scheduleProvider wraps.
        this.networkProvider = ScopedProvider2.ensureScoped(() -> new ScheduleButtonStyle((SchedulePayload) scheduleProvider.instance));
        // Receives the activity, the installation model provider and the parent's connection
        // manager.
        this.contractorProvider = ScopedProvider2.ensureScoped(new DualProvider(InstanceFactory.of(activity), connectionManagerProvider, new ConnectionManagerProvider(parentComponent)));
    }

    @Override
    public final ScheduleRepository2 getScheduleEditor() {
        return this.controllerProvider.get();
    }

    @Override
    public final ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
        // Each accessor fails at once if its source returns null, rather than passing the null on
        // to callers.
        Preconditions5.requireNonNull(connectionManager);
        return connectionManager;
    }

    @Override
    public final NavigationManager getContractorManager() {
        NavigationManager navigationManager = this.parentComponent.getNavigationManager();
        Preconditions5.requireNonNull(navigationManager);
        return navigationManager;
    }

    @Override
    public final NetworkManager getNetworkManager() {
        throw null;
    }

    @Override
    public final InstallationModelManager getInstallationModelManager() {
        InstallationModelManager installationModelManager = this.installationModelProvider.getInstallationModelManager();
        Preconditions5.requireNonNull(installationModelManager);
        return installationModelManager;
    }

    @Override
    public final ScheduleButtonStyle getScheduleSettings() {
        return this.networkProvider.get();
    }

    @Override
    public final SchedulePayload getPayload() {
        // Returns the constructor argument directly, not a value from scheduleProvider.
        return this.schedulePayload;
    }

    /**
     * These providers read from their source on every get and repeat the null check each time.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final AppComponent parentComponent;

        public ConnectionManagerProvider(AppComponent parentComponent) {
            this.parentComponent = parentComponent;
        }

        @Override
        public final Object get() {
            ConnectionManager connectionManager = this.parentComponent.getConnectionManager();
            Preconditions5.requireNonNull(connectionManager);
            return connectionManager;
        }
    }

    public static final class ObjectPairHolderProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public ObjectPairHolderProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            ObjectPairHolder objectPairHolder = this.installationGatewayProvider.getObjectPairHolder();
            Preconditions5.requireNonNull(objectPairHolder);
            return objectPairHolder;
        }
    }

    public static final class PendingScheduleManagerProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public PendingScheduleManagerProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            PendingScheduleManager pendingScheduleManager = this.installationGatewayProvider.getPendingScheduleManager();
            Preconditions5.requireNonNull(pendingScheduleManager);
            return pendingScheduleManager;
        }
    }

    public static final class InstallationModelProvider implements Factory {
        public final InstallationGatewayProvider installationGatewayProvider;

        public InstallationModelProvider(InstallationGatewayProvider installationGatewayProvider) {
            this.installationGatewayProvider = installationGatewayProvider;
        }

        @Override
        public final Object get() {
            InstallationModelManager installationModelManager = this.installationGatewayProvider.getInstallationModelManager();
            Preconditions5.requireNonNull(installationModelManager);
            return installationModelManager;
        }
    }
}
