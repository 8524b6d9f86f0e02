/*
 * Dagger factory that builds a new Handler bound to the main looper on each get call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import dagger.internal.Factory;

public final class MainHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return new Handler(Looper.getMainLooper());
    }
}
