/*
 * Callbacks for a screen that shows legal documents or web content, with close, back and continue
 * actions and an acceptance query.
 */
package unnamed;

import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

public interface WebViewListener {
    void onClose();
    void showLegalDocument(LegalDocument page);
    void showWebView(WebViewData data);
    void onBack();
    void onContinue();
    boolean isAccepted();
}
