/*
 * View contract with two outcomes for a confirmation step: done or retry.
 */
package unnamed;

public interface ConfirmView extends ComposedContract {
    void showDone();

    void showRetry();
}
