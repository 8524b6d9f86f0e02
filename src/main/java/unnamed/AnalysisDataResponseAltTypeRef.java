/*
 * Jackson type token for a wrapped AnalysisDataWrapper response body.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class AnalysisDataResponseAltTypeRef extends TypeReference<EverestData<AnalysisDataWrapper>> {}
