/*
 * Runnable that performs one of two deferred jobs, chosen by field, on three objects cast per
 * case. Case 0 ends a view transition on a container and then hands the effect to its owner's
 * callback. Any other value sets up the emoji configuration on the supplied executor. It gives the
 * executor to the loader, starts loading with a callback wrapper, and on any failure reports the
 * error to the callback and shuts the executor down.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class DeferredTaskRunnable implements Runnable {
    public final int field;
    public final Object first;
    public final Object second;
    public final Object third;

    public DeferredTaskRunnable(Object first, Object second, Object third, int i) {
        this.field = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.field) {
            case 0: {
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.b.a effect = (androidx.fragment.app.b.a) this.third;
                // The view transition is ended before the effect is passed on, so the container
                // has finished with the view by then.
                viewGroup.endViewTransition(view);
                effect.c.a_4.c(effect);
                break;
            }
            default: {
                EmojiCompatInitializer.b initializer = (EmojiCompatInitializer.b) this.first;
                androidx.emoji2.text.d.i callback = (androidx.emoji2.text.d.i) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    androidx.emoji2.text.d.c config = androidx.emoji2.text.a.a(initializer.a);
                    if (config != null) {
                        androidx.emoji2.text.g.b loader = (androidx.emoji2.text.g.b) config.a;
                        // The executor is set while holding the loader's lock object, so other
                        // code that locks the same object never sees a half-done change.
                        synchronized (loader.d) {
                            loader.f = threadPoolExecutor;
                        }
                        config.a.a(new androidx.emoji2.text.e(callback, threadPoolExecutor));
                        // On success the method returns at once and the executor keeps running for
                        // the load started above.
                        return;
                    }
                    // A missing configuration is turned into an exception so that it takes the
                    // same failure path as an error from the lookup.
                    throw new RuntimeException("EmojiCompat font provider not available on this device.");
                } catch (Throwable th) {
                    // Every failure, this one included, is reported to the callback, and the
                    // executor is then shut down so nothing more is queued on it.
                    callback.a(th);
                    threadPoolExecutor.shutdown();
                    break;
                }
            }
        }
    }
}
