/*
 * Turns a gateway/device key into a Single of analysis data for one period. It serves a cached
 * data set from the repository's period cache when one exists and otherwise asks the repository to
 * fetch the period. Each call also writes the resolved device id into the AtomicReference shared
 * with whoever built the function, so the caller can read which device the load used.
 */
package unnamed;

import com.zenbetor.viconnect.logic.analysis.data.AnalysisDataSet;
import com.zenbetor.viconnect.logic.analysis.data.Resolution;
import com.zenbetor.viconnect.logic.installation.value.TimePeriod;
import com.zenbetor.viconnect.logic.analysis.hems.repository.AnalysisRepositoryBase;

import java.time.LocalDate;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import io.reactivex.rxkotlin.Singles;

public final class AnalysisLoadLambda implements Function1 {
    /**
     * Written on every invoke, on cache hits as well as misses, so it always holds the id of the
     * most recent call.
     */
    public final AtomicReference deviceIdRef;
    public final LocalDate endDate;
    public final AnalysisRepositoryBase repository;
    public final TimePeriod period;
    public final Resolution resolution;
    public final LocalDate referenceDate;
    public final LocalDate startDate;

    public AnalysisLoadLambda(AtomicReference deviceIdRef, AnalysisRepositoryBase repository, LocalDate startDate, TimePeriod period, LocalDate endDate, Resolution resolution, LocalDate referenceDate) {
        this.deviceIdRef = deviceIdRef;
        this.repository = repository;
        this.startDate = startDate;
        this.period = period;
        this.endDate = endDate;
        this.resolution = resolution;
        this.referenceDate = referenceDate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AnalysisRepositoryBase.GatewayDeviceKey gatewayDeviceKey = (AnalysisRepositoryBase.GatewayDeviceKey) obj;
        gatewayDeviceKey.getClass();
        String deviceId = gatewayDeviceKey.deviceId;
        AnalysisRepositoryBase analysisRepositoryBase = this.repository;
        analysisRepositoryBase.getClass();
        // A null device id is replaced by the placeholder "default_device_id" for both the shared
        // reference and the cache key, so all keys without a device share one cache slot.
        String resolvedId = deviceId == null ? "default_device_id" : deviceId;
        this.deviceIdRef.set(resolvedId);
        String keyId = deviceId == null ? "default_device_id" : deviceId;
        LocalDate startDate = this.startDate;
        TimePeriod period = this.period;
        // The key holds only start date, period and device id, so two calls that differ only in
        // end date, resolution or reference date get the same cached entry.
        PeriodCacheKey cacheKey = new PeriodCacheKey(startDate, period, keyId);
        AnalysisDataSet cached = (AnalysisDataSet) analysisRepositoryBase.periodCache.get(cacheKey);
        if (cached != null) {
            return Singles.of(cached);
        }
        String gatewayId = gatewayDeviceKey.gatewayId;
        String keyDeviceId = gatewayDeviceKey.deviceId;
        // On a miss the raw deviceId is passed on, which may still be null, not the placeholder
        // used for the cache key.
        return analysisRepositoryBase.fetchPeriodData(this.endDate, period, startDate, this.resolution, this.referenceDate, gatewayId, keyDeviceId);
    }
}
