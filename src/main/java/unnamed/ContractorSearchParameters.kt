package unnamed

/**
 * Optional criteria handed with a query to HeatingContractorRepository.findContractors.
 */
interface ContractorSearchParameters
