/*
 * Adds four no-argument detail and dialog callbacks to ComposedContract.
 */
package unnamed;

public interface DetailActions extends ComposedContract {
    void hideDetails();

    void refreshDetails();

    void showDetails();

    void showTryAgainDialog();

}
