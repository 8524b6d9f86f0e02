/*
 * View contract combining PresenterView4 and UpdateCallback with a release step.
 */
package unnamed;

public interface LifecycleTarget extends PresenterView4, UpdateCallback {
    void release();
}
