/*
 * javax.inject Provider that unwraps an optional supplier: a present value is mapped through
 * ValueExtractor(0) and cast to NetworkManager, and an empty one yields null.
 */
package unnamed;

import com.zenbetor.viconnect.logic.network.NetworkManager;
import javax.inject.Provider;

public final class NetworkManagerSupplier implements Provider {
    public final OptionalSupplier managerProvider;

    public NetworkManagerSupplier(OptionalSupplier optionalSupplier) {
        managerProvider = optionalSupplier;
    }

    @Override
    public final Object get() {
        return (NetworkManager) managerProvider.get().map(new ValueExtractor(0)).orElse(null);
    }
}
