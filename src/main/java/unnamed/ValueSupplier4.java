/*
 * Dagger factory whose kind selects which ServiceLocator3 getter supplies the value. Each get call
 * asks the locator again.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueSupplier4 implements Factory {
    public final int kind;
    public final ServiceLocator3 source;

    public ValueSupplier4(ServiceLocator3 locator, int i) {
        this.kind = i;
        this.source = locator;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 1:
                // Kinds 1 and 5 pass their result through Preconditions5.checkNotNull before
                // returning it.
                TariffsLocator tariffsLocator = this.source.getTimeSource();
                Preconditions5.checkNotNull(tariffsLocator);
                return tariffsLocator;
            case 5:
                TariffRepository tariffRepository = this.source.getSessionStore();
                Preconditions5.checkNotNull(tariffRepository);
                return tariffRepository;
            case 0:
            case 2:
            case 3:
            case 4:
                return this.source.getStorage();
            // Any kind not listed, including negative ones, falls back to getSecondaryStore.
            default:
                return this.source.getSecondaryStore();
        }
    }
}
