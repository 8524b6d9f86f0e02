/*
 * Default client factory, shared through one static instance. newClient builds a serializer from
 * the descriptor's schema and one of two extension registries, then wraps it in a FutureRunner
 * together with the host name, executor, scope and handler. configure only null-checks its
 * options.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzti;

import java.util.concurrent.Executor;

public final class DefaultClientFactory extends AbstractClientFactory {
    public static final DefaultClientFactory defaultInstance = new DefaultClientFactory();

    @Override
    public final FutureRunner newClient(ProtoDataStoreConfig descriptor, String hostName, Executor asynchronous, ClientScope scope, zzti settings) {
        // getClass throws NullPointerException at once when settings is null.
        settings.getClass();
        ServiceRegistry registry;
        // The descriptor flag picks the registry handed to the serializer: the generated instance
        // when set, the empty instance otherwise.
        if (descriptor.useGeneratedExtensionRegistry) {
            registry = ServiceRegistry.getInstance();
        } else {
            ServiceRegistry _default = ServiceRegistry.DEFAULT_INSTANCE;
            int _version = ProtoRuntime.version;
            registry = ServiceRegistry.EMPTY_INSTANCE;
        }

        com.google.android.gms.internal.measurement.u1 schema = descriptor.schema;
        ProtoSerializer marshaller = new ProtoSerializer(schema, registry);

        // The descriptor's uri passes through a library helper before it reaches the runner. The
        // executor, scope and handler are passed as given.
        return new FutureRunner(hostName, com.google.common.util.concurrent.g.e1(descriptor.uri), marshaller,
                asynchronous, scope, descriptor.handler, new CommonUtils2(24));
    }

    @Override
    public final void configure(zzti options) {
        options.getClass();
    }
}
