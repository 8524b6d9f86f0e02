/*
 * Holds a byte array and, when notified with a consumer, parses the bytes with the measurement
 * library's v1.x using ServiceRegistry.EMPTY_INSTANCE and passes the result to onParsed. If
 * parsing throws zzaeh, it returns without calling the consumer. The constructor requires a
 * non-null proxy but does not keep it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

import java.util.Objects;

public final class ParsedBytesCallback implements ListenerHub.Notifier {
    public final byte[] bytes;

    public ParsedBytesCallback(FlagUpdateListenerProxy flagUpdateListenerProxy, byte[] bArr) {
        this.bytes = bArr;
        Objects.requireNonNull(flagUpdateListenerProxy);
    }

    @Override
    public final void onResult(Object obj) {
        ParsedMessageConsumer consumer = (ParsedMessageConsumer) obj;
        com.google.android.gms.internal.measurement.v1 parsed;
        try {
            byte[] bArr = this.bytes;
            ServiceRegistry registry = ServiceRegistry.SHARED_INSTANCE;
            int value = ConfigHolder4.DEFAULT_VALUE;
            parsed = com.google.android.gms.internal.measurement.v1.x(bArr, ServiceRegistry.EMPTY_INSTANCE);
        } catch (zzaeh e) {
            return;
        }
        consumer.onParsed(parsed);
    }
}
