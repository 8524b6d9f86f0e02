package unnamed;

/**
 * Presenter of a simple dialog screen: it can be dismissed and can show an error text.
 */
public interface DialogPresenter extends PresenterView4 {
    void dismiss();

    void showError(String errorText);
}
