/*
 * Adds dismiss and retry callbacks to the view and update contracts it extends.
 */
package unnamed;

public interface ProductsScreenCallbacks extends PresenterView4, UpdateCallback {
    void onDismiss();

    void onRetry();
}
