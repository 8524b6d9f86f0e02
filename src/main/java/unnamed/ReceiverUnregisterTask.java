/*
 * Unregisters a direct-boot broadcast receiver once its future has been cancelled, doing so at
 * most once per shared flag.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ReceiverUnregisterTask implements Runnable {

    public final com.google.common.util.concurrent.j future;
    public final AtomicBoolean consumed;
    public final Context context;
    public final DirectBootReceiver receiver;

    public ReceiverUnregisterTask(com.google.common.util.concurrent.j future, AtomicBoolean atomicBoolean, Context context, DirectBootReceiver directBootReceiver) {
        this.future = future;
        this.consumed = atomicBoolean;
        this.context = context;
        this.receiver = directBootReceiver;
    }

    @Override
    public final void run() {
        Context context = this.context;
        DirectBootReceiver directBootReceiver = this.receiver;
        // compareAndSet lets only the first run that finds the future cancelled do the
        // unregistering; later runs and other holders of the same flag do nothing. While the
        // future is not cancelled, the receiver stays registered.
        if (this.future.isCancelled() && this.consumed.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(directBootReceiver);
            } catch (IllegalArgumentException e) {
                Log.w("DirectBootUtils", "Failed to unregister receiver", e);
            }
        }
    }
}
