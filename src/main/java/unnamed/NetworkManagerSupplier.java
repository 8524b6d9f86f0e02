package unnamed;

import com.zenbetor.viconnect.logic.network.NetworkManager;

public final class NetworkManagerSupplier implements Provider3 {
    public final OptionalSupplier managerProvider;

    public NetworkManagerSupplier(OptionalSupplier optionalSupplier) {
        managerProvider = optionalSupplier;
    }

    @Override
    public final Object get() {
        // An absent value or an empty mapping yields null rather than an exception.
        return (NetworkManager) managerProvider.get().map(new ValueExtractor(0)).orElse(null);
    }
}
