package com.zenbetor.vicare.screen.settings.subscreen.heatingcontractor.activationconfirmation

/**
 * Where the contractor activation confirmation leaves to after the user confirmed: back to the
 * step that asks for what the primary contractor still requires (country region and postal code,
 * postal code, or country region), or to the list of available heating contractors.
 */
enum class Result {
    BackToHeatingContractorCountryRegionAndPostalCode,
    BackToHeatingContractorPostalCode,
    BackToHeatingContractorCountryRegion,
    BackToAvailableHeatingContractors,
}
