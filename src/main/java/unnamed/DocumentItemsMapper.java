package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Maps the one legal document found for a branch of LegalNotesSettingsFactory (the installation's data use agreement)
 * to its settings items, as ListFlagFilter does for a list of documents.
 */
public class DocumentItemsMapper implements Function1 {
    public final boolean hasIcon;

    /**
     * The factory argument is not kept, because invoke calls the static createLegalDocumentItems.
     */
    public DocumentItemsMapper(LegalNotesSettingsFactory legalNotesSettingsFactory, boolean hasIcon) {
        this.hasIcon = hasIcon;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-document argument throws ClassCastException, and a null one throws
        // NullPointerException.
        LegalDocument document = (LegalDocument) obj;
        document.getClass();
        return LegalNotesSettingsFactory.createLegalDocumentItems(Collections.singletonList(document), this.hasIcon);
    }
}
