/*
 * Carries a question with its config, mapped by Jackson to "question" and "config".
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestSmartSearchQuestionPayload(
    @field:JsonProperty("question") val question: String,
    @field:JsonProperty("config") val config: EverestSmartSearchQuestionPayloadConfig,
)
