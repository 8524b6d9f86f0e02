package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import io.reactivex.Single;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selection resolver the analysis property managers are built with (ProviderFactory26 kind 1
 * hands it to FloatPropertyManager2, Settings2 kind 5 to AnalysisPipeline): a requested selection
 * resolves to those of its properties that the gateway supports.
 */
public final class AnalysisCache implements SelectionResolver {

    @Override
    public Single resolve(DomainAnalysisSupportedPropertiesSet supportedPropertiesSet, Set selection) {
        Set<DomainAnalysisProperty> resolved = new LinkedHashSet<>();
        for (Object property : selection) {
            if (supportedPropertiesSet.properties.containsKey(property)) {
                resolved.add((DomainAnalysisProperty) property);
            }
        }
        return Single.just(resolved);
    }
}
