package unnamed;

/**
 * Receives an ActivityLifecycle to start or stop forwarding to it.
 */
public interface ActivityLifecycleDispatcher {
    void dispatchStart(ActivityLifecycle activityLifecycle);

    void dispatchStop(ActivityLifecycle activityLifecycle);
}
