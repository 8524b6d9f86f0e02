/*
 * Serves QR code bytes for a pair of strings by looking the pair up in a memoized function. That
 * function is backed by a runtime cache named for the pairing QR code, with a one-day lifetime,
 * and it computes missing values through a ResultDispatcher bound to this source.
 */
package unnamed;

import java.time.Duration;

import kotlin.Pair;

public final class EebusPairingQrCodeSource implements BinaryDownloader {
    public static final Duration CACHE_TTL = Duration.ofDays(1);
    public final ViconnectApi backend;
    public final MemoizedFunction<AsyncValue<byte[]>, Pair<String, String>> qrCodeCache;

    public EebusPairingQrCodeSource(ViconnectApi viconnectApi) {
        this.backend = viconnectApi;
        ObserverHolder.Companion companion = ObserverHolder.holder;
        RuntimeValueCache runtimeValueCache = new RuntimeValueCache("EebusPairingQrCode");
        Duration duration = CACHE_TTL;
        this.qrCodeCache = companion.createDerivedState(new CachedTransformer(duration, runtimeValueCache), new ResultDispatcher(this, 7));
    }

    @Override // unnamed.BinaryDownloader
    public final AsyncValue<byte[]> downloadBytes(String str, String str2) {
        // Kotlin Pair compares by both components, so equal string pairs form equal keys.
        Pair pair = new Pair(str, str2);
        return this.qrCodeCache.getOrCompute(pair);
    }
}
