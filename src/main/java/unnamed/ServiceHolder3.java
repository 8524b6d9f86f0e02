/*
 * Exposes shared defaults through DEFAULTS: a lazily created AsyncLoader and a fixed continuation
 * instance.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

public interface ServiceHolder3 {

    Defaults DEFAULTS = Defaults.INSTANCE;

    final class Defaults {

        public static final Defaults INSTANCE = new Defaults();

        public static final Lazy<AsyncLoader> service;

        public static final PhenotypeFlagsContinuation dispatcher;

        static {
            Reflection.getOrCreateKotlinClass(ServiceHolder3.class).getSimpleName();

            // The AsyncLoader is built only on the first call to service.getValue(), not when the
            // class loads.
            service = LazyKt.lazy(new DeferredProvider3(7));

            dispatcher = PhenotypeFlagsContinuation.INSTANCE;
        }
    }
}
