/*
 * Holds the state for one custom tabs service connection: a weak context reference, an atomically
 * swapped connector, a one-shot latch and a mutable callback.
 */
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class ServiceConnectionHolder {
    public final WeakReference<Context> contextRef;
    public final AtomicReference<CustomTabsServiceConnector> connectorRef;
    public final CountDownLatch connectedLatch;
    public CustomTabsConnectionCallback connectionCallback;

    public ServiceConnectionHolder(Context context) {
        contextRef = new WeakReference<>(context);
        connectorRef = new AtomicReference<>();
        // The count is 1, so a single countDown releases every waiter.
        connectedLatch = new CountDownLatch(1);
    }
}
