/*
 * Dagger factory whose get picks a ServiceProvider accessor by kind: 0 returns getService, and
 * every other value, such as 1 or -1, returns getInstance.
 */
package unnamed;

import dagger.internal.Factory;

public final class DelegatingSupplier implements Factory {
    public final int kind;
    public final ServiceProvider source;

    public DelegatingSupplier(ServiceProvider serviceProvider, int i) {
        this.kind = i;
        this.source = serviceProvider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.source.getService();
            default:
                return this.source.getInstance();
        }
    }
}
