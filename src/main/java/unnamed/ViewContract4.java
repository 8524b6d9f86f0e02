/*
 * Adds to ContractView and UpdateCallback a hideLoading call and five boolean state setters.
 */
package unnamed;

public interface ViewContract4 extends ContractView, UpdateCallback {
    void hideLoading();

    void setChecked(boolean z);

    void setEnabled(boolean z);

    void setExpanded(boolean z);

    void setSwitchChecked(boolean z);

    void setVisible(boolean z);
}
