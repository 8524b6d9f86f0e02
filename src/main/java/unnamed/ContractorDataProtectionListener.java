/*
 * View contract for a screen that displays a legal document, switches a loading state on and off,
 * and takes a confirm/cancel listener.
 */
package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.LegalDocument;

public interface ContractorDataProtectionListener extends PresenterView4 {
    void setConfirmListener(ConfirmCancelListener confirmCancelListener);

    void setLoading(boolean z);

    void showDocument(LegalDocument legalDocument3);
}
