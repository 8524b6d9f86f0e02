/*
 * Dagger component for the schedule assistant screen. It wires an app-level component, an
 * installation component, the activity, its view state and an assistant context into providers.
 * Each small Provider class reads one object from a parent component and runs it through
 * Preconditions2.checkProvided. The constructor chains these providers into an assistant selector,
 * a resources provider and the presenter factory. Resources and the presenter are wrapped in
 * DoubleCheck, so each is built once per component and then reused. The plain accessor methods
 * instead read from the parent components again on every call.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantActivity;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantContext;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantPresenter;
import com.zenbetor.vicare.mobile.heatingassistant.ScheduleAssistantScreen;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ScheduleAssistantComponent implements ScheduleAssistantModule {
    public final AppComponent appComponent;
    public final Component installationComponent;
    /**
     * Holds the builder passed to the constructor. It serves as the module instance for both
     * assistant-selection paths.
     */
    public final ScheduleAssistantModule.Companion parentComponent;
    /**
     * Holds the assistant context given to the constructor, not the activity. The same object is
     * also wrapped in contextInstance for the providers.
     */
    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> nodeActivity;
    public final InstallationModelManagerProvider installationManagerProvider;
    public final ConnectionManagerProvider connectionManagerProvider;
    /**
     * Wraps the activity so the presenter factory can receive it as a provider.
     */
    public final InstanceFactory activityInstance;
    public final ServiceHostProvider serviceHostProvider;
    public final InstanceFactory contextInstance;
    public final AqProvider aqProvider;
    public final NdbProvider ndbProvider;
    public final AssistantContextProvider assistantProvider;
    public final Provider<ScheduleAssistantResources> resourcesProvider;
    public final Provider<ScheduleAssistantPresenter> presenterProvider;

    public ScheduleAssistantComponent(ScheduleAssistantModule.Companion builder, AppComponent appComponent, Component installationComponent, ScheduleAssistantActivity activity, ScheduleAssistantScreen.ViewState screenViewState, ScheduleAssistantContext assistantContext) {
        this.appComponent = appComponent;
        this.installationComponent = installationComponent;
        this.parentComponent = builder;
        this.nodeActivity = assistantContext;
        // The parent-backed providers are created first, because the composite providers below
        // take them as arguments.
        this.installationManagerProvider = new InstallationModelManagerProvider(installationComponent);
        this.connectionManagerProvider = new ConnectionManagerProvider(appComponent);
        this.activityInstance = InstanceFactory.create(activity);
        this.serviceHostProvider = new ServiceHostProvider(appComponent);
        this.contextInstance = InstanceFactory.create(assistantContext);
        this.aqProvider = new AqProvider(installationComponent);
        this.ndbProvider = new NdbProvider(installationComponent);
        // Combines the module, the context and both assistant providers. It depends on aqProvider
        // and ndbProvider having been assigned just above.
        this.assistantProvider = new AssistantContextProvider(builder, this.contextInstance, this.aqProvider, this.ndbProvider);
        ContextProvider contextProvider = new ContextProvider(appComponent);
        // The app Context feeds only this supplier, and the supplier feeds only the resources
        // provider built next.
        ViewStateSupplier viewStateSupplier = new ViewStateSupplier(contextProvider, 5);
        // DoubleCheck makes the resources object a single instance for the life of this component,
        // shared by the presenter.
        this.resourcesProvider = DoubleCheck.provider(new DivViewState4(viewStateSupplier, 5));
        // The view state is wrapped here and used only by the presenter factory, so it is not kept
        // as a field.
        InstanceFactory viewStateInstance = InstanceFactory.create(screenViewState);
        // Factory arguments are positional and must follow the factory's parameter order. Because
        // of DoubleCheck, every call to presenter() on this component returns the same presenter.
        this.presenterProvider = DoubleCheck.provider(new ScheduleAssistantPresenterFactory(this.installationManagerProvider, this.connectionManagerProvider, this.activityInstance, this.serviceHostProvider, this.assistantProvider, this.contextInstance, this.resourcesProvider, viewStateInstance));
    }

    /**
     * Reads from the app component on each call and runs the result through
     * Preconditions2.checkProvided before returning it. No value is cached.
     */
    @Override
    public final ConnectionManager connectionManager() {
        ConnectionManager a = this.appComponent.getConnectionManager();
        Preconditions2.checkProvided(a);
        return a;
    }

    @Override
    public final Resources resources() {
        Resources b = this.appComponent.getResources();
        Preconditions2.checkProvided(b);
        return b;
    }

    /**
     * Uses the same app-component method as ServiceHostProvider, so this accessor and the
     * presenter share one source of navigation.
     */
    @Override
    public final ComposeNavigationManager navigationManager() {
        ComposeNavigationManager c = this.appComponent.navigationManager();
        Preconditions2.checkProvided(c);
        return c;
    }

    @Override
    public final InstallationModelManager installationModelManager() {
        InstallationModelManager d = this.installationComponent.getInstallationModelManager();
        Preconditions2.checkProvided(d);
        return d;
    }

    @Override
    public final ScheduleAssistantView presenter() {
        // Delegates to the DoubleCheck provider, so the first call builds the presenter and later
        // calls reuse it.
        return this.presenterProvider.get();
    }

    /**
     * Creates fresh DoubleCheck lazies on every call, so selectAssistant fetches neither assistant
     * until it calls get. Nothing is cached across calls to this method.
     */
    @Override
    public final TemperatureScheduleEditor scheduleEditor() {
        dagger.Lazy aqLazy = DoubleCheck.lazy(this.aqProvider);
        dagger.Lazy ndbLazy = DoubleCheck.lazy(this.ndbProvider);
        return AssistantContextProvider.selectAssistant(this.parentComponent, this.nodeActivity, aqLazy, ndbLazy);
    }

    /**
     * Returns the context object the constructor received, without any wrapping.
     */
    @Override
    public final ScheduleAssistantContext<? extends TemperatureScheduleEditor> scheduleAssistantContext() {
        return this.nodeActivity;
    }

    @Override
    public final AccountSettingsView accountSettingsView() {
        AccountSettingsView j = this.appComponent.accountSettingsView();
        Preconditions2.checkProvided(j);
        return j;
    }

    /**
     * Reads the connection manager from the app component each time get is called, with no
     * caching.
     */
    public static final class ConnectionManagerProvider implements Provider {
        public final AppComponent appComponent;

        public ConnectionManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ConnectionManager a = this.appComponent.connectionManager();
            Preconditions2.checkProvided(a);
            return a;
        }
    }

    /**
     * Supplies the app Context. It is used only by the view-state supplier behind the resources
     * provider.
     */
    public static final class ContextProvider implements Provider {
        public final AppComponent appComponent;

        public ContextProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context f = this.appComponent.context();
            Preconditions2.checkProvided(f);
            return f;
        }
    }

    /**
     * Supplies the CircuitScheduleAssistant from the installation component.
     * AssistantContextProvider uses it directly, while scheduleEditor uses it through a lazy.
     */
    public static final class AqProvider implements Provider {
        public final Component installationComponent;

        public AqProvider(Component installationComponent) {
            this.installationComponent = installationComponent;
        }

        @Override
        public final Object get() {
            CircuitScheduleAssistant y = this.installationComponent.getCircuitScheduleAssistant();
            Preconditions2.checkProvided(y);
            return y;
        }
    }

    /**
     * Supplies the InstallationModelManager that the presenter factory receives.
     */
    public static final class InstallationModelManagerProvider implements Provider {
        public final Component installationComponent;

        public InstallationModelManagerProvider(Component installationComponent) {
            this.installationComponent = installationComponent;
        }

        @Override
        public final Object get() {
            InstallationModelManager d = this.installationComponent.getInstallationModelManager();
            Preconditions2.checkProvided(d);
            return d;
        }
    }

    /**
     * Supplies the RoomScheduleAssistantManager from the installation component. Like AqProvider,
     * it is used in both assistant-selection paths.
     */
    public static final class NdbProvider implements Provider {
        public final Component installationComponent;

        public NdbProvider(Component installationComponent) {
            this.installationComponent = installationComponent;
        }

        @Override
        public final Object get() {
            RoomScheduleAssistantManager manager = this.installationComponent.getRoomScheduleAssistantManager();
            Preconditions2.checkProvided(manager);
            return manager;
        }
    }

    /**
     * Despite its name, get returns the app's ComposeNavigationManager. That is what the presenter
     * factory receives in this slot.
     */
    public static final class ServiceHostProvider implements Provider {
        public final AppComponent appComponent;

        public ServiceHostProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            ComposeNavigationManager c = this.appComponent.navigationManager();
            Preconditions2.checkProvided(c);
            return c;
        }
    }
}
