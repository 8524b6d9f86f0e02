package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.domainproperties.DomainAnalysisProperty;

import java.util.Set;

/**
 * Decides whether a set of domain properties applies in the given analysis context.
 */
public interface DomainPropertyFilter {
    boolean match(AnalysisContext context, Set<? extends DomainAnalysisProperty> properties);
}
