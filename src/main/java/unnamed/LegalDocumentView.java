/*
 * View contract that shows one LegalDocument and can close with a result.
 */
package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

public interface LegalDocumentView extends ContentView {
   void closeWithResult();

   void setDocument(LegalDocument legalDocument);
}
