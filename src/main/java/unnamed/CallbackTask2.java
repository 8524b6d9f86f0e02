/*
 * Runs a background callable, turning any exception into a null value, then posts that value
 * through the handler to the keyed dispatcher.
 */
package unnamed;

import android.os.Handler;

public final class CallbackTask2<T> implements Runnable {
    public BackgroundLoadCallable callable;
    public KeyedCallbackDispatcher callback;
    public Handler handler;

    @Override
    public final void run() {
        Object value = null;
        try {
            value = callable.call();
        } catch (Exception ignored) {}
        KeyedCallbackDispatcher callback = this.callback;
        this.handler.post(new ResultDelivery(callback, value));
    }
}
