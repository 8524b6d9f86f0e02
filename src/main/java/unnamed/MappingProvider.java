/*
 * Provider that builds a new SessionSerializer on every get, resolving a TraceIdFactory from the
 * injected provider each time.
 */
package unnamed;

import javax.inject.Provider;

public final class MappingProvider implements TypedProvider {
    public final Provider<TraceIdFactory> traceIdFactory;

    public MappingProvider(Provider<TraceIdFactory> provider) {
        this.traceIdFactory = provider;
    }

    @Override // unnamed.Provider
    public final Object get() {
        TraceIdFactory traceIdFactory = this.traceIdFactory.get();
        return new SessionSerializer(traceIdFactory);
    }
}
