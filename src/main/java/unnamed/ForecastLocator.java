/*
 * Holds a context and a locator that is built lazily by a DispatchFunction3 bound to this
 * instance. All instances share one logger tagged with a fixed name.
 */
package unnamed;

import android.content.Context;

import com.zenbetor.common.log.Logger;
import com.zenbetor.common.log.LogWriter;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ForecastLocator {
    public static final TaggedLogger log;
    public final Context context;
    public final Lazy lazyLocator;

    static {
        // Touches Logger so that it is initialized first.
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("ForecastConsumptionTemperatureLocator");
    }

    public ForecastLocator(final Context context) {
        this.context = context;
        // Nothing is built here: LazyKt.lazy defers the DispatchFunction3 until the Lazy is first
        // read, and later reads reuse the same value.
        this.lazyLocator = LazyKt.lazy(new DispatchFunction3(this, 26));
    }
}
