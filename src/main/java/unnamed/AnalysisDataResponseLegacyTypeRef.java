/*
 * Keeps the full generic AnalysisDataWrapper response type visible to Jackson.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class AnalysisDataResponseLegacyTypeRef extends TypeReference<EverestData<AnalysisDataWrapper>> {}
