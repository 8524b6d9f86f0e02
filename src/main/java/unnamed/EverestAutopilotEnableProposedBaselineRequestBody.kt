/*
 * Request body for enabling autopilot with a proposed baseline, written under the JSON name
 * proposedBaseline and marked required for Jackson.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

@Suppress("SpellCheckingInspection")
data class EverestAutopilotEnableProposedBaselineRequestBody(
    @JsonProperty(
        value = "proposedBaseline",
        required = true
    ) val proposedBaseline: EverestProposedBaseline
) : EverestAutopilotEnableRequest
