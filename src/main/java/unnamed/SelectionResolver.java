package unnamed;

import java.util.Set;

public interface SelectionResolver {
    /**
     * Called with the supported properties and a raw Set selection, and returns a k9c.
     */
    k9c resolve(SupportedPropertiesSet supportedPropertiesSet, Set selection);
}
