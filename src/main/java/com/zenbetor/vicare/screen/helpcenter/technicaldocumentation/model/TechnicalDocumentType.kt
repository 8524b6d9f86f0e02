/*
 * Lists the kinds of technical document, each pairing a short code string with the string resource
 * that labels it on screen.
 */
package com.zenbetor.vicare.screen.helpcenter.technicaldocumentation.model

import com.zenbetor.vicare.R

/**
 * label is an Android string resource ID, not text, so it must be resolved with getString or
 * similar before it is shown; code is a plain string.
 */
enum class TechnicalDocumentType(val code: String, val label: Int) {
    OperatingInstructions(
        code = "VBA",
        label = R.string.help_center_operating_instructions
    ),
    OperatorDocument(code = "VBD", label = R.string.help_center_operator_document),
    ServiceInstruction(code = "VSA", label = R.string.help_center_service_instruction),
    DeclarationOfConformity(
        code = "VKE",
        label = R.string.help_center_declaration_of_conformity
    ),
    Literature(code = "MDS", label = R.string.help_center_literature),
    MaintenanceChecklist(code = "WCL", label = R.string.help_center_maintenance_checklist),
    Certificates(code = "CER", label = R.string.help_center_certificates)
}
