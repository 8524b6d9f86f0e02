/*
 * Dagger Factory that returns one dependency from ServiceLocator3 on each get(), selected by the
 * index fixed at construction. Indexes 1, 2, 3 and the default pass their result through
 * Preconditions.checkNotNull, so a null there throws NullPointerException. Indexes 0 and 4 may
 * return null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ServiceProvider8 implements Factory {
    public final int $index;
    public final ServiceLocator3 $tmp0;

    public ServiceProvider8(ServiceLocator3 $tmp0, int index) {
        this.$index = index;
        this.$tmp0 = $tmp0;
    }

    @Override
    public Object get() {
        TariffRepository repository;
        Object result;

        switch (this.$index) {
            // Nothing is cached; every call asks $tmp0 again.
            case 0:
                result = this.$tmp0.getNotifier();
                return result;
            case 1:
                result = this.$tmp0.getLogger();
                Preconditions.checkNotNull(result);
                return result;
            case 2:
                // Indexes 2 and 3 both return the session store.
                repository = this.$tmp0.getSessionStore();
                Preconditions.checkNotNull(repository);
                result = repository;
                return result;
            case 3:
                repository = this.$tmp0.getSessionStore();
                Preconditions.checkNotNull(repository);
                result = repository;
                return result;
            case 4:
                result = this.$tmp0.getContext();
                return result;
            default:
                // Every index above 4, as well as negative values, returns the feature gateway.
                TimeZoneProvider2 featureGateway = this.$tmp0.getFeatureGateway();
                Preconditions.checkNotNull(featureGateway);
                result = featureGateway;
                return result;
        }
    }
}
