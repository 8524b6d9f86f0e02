/*
 * Tells the binder that the service disconnected, passing the fixed reason "Service disconnected".
 */
package unnamed;

public final class ServiceDisconnectHandler implements Runnable {
    public final ServiceBinder binder;

    public ServiceDisconnectHandler(ServiceBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void run() {
        this.binder.handleDisconnect("Service disconnected");
    }
}
