package unnamed;

public abstract class CallbackTask implements Runnable {
    public final TaskCompletionSource callback;

    public CallbackTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    public CallbackTask() {
        this.callback = null;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            this.execute();
        } catch (Exception e) {
            TaskCompletionSource taskCompletionSource = this.callback;
            if (taskCompletionSource != null) {
                taskCompletionSource.trySetException(e);
            }
        }
    }
}
