package com.zenbetor.vicare.view.checkbox

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument

/**
 * A link shown beside a check box: its visible title and the address it opens.
 */
data class ClickableLink(val title: String, val url: String) {

    companion object {
        fun create(title: String, url: String): ClickableLink = ClickableLink(title, url)

        /**
         * The document's title becomes the link text and its link the address.
         */
        fun fromLegalDocument(document: LegalDocument): ClickableLink = ClickableLink(document.title, document.link)

        fun fromLegalDocuments(documents: List<LegalDocument>): List<ClickableLink> = documents.map { fromLegalDocument(it) }
    }
}
