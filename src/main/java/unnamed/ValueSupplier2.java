/*
 * Dagger factory handing out one of two services from the dependency graph: kind 0 gives the
 * primary service, and any other kind gives the secondary one.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueSupplier2 implements Factory {
    public final int kind;
    public final ScreenViewModel2 source;

    public ValueSupplier2(ScreenViewModel2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        DependencyGraph graph = this.source;
        switch (this.kind) {
            case 0:
                PrimaryService primaryService = graph.primaryService();
                // Each service is checked for null before it is returned.
                Preconditions5.requireNonNull(primaryService);
                return primaryService;
            default:
                SecondaryService secondaryService = graph.secondaryService();
                Preconditions5.requireNonNull(secondaryService);
                return secondaryService;
        }
    }
}
