/*
 * View callbacks for loading, closing, retrying, errors and the result of an installation
 * selection.
 */
package unnamed;

public interface ViewCallbacks5 extends PresenterView4 {

    void onLoad();

    void onClose();

    void onRetry();

    void onError();

    void onResult(InstallationSelectionItem installation);
}
