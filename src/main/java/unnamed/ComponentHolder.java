/*
 * Builds and exposes the dependencies of the SRC commissioning screen from a LegacyScreenContract
 * parent. Most getters forward to the same-named component method and pass the result through
 * Preconditions5.checkNotNull before returning it. getSrcCommissioningManager instead uses a
 * provider chain that the constructor assembles from the installation model, remote control
 * assignment and feature flag providers plus the screen's view state. The constructor also wires a
 * SelectRoomViewModelFactory from those providers, the activity, the view state and the optional
 * view, and exposes it as viewModelProvider. Nested Factory classes each wrap one component getter
 * so it can be handed to these factories.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningActivity;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningPresenter;
import com.zenbetor.vicare.screen.settings.subscreen.srccommissioning.SrcCommissioningScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.remotecontrol.RemoteControlAssignmentManager;
import com.zenbetor.viconnect.logic.roomcontrol.SrcCommissioningManager;

import java.util.Optional;
import dagger.internal.Factory;

/**
 * Implements CommissioningSource; every field is final and set once in the constructor, so the
 * provider graph is fixed for the life of an instance.
 */
public final class ComponentHolder implements CommissioningSource {
    public final ConnectionManagerProvider connectionManagerProvider;
    public final InstallationModelManagerProvider installationModelManagerProvider;
    public final ProviderFactory45 contextualFactory;
    public final RouterProvider routerProvider;
    /**
     * SelectRoomViewModelFactory wrapped by ScopedProvider2.ensureScoped; typed as a Factory of
     * SrcCommissioningPresenter, so get() returns that type.
     */
    public final Factory<SrcCommissioningPresenter> viewModelProvider;
    public final InstanceFactory viewStateInstance;
    public final LegacyScreenContract component;
    public final InstanceFactory activityInstance;
    /**
     * Backs getSrcCommissioningManager; built by pairing srcCommissioningManagerFactory with the
     * view state.
     */
    public final Factory<SrcCommissioningManager> srcCommissioningManagerProvider;
    /**
     * Combines the installation model manager, remote control assignment and settings providers
     * into one factory for the manager chain.
     */
    public final ManagerProvider3 srcCommissioningManagerFactory;

    public ComponentHolder(LegacyScreenContract component, SrcCommissioningActivity activity, SrcCommissioningScreen.ViewState viewState, Optional view) {
        // Assigned first because every getter reads this field; the providers below receive the
        // same instance directly.
        this.component = component;
        this.installationModelManagerProvider = new InstallationModelManagerProvider(component);
        this.connectionManagerProvider = new ConnectionManagerProvider(component);
        this.activityInstance = InstanceFactory.of(activity);
        RemoteControlAssignmentManagerProvider provider = new RemoteControlAssignmentManagerProvider(component);
        SettingsProvider settings = new SettingsProvider(component);
        // Must follow the creation of installationModelManagerProvider, which it takes as its
        // first input.
        this.srcCommissioningManagerFactory = new ManagerProvider3(installationModelManagerProvider, provider, settings, 2);
        this.viewStateInstance = InstanceFactory.of(viewState);
        // Binds the manager factory to this screen's view state, and the result is wrapped through
        // ScopedProvider2.ensureScoped before it is stored.
        this.srcCommissioningManagerProvider = ScopedProvider2.ensureScoped(new ViewStateBuilder(srcCommissioningManagerFactory, viewStateInstance));
        this.routerProvider = new RouterProvider(component);
        ResourcesProvider resourcesProvider = new ResourcesProvider(component);
        ContextProvider contextProvider = new ContextProvider(component);
        // The context provider feeds ProviderFactory32, whose output is combined with the
        // resources provider in ProviderFactory45 on the next line.
        ProviderFactory32 involveResources = new ProviderFactory32(contextProvider, 9);
        ProviderFactory45 contextualFactory = new ProviderFactory45(resourcesProvider, involveResources, 0);
        // The optional view is wrapped like the activity and view state so it can be passed to the
        // view model factory as a provider.
        InstanceFactory createContext = InstanceFactory.of(view);
        // The local contextualFactory shadows the field, so the field is only set by this
        // assignment.
        this.contextualFactory = contextualFactory;
        // Runs last because it consumes eight providers built above; moving it earlier would pass
        // the field-backed ones, such as routerProvider or viewStateInstance, while they are still
        // null.
        this.viewModelProvider = ScopedProvider2.ensureScoped(new SelectRoomViewModelFactory(installationModelManagerProvider, connectionManagerProvider, activityInstance, srcCommissioningManagerProvider, routerProvider, contextualFactory, viewStateInstance, createContext));
    }

    @Override
    public ConnectionManager getConnectionManager() {
        ConnectionManager connectionManager = component.getConnectionManager();
        Preconditions5.checkNotNull(connectionManager);
        return connectionManager;
    }

    @Override
    public Resources getResources() {
        Resources resources = component.getResources();
        Preconditions5.checkNotNull(resources);
        return resources;
    }

