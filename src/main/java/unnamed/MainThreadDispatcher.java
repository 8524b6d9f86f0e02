/*
 * Resets a holder either inline or on the main thread. An unforced call with no reset running
 * resets at once; a forced or nested call posts a message with what 1, and the callback resets the
 * holder on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadDispatcher {
    /**
     * True only while an inline reset runs; it is set and cleared under the instance lock.
     */
    public boolean busy;
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback());

    public static final class MessageCallback implements Handler.Callback {
        @Override
        public final boolean handleMessage(Message message) {
            if (message.what != 1) {
                // Returning false leaves other message codes to the handler's own handleMessage.
                return false;
            }
            TypedHolder<?> typedHolder = (TypedHolder) message.obj;
            typedHolder.reset();
            return true;
        }
    }

    public final synchronized void dispatch(TypedHolder<?> typedHolder, boolean z) {
        // Re-entrant or forced calls are posted to the main thread instead of running inline
        if (this.busy || z) {
            Message obtainMessage = this.handler.obtainMessage(1, typedHolder);
            obtainMessage.sendToTarget();
            return;
        }
        // Because the lock is reentrant, a dispatch made from inside reset on the same thread sees
        // busy and posts instead of nesting.
        this.busy = true;
        typedHolder.reset();
        this.busy = false;
    }
}
