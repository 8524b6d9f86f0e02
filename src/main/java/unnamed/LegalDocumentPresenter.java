/*
 * Base presenter for screens that list legal documents; showDocument opens the chosen document's
 * title and link in the view's web view.
 */
package unnamed;

import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.screen.commissioning.impl.WebViewData;
import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

public abstract class LegalDocumentPresenter<V extends LegalDocumentsView> extends AbstractScreenPresenter<V> {
    /**
     * Every document gets the same WebViewData third and fourth arguments, true and null.
     */
    public final void showDocument(LegalDocument legalDocument) {
        ((LegalDocumentsView) this.view).showWebView(new WebViewData(legalDocument.getTitle(), legalDocument.getLink(), true, null));
    }

    public LegalDocumentPresenter(V view) {
        super(view);
    }
}
