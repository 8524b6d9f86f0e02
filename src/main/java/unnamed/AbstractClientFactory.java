/*
 * Abstract base for factories that turn a data-store config, host name, executor, scope and
 * settings into a FutureRunner, with a separate configure step for options.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzti;

import java.util.concurrent.Executor;

public abstract class AbstractClientFactory {
    public abstract void configure(zzti options);

    public abstract FutureRunner newClient(ProtoDataStoreConfig descriptor, String hostName, Executor asynchronous, ClientScope scope, zzti settings);
}
