package com.zenbetor.viconnect.backend.platform.protocol.legal

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import unnamed.LegalDocument2
import unnamed.LegalDocuments

/**
 * Maps the legal API's document answer to logic-layer documents. Include picks the obligatory
 * list, the optional list or both (obligatory first); each keeps its input order.
 */
object LegalMapper {

    enum class Include {
        OBLIGATORY,
        OPTIONAL,
        ALL
    }

    @JvmStatic
    fun map(legalDocuments: LegalDocuments, include: Include): List<LegalDocument> {
        val documents = when (include) {
            Include.OBLIGATORY -> legalDocuments.documents.orEmpty()
            Include.OPTIONAL -> legalDocuments.optionalDocuments.orEmpty()
            Include.ALL -> legalDocuments.documents.orEmpty() + legalDocuments.optionalDocuments.orEmpty()
        }
        return documents.map { toLegalDocument(it) }
    }

    // The type is read from its tag (an unknown tag becomes Other); a missing link becomes empty.
    private fun toLegalDocument(document: LegalDocument2): LegalDocument =
        LegalDocument(
            document.title,
            document.revisionId,
            document.link.orEmpty(),
            LegalDocumentType.fromTag(document.documentType),
            document.notice
        )
}
