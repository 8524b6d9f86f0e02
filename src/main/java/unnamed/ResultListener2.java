/*
 * Listener told when a ResultContext starts and on events with a FailureCallback.
 */
package unnamed;

public interface ResultListener2<T> {
    void onStarted(ResultContext resource);

    void onEvent(ResultContext resource, FailureCallback failureCallback);

}
