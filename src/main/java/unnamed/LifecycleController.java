/*
 * Extends BaseContract with reset, start and stop callbacks.
 */
package unnamed;

public interface LifecycleController extends BaseContract {
    void onReset();

    void onStart();

    void onStop();
}
