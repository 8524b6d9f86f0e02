/*
 * Commands a presenter sends to its sheet view: dismissing, expanding, loading and spinner states,
 * visibility, errors, messages, a switch and title texts.
 */
package unnamed;

public interface PresenterView3 extends CommissioningResultView {
    void dismissSheet();

    void setExpanded(boolean isExpanded);

    void setLoading(boolean isLoading);

    void setVisible(boolean isVisible);

    void refreshContent();

    void showError();

    void showMessage(String message);

    void showSpinner();

    void hideSpinner();

    void setSwitchChecked(boolean isChecked);

    void showSubtitle(String title);

    void showTitle(String text);
}
