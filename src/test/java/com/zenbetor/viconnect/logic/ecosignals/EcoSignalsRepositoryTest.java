/*
 * Checks the repository's request caching against a ViconnectApi built as a dynamic proxy. The
 * proxy counts calls to the two forecast endpoints and answers each with a fixed forecast. In this
 * test, getCurrentFlow yields the gas forecast, getHistoryFlow triggers the grid request, and the
 * counters show how many real requests were made.
 */
package com.zenbetor.viconnect.logic.ecosignals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.zenbetor.viconnect.logic.ecosignals.model.GasConsumptionStatus;

import io.reactivex.Single;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import unnamed.EcoGazSignalsForecast;
import unnamed.EcoWattSignalsForecast;
import unnamed.ViconnectApi;

/**
 * The gas (EcoGaz) and grid (EcoWatt) signal screens read their forecasts through the
 * repository, which asks the backend once per 30 minutes for each, asks again on a refresh, and
 * keeps the two forecasts apart.
 */
public class EcoSignalsRepositoryTest {
    /**
     * Counters of backend requests per forecast, read by the asserts after each step.
     */
    private final AtomicInteger gasRequests = new AtomicInteger();
    private final AtomicInteger gridRequests = new AtomicInteger();

    private final ViconnectApi backend = (ViconnectApi) Proxy.newProxyInstance(
            ViconnectApi.class.getClassLoader(), new Class<?>[]{ViconnectApi.class}, (proxy, method, args) -> {
                // Dispatches by method name; any other backend call fails the test with
                // UnsupportedOperationException naming that method.
                switch (method.getName()) {
                    case "getEcoGazConsumptionForecast":
                        gasRequests.incrementAndGet();
                        // Single.just re-emits the same object on each request, so the counters,
                        // not object identity, tell a cached read from a new request.
                        return Single.just(new EcoGazSignalsForecast(new Date(0), GasConsumptionStatus.Green, Collections.emptyList()));
                    case "getEcoWattSignalsForecast":
                        gridRequests.incrementAndGet();
                        return Single.just(new EcoWattSignalsForecast("2026-12-15", "2026-12-15", 1, "", Collections.emptyList()));
                    default:
                        throw new UnsupportedOperationException(method.getName());
                }
            });

    @Test
    public void eachForecastIsAskedOnceUntilARefresh() {
        // A new repository per test, so its cache starts empty.
        EcoSignalsRepositoryImpl repository = new EcoSignalsRepositoryImpl(backend);

        EcoGazSignalsForecast gas = repository.getCurrentFlow(false).blockingGet();
        // Without a refresh, the second read returns the very object of the first.
        assertSame(gas, repository.getCurrentFlow(false).blockingGet());
        repository.getHistoryFlow(false).blockingGet();
        assertEquals(1, gasRequests.get());
        assertEquals(1, gridRequests.get());

        // Passing true forces a new gas request (count 2) while the grid count stays at 1, so a
        // refresh is per forecast.
        repository.getCurrentFlow(true).blockingGet();
        assertEquals(2, gasRequests.get());
        assertEquals(1, gridRequests.get());
    }
}
