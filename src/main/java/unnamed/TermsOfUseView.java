/*
 * A view contract that extends LegalDocumentsView with a refresh call, boolean state setters, a
 * fan level, title and status text, and error and message display.
 */
package unnamed;

public interface TermsOfUseView extends LegalDocumentsView {
    void refresh();

    void setChecked(boolean z);

    void setEnabled(boolean z);

    void setExpanded(boolean z);

    void setFanLevel(int i);

    void setLocked(boolean z);

    void setPowerOn(boolean z);

    void setSelected(boolean z);

    void setStatus(String str, boolean z);

    void setTitle(String str);

    void setVisible(boolean z);

    void showError(String str);

    void showMessage(String str);
}
