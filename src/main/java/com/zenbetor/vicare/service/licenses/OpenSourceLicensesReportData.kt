/*
 * Top-level Jackson model of a licenses report: its list of components, empty by default, with
 * unknown fields ignored.
 */
package com.zenbetor.vicare.service.licenses

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class OpenSourceLicensesReportData(
    @JsonProperty("components")
    val components: List<OpenSourceComponentData> = emptyList()
)
