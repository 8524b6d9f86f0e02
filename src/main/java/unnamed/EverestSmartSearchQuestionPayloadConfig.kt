/*
 * Holds a language code and a country code, which Jackson maps to the JSON keys language_code and
 * country_code.
 */
package unnamed

import com.fasterxml.jackson.annotation.JsonProperty

data class EverestSmartSearchQuestionPayloadConfig(
    @field:JsonProperty("language_code") val languageCode: String,
    @field:JsonProperty("country_code") val countryCode: String
)
