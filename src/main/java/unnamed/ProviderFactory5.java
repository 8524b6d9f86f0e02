/*
 * Dagger factory that builds a new presenter on every get. Kind 0, set by the first constructor,
 * makes a measurement system presenter; kind 1 makes a HEMS self-consumption presenter. Each is
 * built from two providers queried at that moment plus the instance held in deps.
 */
package unnamed;

import dagger.internal.Factory;

public final class ProviderFactory5 implements Factory {
    public final int kind;
    public final Factory firstProvider;
    public final InstanceHolder deps;
    public final Factory secondProvider;

    public ProviderFactory5(ServiceSupplier serviceSupplier, AppServiceSupplier appServiceSupplier, InstanceHolder instanceHolder) {
        this.kind = 0;
        this.firstProvider = serviceSupplier;
        this.secondProvider = appServiceSupplier;
        this.deps = instanceHolder;
    }

    public ProviderFactory5(SelfConsumptionRepositoryProvider repositoryProvider, InstanceHolder instanceHolder, DependencyProvider11 dependencyProvider11) {
        this.kind = 1;
        this.firstProvider = repositoryProvider;
        this.deps = instanceHolder;
        this.secondProvider = dependencyProvider11;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The fields are typed as Factory, so each branch casts back to the type its
                // constructor stored.
                NavigationManager navigationManager = (NavigationManager) ((ServiceSupplier) this.firstProvider).get();
                return new MeasurementSystemPresenter(navigationManager, (MeasurementSettingsView) ((AppServiceSupplier) this.secondProvider).get(), (EcoGesturesScreenActions) this.deps.instance);
            // Every kind other than 0 lands here, and only the second constructor sets such a
            // kind.
            default:
                return new HemsSelfConsumptionPresenter((SelfConsumptionRepository) ((SelfConsumptionRepositoryProvider) this.firstProvider).get(), (EventTracker) this.deps.instance, (Listener3) ((DependencyProvider11) this.secondProvider).get());
        }
    }
}