    @Override
    public NavigationManager getPreferences() {
        NavigationManager navigationManager = component.getPreferences();
        Preconditions5.checkNotNull(navigationManager);
        return navigationManager;
    }

    @Override
    public InstallationModelManager getInstallationModelManager() {
        InstallationModelManager installationModelManager = component.getInstallationModelManager();
        Preconditions5.checkNotNull(installationModelManager);
        return installationModelManager;
    }

    @Override
    public SrcCommissioningManager getSrcCommissioningManager() {
        return srcCommissioningManagerProvider.get();
    }

    @Override
    public Context getContext() {
        Context context = component.getContext();
        Preconditions5.checkNotNull(context);
        return context;
    }

    @Override
    public BackCallback getLogger() {
        BackCallback log = component.getLogger();
        Preconditions5.checkNotNull(log);
        return log;
    }

    @Override
    public RemoteControlAssignmentManager getRemoteControlAssignmentManager() {
        RemoteControlAssignmentManager remoteControlAssignmentManager = component.getRemoteControlAssignmentManager();
        Preconditions5.checkNotNull(remoteControlAssignmentManager);
        return remoteControlAssignmentManager;
    }

    @Override
    public SessionGatewayLifecycle getScheduler() {
        SessionGatewayLifecycle scheduler = component.getScheduler();
        Preconditions5.checkNotNull(scheduler);
        return scheduler;
    }

    @Override
    public ResourceStrings2 getAnalytics() {
        ResourceStrings2 resourceStrings2 = component.getAnalytics();
        Preconditions5.checkNotNull(resourceStrings2);
        return resourceStrings2;
    }

    @Override
    public PopupNotificationRepository getRouter() {
        PopupNotificationRepository popupNotificationRepository = component.getRouter();
        Preconditions5.checkNotNull(popupNotificationRepository);
        return popupNotificationRepository;
    }

    @Override
    public SingleRepository getNavigation() {
        SingleRepository singleRepository = component.getNavigation();
        Preconditions5.checkNotNull(singleRepository);
        return singleRepository;
    }

    /**
     * Factory adapter used by the constructor. Each get() asks the component again, so nothing is
     * stored here beyond the component reference.
     */
    public static final class ConnectionManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public ConnectionManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        /**
         * Returns Object because the raw Factory type is implemented; the value is always the
         * component's ConnectionManager.
         */
        @Override
        public Object get() {
            ConnectionManager connectionManager = component.getConnectionManager();
            Preconditions5.checkNotNull(connectionManager);
            return connectionManager;
        }
    }

    /**
     * Feeds the context into ProviderFactory32 within the resource-dependent chain built in the
     * constructor.
     */
    public static final class ContextProvider implements Factory {
        public final LegacyScreenContract component;

        public ContextProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            Context context = component.getContext();
            Preconditions5.checkNotNull(context);
            return context;
        }
    }

    /**
     * One instance is shared by srcCommissioningManagerFactory and the view model factory, as both
     * take the same field.
     */
    public static final class InstallationModelManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public InstallationModelManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            InstallationModelManager installationModelManager = component.getInstallationModelManager();
            Preconditions5.checkNotNull(installationModelManager);
            return installationModelManager;
        }
    }

    /**
     * Used only inside the constructor for srcCommissioningManagerFactory; it is held in a local
     * variable, not in a field.
     */
    public static final class RemoteControlAssignmentManagerProvider implements Factory {
        public final LegacyScreenContract component;

        public RemoteControlAssignmentManagerProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            RemoteControlAssignmentManager remoteControlAssignmentManager = component.getRemoteControlAssignmentManager();
            Preconditions5.checkNotNull(remoteControlAssignmentManager);
            return remoteControlAssignmentManager;
        }
    }

    /**
     * Supplies Resources to ProviderFactory45 in the constructor, alongside the context-derived
     * factory.
     */
    public static final class ResourcesProvider implements Factory {
        public final LegacyScreenContract component;

        public ResourcesProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            Resources resources = component.getResources();
            Preconditions5.checkNotNull(resources);
            return resources;
        }
    }

    /**
     * Supplies the PopupNotificationRepository returned by component.getRouter to the view model
     * factory.
     */
    public static final class RouterProvider implements Factory {
        public final LegacyScreenContract component;

        public RouterProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            PopupNotificationRepository popupNotificationRepository = component.getRouter();
            Preconditions5.checkNotNull(popupNotificationRepository);
            return popupNotificationRepository;
        }
    }

    /**
     * Supplies the component's FeatureFlagManager, which no getter of this class exposes; its only
     * use is as an input to srcCommissioningManagerFactory.
     */
    public static final class SettingsProvider implements Factory {
        public final LegacyScreenContract component;

        public SettingsProvider(LegacyScreenContract component) {
            this.component = component;
        }

        @Override
        public Object get() {
            FeatureFlagManager settings = component.getFeatureFlagManager();
            Preconditions5.checkNotNull(settings);
            return settings;
        }
    }
}
