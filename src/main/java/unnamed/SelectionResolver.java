package unnamed;

import java.util.Set;
import io.reactivex.Single;

public interface SelectionResolver {
    /**
     * Called with the supported properties and a raw Set selection, and returns a Single.
     */
    Single resolve(DomainAnalysisSupportedPropertiesSet supportedPropertiesSet, Set selection);
}
