package unnamed;

/**
 * Presenter of a simple dialog screen: it can be dismissed and can show an error text.
 */
public interface DialogPresenter {
    void dismiss();

    void showError(String errorText);
}
