package unnamed

import com.fasterxml.jackson.databind.annotation.JsonSerialize

/**
 * Enable body without a proposed baseline: it is sent as an empty JSON object. The annotation lets
 * Jackson write a bean that has no properties.
 */
@JsonSerialize
object EmptyProposedBaselineBody : EverestAutopilotEnableRequest
