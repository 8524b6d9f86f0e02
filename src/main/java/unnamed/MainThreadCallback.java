/*
 * Adapts an EventDispatcher.Task to an EventBus2 callback. Each call ignores its arguments and
 * hands MainThreadRunner.post a Runnable that runs the task.
 */
package unnamed;

public final class MainThreadCallback implements EventBus2.Callback {
    public final EventDispatcher.Task callback;

    public MainThreadCallback(EventDispatcher.Task task) {
        this.callback = task;
    }

    @Override
    public final void call(Object... objArr) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public final void run() {
                MainThreadCallback.this.callback.run();
            }
        });
    }
}
