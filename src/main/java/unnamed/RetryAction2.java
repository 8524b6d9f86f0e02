/*
 * View contract that adds a retry action to PresenterView4.
 */
package unnamed;

public interface RetryAction2 extends PresenterView4 {

    void retry();
}
