package unnamed

import com.usercentrics.sdk.v2.settings.data.ConsentDisclosureObject

/**
 * Service object that represents all relevant information for a single service.
 *
 * @property categorySlug A category identifier.
 * @property categoryLabel A category name.
 * @property name A legacy consent service name.
 * @property serviceDescription A short description of a service.
 * @property dataCollected List of the data being collected.
 * @property dataPurposes List purposes of data collection.
 * @property dataRecipients List of data recipients.
 * @property processorId VendorId of Processor.
 * @property processingCompany Information regarding processing company.
 * @property technologiesUsed List of the technologies being used.
 * @property retentionPeriodDescription Description of data retention period.
 * @property dataDistribution Information regarding data distribution.
 * @property legalBasis List of legal basis.
 * @property urls @see [PredefinedUIURLs]
 * @property id Legacy consent service id.
 * @property version A version of the service.
 * @property consent @see [LegacyConsent]
 * @property isEssential Defines if service is essential.
 * @property disableLegalBasis Defines if legal basis has to be disabled.
 * @property subServices List of sub services.
 * @property defaultConsentStatus Default consent status of the service.
 * @property cookieMaxAgeSeconds The cookie max age in seconds.
 * @property usesNonCookieAccess True if legacy consent service uses non cookie access, otherwise false.
 * @property deviceStorageDisclosureUrl Device storage disclosure URL.
 * @property deviceStorage Extra disclosure object.
 * @property isHidden Defines if legacy consent service is hidden or not.
 */
data class LegacyService(
    val dataCollected: List<String>,
    val dataDistribution: PredefinedUiDataDistribution,
    val dataPurposes: List<String>,
    val dataRecipients: List<String>,
    val serviceDescription: String,
    val id: String,
    val legalBasis: List<String>,
    val name: String,
    val processingCompany: ProcessingCompany,
    val retentionPeriodDescription: String,
    val technologiesUsed: List<String>,
    val urls: PredefinedUIURLs,
    val version: String,
    val categorySlug: String,
    val categoryLabel: String,
    var consent: LegacyConsent,
    val isEssential: Boolean,
    val disableLegalBasis: Boolean,
    val processorId: String,
    val subServices: List<LegacyBasicService>,
    val cookieMaxAgeSeconds: Long?,
    val usesNonCookieAccess: Boolean?,
    val deviceStorageDisclosureUrl: String?,
    val deviceStorage: ConsentDisclosureObject?,
    val isHidden: Boolean,
    val defaultConsentStatus: Boolean?
)
