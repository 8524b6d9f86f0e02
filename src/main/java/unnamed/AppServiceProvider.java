package unnamed;

import dagger.internal.Factory;

public final class AppServiceProvider implements Factory {
    public final AppComponent services;
    public final int serviceKey;

    public AppServiceProvider(
            final AppComponent services,
            final int serviceKey) {
        this.serviceKey = serviceKey;
        this.services = services;
    }

    /**
     * Key 0 returns the service dependency, and any other key returns the context. Either result
     * goes through requireProvided before it is returned.
     */
    @Override
    public final Object get() {
        Object function0Result;
        switch (this.serviceKey) {
            case 0: {
                function0Result = services.getServiceDependency();
                break;
            }
            default: {
                function0Result = services.getContext();
            }
        }
        Preconditions5.requireProvided(function0Result);
        return function0Result;
    }
}
