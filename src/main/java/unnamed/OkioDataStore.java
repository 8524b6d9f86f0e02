/*
 * Memberless final class combining the Okio datastore base with a value sink.
 */
package unnamed;

public final class OkioDataStore<T> extends androidx.datastore.core.okio.a<T> implements SuspendValueSink<T>
{}
