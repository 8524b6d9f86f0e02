/*
 * View contract that shows an intro, shows or hides loading, reports success or an error, and
 * closes.
 */
package unnamed;

public interface SrcCommissioningContract extends PresenterView4 {
    void close();

    void hideLoading();

    void showError();

    void showIntro();

    void showLoading();

    void showSuccess();
}
