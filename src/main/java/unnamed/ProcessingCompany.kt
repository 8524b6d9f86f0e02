package unnamed

/**
 * The company that processes a consent service's data (LegacyService.processingCompany and
 * LegacyBasicService.processingCompany). The consent mapper shows it by its name and address, each
 * left out when blank.
 */
data class ProcessingCompany(
    val name: String,
    val address: String
)
