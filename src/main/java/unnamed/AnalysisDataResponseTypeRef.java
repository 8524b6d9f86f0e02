/*
 * Jackson type token: AnalysisDataWrapper inside the generic data wrapper.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class AnalysisDataResponseTypeRef extends TypeReference<EverestData<AnalysisDataWrapper>> {}
