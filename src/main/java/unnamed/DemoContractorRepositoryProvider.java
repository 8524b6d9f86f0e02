package unnamed;

import dagger.internal.Factory;

/**
 * Builds the demo mode's contractor repository from the demo resources provider, chosen by kind
 * (BackendComponent passes 1). Kind 1 is DemoContractorRepository, which reads the app's demo
 * assets. Every get() builds a new object.
 */
public final class DemoContractorRepositoryProvider implements Factory {
    public final Factory demoResourcesProvider;
    public final int kind;

    public DemoContractorRepositoryProvider(Factory demoResourcesProvider, int kind) {
        this.demoResourcesProvider = demoResourcesProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                return new DemoContractorRepository((MeasurementDataSource) this.demoResourcesProvider.get());
            default:
                throw new AssertionError(this.kind);
        }
    }
}
