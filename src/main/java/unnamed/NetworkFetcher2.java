package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Fetches with a Continuation and a configuration function, and offers a shared default coil
 * network instance.
 */
public interface NetworkFetcher2 {
    Object fetch(Continuation source, Function1 configuration);

    public static final coil3.network.d DEFAULT = new coil3.network.d();
}
