/*
 * View contract driven by a presenter. It adds loading, dialog, selection, enabled, level and
 * range controls to the inherited ToggleControl methods, plus text setters for titles, messages,
 * hints, codes and errors.
 */
package unnamed;

public interface ScreenView8 extends ToggleControl {
    void clearSelection();

    void dismissDialog();

    void finish();

    void hideLoading();

    void setEnabledState(boolean enabled);

    void setLevel(int level);

    void setRange(int from, int to);

    void showAlert(String text);

    /**
     * option is boxed, so implementations may receive null.
     */
    void setOptionSelected(Integer option, boolean selected);

    void showCode(String text);

    void showErrorMessage(String text);

    void showFooter(String text);

    void showGatewayName(String text);

    void showHint(String text);

    void showInfoMessage(String text);

    void showIntroText(String text);

    void showLoading();

    void showMessage11(String text);

    void showSubtitle4(String text);

    void showSummary(String text);

    void showTitle11(String text);
}
