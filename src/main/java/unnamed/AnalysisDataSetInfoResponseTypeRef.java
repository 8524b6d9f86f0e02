/*
 * Jackson type token for a wrapped AnalysisDataSetInfoDto response body.
 */
package unnamed;

import com.fasterxml.jackson.core.type.TypeReference;

public final class AnalysisDataSetInfoResponseTypeRef extends TypeReference<EverestData<AnalysisDataSetInfoDto>> {}
