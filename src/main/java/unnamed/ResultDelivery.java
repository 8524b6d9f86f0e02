/*
 * Delivers a finished result to the keyed dispatcher when run, casting it to a registry result; a
 * null value passes through the cast.
 */
package unnamed;

public final class ResultDelivery implements Runnable {
    public final KeyedCallbackDispatcher callback;
    public final Object result;

    public ResultDelivery(KeyedCallbackDispatcher callback, Object result) {
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        callback.accept((CallbackRegistry2.RegistryResult) result);
    }
}
