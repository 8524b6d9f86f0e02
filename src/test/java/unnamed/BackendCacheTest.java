/*
 * Runs ObserverHolder's cached state on a TestScheduler installed as RxJava's computation
 * scheduler, so time to live and error delay pass only when a test advances that clock. A counting
 * callable stands in for the backend: requests counts every call, and each result carries its
 * request number.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import io.reactivex.Single;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The managers keep backend results (the user, eco signals, subscriptions ...) in a cached state
 * built by ObserverHolder: one request per time to live, and a failed request is dropped after the
 * error delay so that the next read asks the backend again.
 */
public class BackendCacheTest {
    private final TestScheduler time = new TestScheduler();
    private final AtomicInteger requests = new AtomicInteger();

    @Before
    public void useTestTime() {
        // Installed before each test, so any computation scheduler the cache asks for is the test
        // clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void resetTime() {
        // Restores RxJava's real schedulers for the tests that run afterwards.
        RxJavaPlugins.reset();
    }

    private CachedState<Single<String>> cache(Duration ttl, boolean failFirst) {
        return ObserverHolder.Companion.createCachedState(
                new CachedTransformer<Single<String>>(ttl, new RuntimeValueCache<Single<String>>("test")),
                () -> Single.fromCallable(() -> {
                    int request = requests.incrementAndGet();
                    // Only request 1 fails, so a later success must come from a new request.
                    if (failFirst && request == 1) {
                        throw new IOException("offline");
                    }
                    return "result " + request;
                }));
    }

    @Test
    public void aResultIsRequestedOnceUntilItsTimeToLiveEnds() {
        CachedState<Single<String>> cache = cache(Duration.ofMinutes(30), false);

        assertEquals("result 1", cache.get().blockingGet());
        time.advanceTimeBy(29, TimeUnit.MINUTES);
        assertEquals("result 1", cache.get().blockingGet());
        // 29 + 1 minutes reaches the 30-minute time to live, so the next read asks again.
        time.advanceTimeBy(1, TimeUnit.MINUTES);

        assertEquals("result 2", cache.get().blockingGet());
        assertEquals(2, requests.get());
    }

    @Test
    public void aFailedRequestIsAskedAgainAfterTheErrorDelay() {
        CachedState<Single<String>> cache = cache(Duration.ofMinutes(30), true);

        cache.get().test().assertError(IOException.class);
        // Within the error delay the failure is served again without a second request.
        cache.get().test().assertError(IOException.class);
        assertEquals(1, requests.get());
        time.advanceTimeBy(5, TimeUnit.SECONDS);

        // The answer is "result 2" because request 1 was the failed one.
        assertEquals("result 2", cache.get().blockingGet());
    }
}
