/*
 * Adds two no-argument callbacks, dismiss10 and showError, to ComposedContract.
 */
package unnamed;

public interface BottomSheetCallbacks extends ComposedContract {
    void dismiss10();

    void showError();
}
