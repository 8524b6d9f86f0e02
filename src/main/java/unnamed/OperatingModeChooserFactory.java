/*
 * Builds the dependency graph for the operating mode chooser screen: the caller sets the
 * component, view and view state, then calls build. build checks the three inputs, wraps them in
 * providers on a new ServiceProviders, and adds memoizing providers on top. Each of those reads
 * simpler providers that were assigned before it.
 */
package unnamed;

import com.zenbetor.vicare.screen.settings.subscreen.systemsettings.chooser.OperatingModeChooserScreen;
import dagger.internal.DoubleCheck;

public final class OperatingModeChooserFactory {

    /**
     * Must be set before build; the two fields below follow the same rule.
     */
    public ApplicationComponent applicationComponent;

    public OperatingModeChooserView view;

    public OperatingModeChooserScreen.ViewState viewState;

    public final ServiceProviders build() {
        // All three inputs are passed to the checks before any provider is created.
        Preconditions2.checkBuilderRequirement(ApplicationComponent.class, this.applicationComponent);
        Preconditions2.checkBuilderRequirement(OperatingModeChooserFragment2.class, this.view);
        Preconditions2.checkBuilderRequirement(OperatingModeChooserScreen.ViewState.class, this.viewState);
        ApplicationComponent component = this.applicationComponent;
        OperatingModeChooserView chooserView = this.view;
        OperatingModeChooserScreen.ViewState state = this.viewState;
        ServiceProviders providers = new ServiceProviders();
        providers.installationModelManagerProvider = new ServiceProviders.InstallationModelManagerProvider(component);
        providers.connectionManagerProvider = new ServiceProviders.ConnectionManagerProvider(component);
        providers.sessionProvider = new ServiceProviders.SessionProvider(component);
        // The ioScheduler and mainScheduler slots hold the view and the view state, wrapped by
        // FixedValueProvider.of.
        providers.ioScheduler = FixedValueProvider.of(chooserView);
        FixedValueProvider mainScheduler = providers.mainScheduler = FixedValueProvider.of(state);
        ServiceProviders.TxProvider txProvider = new ServiceProviders.TxProvider(component);
        ValueFactory8 valueFactory8 = providers.networkClient = new ValueFactory8(txProvider, 1);
        ServiceProviders.ResourcesProvider resourcesProvider = providers.resourcesProvider = new ServiceProviders.ResourcesProvider(component);
        // DoubleCheck.provider memoizes: the first get builds the instance and later gets return
        // that same instance. Every provider read here must already be assigned, so these lines
        // depend on the assignments above them.
        providers.tokenStore = DoubleCheck.provider(new ScreenProvider1(providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.sessionProvider, providers.ioScheduler, mainScheduler, valueFactory8, resourcesProvider));
        providers.settingsRepository = DoubleCheck.provider(new ScreenProvider2(providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.sessionProvider, providers.ioScheduler, providers.mainScheduler, providers.networkClient, providers.resourcesProvider, 2));
        providers.userRepository = DoubleCheck.provider(new ScreenProvider3(providers.ioScheduler, providers.mainScheduler, providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.sessionProvider, providers.networkClient, providers.resourcesProvider, 0));
        providers.deviceRepository = DoubleCheck.provider(new ScreenProvider4(providers.ioScheduler, providers.mainScheduler, providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.sessionProvider, providers.networkClient, providers.resourcesProvider, 2));
        providers.chooserStateProvider = DoubleCheck.provider(new ScreenProvider5(providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.sessionProvider, providers.ioScheduler, providers.mainScheduler, providers.networkClient, providers.resourcesProvider, 0));
        ServiceProviders.ContextProvider contextProvider = new ServiceProviders.ContextProvider(component);
        // Supplies the circuit name source, built on the component's context.
        dagger.internal.Factory viewStateSupplier = () -> new CircuitNameSource((android.content.Context) contextProvider.get());
        // viewStateSupplier is not memoized itself, so each get builds a new CircuitNameSource;
        // only the ScreenProvider6 built on it is wrapped in DoubleCheck.
        providers.analyticsTracker = DoubleCheck.provider(new ScreenProvider6(providers.installationModelManagerProvider, providers.connectionManagerProvider, providers.ioScheduler, providers.mainScheduler, providers.networkClient, providers.sessionProvider, viewStateSupplier, providers.resourcesProvider));
        return providers;
    }
}
