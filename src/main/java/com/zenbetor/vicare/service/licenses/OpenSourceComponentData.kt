/*
 * Jackson-mapped component entry of a licenses report: a name plus its licenses, with unknown JSON
 * fields ignored.
 */
package com.zenbetor.vicare.service.licenses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OpenSourceComponentData(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("licenses")
    val licenses: List<OpenSourceLicenseData> = emptyList()
)
