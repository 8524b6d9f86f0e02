package unnamed

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * A data lake analysis answer: the summary and time series values, the units of each, and the
 * additional information flags. Any part may be missing.
 */
class AnalysisDataWrapper @JsonCreator constructor(
    @param:JsonProperty("data") val data: Data?,
    @param:JsonProperty("summaryProperties") val summaryProperties: EverestAnalysisUnits?,
    @param:JsonProperty("timeseriesProperties") val timeseriesProperties: EverestAnalysisUnits?,
    @param:JsonProperty("additionalInformation") val additionalInformation: EverestAdditionalInformation?
) {
    class Data @JsonCreator constructor(
        @param:JsonProperty("summary") val summary: EverestAnalysisData?,
        @param:JsonProperty("timeseries") val timeseries: List<EverestAnalysisData>?
    )
}
