/*
 * Wraps one target object and one of five actions in a single Runnable, picked by kind. Kind 0
 * calls b() on a compose view, 1 closes an AutoCloseable and logs a failure, 2 stops a fragment, 3
 * closes a byte stream, and any other kind drives pause and stop lifecycle events.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.google.common.util.concurrent.ClosingFuture;

import java.io.ByteArrayInputStream;
import java.util.logging.Level;

public final class ActionRunnable6 implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable6(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((AbstractComposeView) obj).b();
                return;
            case 1:
                AutoCloseable closeable = (AutoCloseable) obj;
                try {
                    CompatUtils2.closeQuietly(closeable);
                    return;
                } catch (Exception e) {
                    OffsetConverter.handleException(e);
                    ClosingFuture.a_4.a().log(Level.WARNING, "thrown by close()", (Throwable) e);
                    return;
                }
            case 2:
                ((Fragment) obj).onStop();
                return;
            case 3:
                LottieUtils.closeQuietly((ByteArrayInputStream) obj);
                return;
            default:
                // Dispatches ON_PAUSE and ON_STOP once the corresponding counters have dropped to zero.
                androidx.lifecycle.q owner = (androidx.lifecycle.q) obj;
                androidx.lifecycle.m registry = owner.p;
                if (owner.d == 0) {
                    // The flag records that ON_PAUSE went out, and the stop check below needs it.
                    owner.e = true;
                    registry.f(Lifecycle.Event.ON_PAUSE);
                }
                // ON_STOP is sent only after a pause, whether now or on an earlier run, and only
                // when the c counter is also zero.
                if (owner.c == 0 && owner.e) {
                    registry.f(Lifecycle.Event.ON_STOP);
                    // Marks that ON_STOP has been dispatched.
                    owner.f = true;
                    return;
                }
                return;
        }
    }
}
