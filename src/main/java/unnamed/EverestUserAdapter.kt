package unnamed

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument
import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType

/**
 * Maps the legal documents of the sessionless legal endpoint to the app's documents. The type is
 * looked up by its tag, so an unknown or missing type becomes Other; a missing link becomes empty.
 */
object EverestUserAdapter {

    @JvmStatic
    fun map(documents: List<LegalDocument2>): List<LegalDocument> =
        documents.map {
            LegalDocument(
                it.title,
                it.revisionId,
                it.link.orEmpty(),
                LegalDocumentType.fromTag(it.documentType),
                it.notice
            )
        }
}
