package unnamed

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.XotaMode

/**
 * Holds the xota mode together with the legal document, if there is one.
 */
data class XotaLegalDocumentData(
    val mode: XotaMode,
    val document: LegalDocument?,
)
