/*
 * Records one legal document agreement: which document and revision, when it was agreed, whether
 * it was accepted, and its title, locale, country, status and type.
 */
package unnamed

import com.zenbetor.viconnect.logic.legaldocument.LegalDocumentType
import java.time.Instant

data class LegalAgreement(
    val agreedAt: Instant,
    val revisionId: String,
    val documentId: String,
    val accepted: Boolean,
    val title: String,
    val locale: String,
    val country: String,
    val onlyReading: Boolean,
    val notice: String?,
    val status: String,
    val documentType: LegalDocumentType
)
