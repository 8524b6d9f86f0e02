/*
 * Reports a binding timeout on the binder only if its state is still 1, checking and reporting
 * under the binder's own lock.
 */
package unnamed;

public final class BindTimeoutTask implements Runnable {
    public final ServiceBinder binder;

    public BindTimeoutTask(ServiceBinder serviceBinder) {
        this.binder = serviceBinder;
    }

    @Override
    public final void run() {
        synchronized (this.binder) {
            if (this.binder.state != 1) {
                return;
            }
            this.binder.reportFailure("Timed out while binding");
        }
    }
}
