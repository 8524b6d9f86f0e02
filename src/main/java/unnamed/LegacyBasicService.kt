/*
 * Data holder for one service's details: collected data, purposes, recipients, legal basis,
 * processing company, retention, URLs, storage disclosure and a hidden flag. As a data class, it
 * gets value-based equals, hashCode, copy and toString over all twenty properties.
 */
package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

/**
 * Every property except isHidden is internal, so only isHidden can be read outside the module.
 */
public data class LegacyBasicService(
  internal val dataCollected: List<String>,
  internal val dataDistribution: PredefinedUiDataDistribution,
  internal val dataPurposes: List<String>,
  internal val dataRecipients: List<String>,
  internal val serviceDescription: String,
  internal val id: String,
  internal val legalBasis: List<String>,
  internal val name: String,
  internal val disableLegalBasis: Boolean?,
  internal val processingCompany: ProcessingCompany,
  internal val retentionPeriodDescription: String,
  internal val technologiesUsed: List<String>,
  internal val urls: PredefinedUIURLs,
  internal val version: String,
  internal val cookieMaxAgeSeconds: Long?,
  internal val usesNonCookieAccess: Boolean?,
  internal val deviceStorageDisclosureUrl: String?,
  internal val deviceStorage: ConsentDisclosureObject?,
  internal val dpsDisplayFormat: String?,
  val isHidden: Boolean
)
