/*
 * The view contract for a legal document screen: dismiss it, set its XotaMode and show the
 * document.
 */
package unnamed;

import com.zenbetor.viconnect.logic.legaldocument.XotaMode;

public interface LegalDocumentView2 extends BaseScreenView {
    void dismiss();
    void setMode(XotaMode xotaMode);
    void showDocument();
}
