/*
 * View contract for listing legal documents and for opening web view content.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

import java.util.List;

public interface LegalDocumentsView extends ComposedContract {
    void showLegalDocuments(List<LegalDocument> documents);

    void showWebView(WebViewData webViewData);
}
