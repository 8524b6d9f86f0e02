package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.Set;

/**
 * Decides whether the requested domain properties are sufficient for the given supported property set.
 */
public interface DomainPropertyFilter {
    boolean areSufficient(DomainAnalysisSupportedPropertiesSet dataSet, Set<DomainAnalysisProperty> set);
}
