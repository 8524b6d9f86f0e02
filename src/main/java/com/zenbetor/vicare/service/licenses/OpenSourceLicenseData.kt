/*
 * Jackson-mapped license entry holding a name and a url, each null by default, with unknown fields
 * ignored.
 */
package com.zenbetor.vicare.service.licenses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OpenSourceLicenseData(
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("url")
    val url: String? = null
)
