/*
 * A callable whose work is chosen by kind, with the three stored objects cast to the types that
 * branch expects. Kind 0 counts the optional sections in a package-details list and builds plan
 * data from a data source's dependencies. Kind 1 returns a Completable that fetches, maps and
 * applies a device feature, or one that fails when identifiers are missing. Any other kind loads
 * an animation composition for a URL, first from a lazily created file cache and then over the
 * network. Successes are stored in a shared in-memory cache under the cache key.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.airbnb.lottie.network.FileExtension;
import com.zenbetor.vicare.screen.monetization.model.PlanViewModel;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetails;
import com.zenbetor.vicare.screen.monetization.packagedetails.factory.datasources.DynamicAssistantBasicPlanDataSource;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.installation.feature.exception.FeatureException;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import io.reactivex.internal.operators.completable.CompletableResumeNext;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;
import io.reactivex.Completable;
import io.reactivex.internal.operators.single.SingleMap;

public final class MultiTaskCallable2 implements Callable {
    public final int kind;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    /**
     * Parameter order differs from field order, with kind last. A wrong pairing of kind and
     * argument types fails with ClassCastException inside call().
     */
    public MultiTaskCallable2(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                List<PackageDetails.DataSection> sections = (List<PackageDetails.DataSection>) target;
                PlanViewModel planViewModel = (PlanViewModel) arg1;
                DynamicAssistantBasicPlanDataSource dataSource = (DynamicAssistantBasicPlanDataSource) arg2;
                boolean hasMessageCard = false;
                // Each of the three scans stops at the first matching section, and an empty list
                // leaves all flags false.
                for (PackageDetails.DataSection section : sections) {
                    if (section instanceof PackageDetails.DataSection.MessageCard) {
                        hasMessageCard = true;
                        break;
                    }
                }
                boolean hasTopColoredLabel = false;
                for (PackageDetails.DataSection section : sections) {
                    if (section instanceof PackageDetails.DataSection.TopColoredLabel) {
                        hasTopColoredLabel = true;
                        break;
                    }
                }
                boolean hasActivationCard = false;
                for (PackageDetails.DataSection section : sections) {
                    if (section instanceof PackageDetails.DataSection.DynamicAssistantSavingsActivationCard) {
                        hasActivationCard = true;
                        break;
                    }
                }
                // One base row, plus one row for each optional section that is present.
                int rows = 1;
                // Setting rows to 2 equals incrementing here because rows is still 1. Example: a
                // message card plus an activation card gives 3 rows, and all three sections give
                // 4.
                if (hasMessageCard) {
                    rows = 2;
                }
                if (hasTopColoredLabel) {
                    rows++;
                }
                if (hasActivationCard) {
                    rows++;
                }
                // Only the data source's four dependencies are passed on, not the data source
                // itself.
                ResourceStrings2 resources = dataSource.resources;
                DateRangeSource viewModelFactory = dataSource.viewModelFactory;
                MonetizationManager monetizationManager = dataSource.monetizationManager;
                MonetizationLocator monetizationLocator = dataSource.monetizationLocator;
                return PackageDetailsSections.buildPlanDataMaybe(rows, viewModelFactory, resources, planViewModel,
                        monetizationLocator, monetizationManager, sections);
            }
            case 1: {
                FeatureManager repository = (FeatureManager) target;
                String deviceId = (String) arg1;
                ResolvedFeatureName featureName = (ResolvedFeatureName) arg2;
                String gatewayId = repository.gatewayId;
                // The debug line is written before validation, so missing identifiers appear in it
                // as null.
                FeatureManager.log.debug("pullDeviceFeature: gatewayId: %s, deviceId: %s, featureName: %s",
                        new Object[] {gatewayId, deviceId, featureName});
                String installationId = repository.installationId;
                Completable completable;
                // All four identifiers must be non-null. Any null yields a Completable that
                // reports a FeatureException to its subscriber instead of throwing from call().
                if (installationId != null && gatewayId != null && deviceId != null && featureName != null) {
                    // The chain fetches the device feature as a Single and maps it with the
                    // gateway and device ids. It then flat-maps it through the repository's
                    // function with index 6, drops the value to a Completable, and on error
                    // resumes through ErrorResumeFunction(7).
                    io.reactivex.internal.operators.single.SingleMap request =
                            repository.featureRepository.fetchDeviceSingle(installationId, gatewayId, deviceId, featureName);
                    DeviceFeatureMapper mapper = new DeviceFeatureMapper(gatewayId, deviceId);
                    SingleMap mapped = new SingleMap<>(request, mapper);
                    IndexedFunction function = new IndexedFunction(repository, 6);
                    io.reactivex.internal.operators.single.SingleFlatMap flatMapped = new io.reactivex.internal.operators.single.SingleFlatMap<>(mapped, function);
                    io.reactivex.internal.operators.completable.CompletableFromSingle ignored = new io.reactivex.internal.operators.completable.CompletableFromSingle<>(flatMapped);
                    ErrorResumeFunction resumeFunction = new ErrorResumeFunction(7);
                    completable = Completable.wrap(new CompletableResumeNext(ignored, resumeFunction));
                } else {
                    completable = Completable.error(
                            new FeatureException("installationId, gatewayId, deviceId or featureName weren't available"));
                }
                return completable;
            }
            default: {
                Context context = (Context) target;
                String url = (String) arg1;
                String cacheKey = (String) arg2;
                // Lazily create the shared fetcher and its file cache.
                FetchCache fetchCache = CacheHolder.instance;
                // Double-checked locking on the class object. The unsynchronized read skips the
                // lock once the instance exists, and the re-read inside the lock stops two threads
                // from each creating one. The cache manager is created the same way under its own
                // class lock, nested inside this one, from the application context.
                if (fetchCache == null) {
                    synchronized (FetchCache.class) {
                        fetchCache = CacheHolder.instance;
                        if (fetchCache == null) {
                            Context applicationContext = context.getApplicationContext();
                            CacheManager cacheManager = CacheHolder.cacheManager;
                            if (cacheManager == null) {
                                synchronized (CacheManager.class) {
                                    cacheManager = CacheHolder.cacheManager;
                                    if (cacheManager == null) {
                                        cacheManager = new CacheManager(new ForwardingCallback(applicationContext, 4));
                                        CacheHolder.cacheManager = cacheManager;
                                    }
                                }
                            }
                            fetchCache = new FetchCache(cacheManager, new StringResources2());
                            CacheHolder.instance = fetchCache;
                        }
                    }
                }
                AnimationComposition cached;
                // The file cache is consulted only when a cache key is given. Without a key the
                // animation always comes from the network and is not put in the in-memory cache.
                if (cacheKey != null) {
                    CacheManager cacheManager = fetchCache.cacheManager;
                    Pair pair = null;
                    try {
                        File file = cacheManager.findCachedFile(url);
                        if (file != null) {
                            FileInputStream stream = new FileInputStream(file);
                            // The format comes from the cached file's name: .zip means ZIP, .gz
                            // means GZIP, and anything else is read as JSON.
                            FileExtension extension = file.getAbsolutePath().endsWith(".zip")
                                    ? FileExtension.ZIP
                                    : file.getAbsolutePath().endsWith(".gz") ? FileExtension.GZIP
                                    : FileExtension.JSON;
                            file.getAbsolutePath();
                            LottieLogger.ensureAsyncUpdates();
                            pair = new Pair<>(extension, stream);
                        }
                    } catch (FileNotFoundException e) {
                        pair = null;
                    }
                    if (pair != null) {
                        FileExtension extension = (FileExtension) pair.first;
                        InputStream input = (InputStream) pair.second;
                        Outcome3<AnimationComposition> outcome;
                        // Each format is parsed from the open stream. If constructing the GZIP
                        // reader throws an IOException, for example on a bad header, the stream is
                        // closed and the exception becomes the outcome.
                        switch (extension) {
                            case ZIP:
                                outcome = RequestRegistry.fromZipStream(context, new ZipInputStream(input), cacheKey);
                                break;
                            case GZIP:
                                try {
                                    outcome = RequestRegistry.fromStream(new GZIPInputStream(input), cacheKey);
                                } catch (IOException e) {
                                    try { input.close(); } catch (IOException closeError) { }
                                    outcome = new Outcome3<>(e);
                                }
                                break;
                            default:
                                outcome = RequestRegistry.fromStream(input, cacheKey);
                                break;
                        }
                        // If the parse produced no value, cached stays null and the network path
                        // below runs.
                        cached = outcome.value;
                    } else {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                Outcome3<AnimationComposition> outcome;
                if (cached != null) {
                    outcome = new Outcome3<>(cached);
                } else {
                    LottieLogger.ensureAsyncUpdates();
                    LottieLogger.ensureAsyncUpdates();
                    FetchResult fetchResult = null;
                    try {
                        fetchResult = StringResources2.fetch(url);
                        HttpURLConnection connection = fetchResult.connection;
                        boolean successful = false;
                        try {
                            // Only 2xx status codes count as success, e.g. 204 / 100 = 2 passes
                            // and 304 / 100 = 3 does not. An IOException while reading the code
                            // also counts as failure.
                            if (connection.getResponseCode() / 100 == 2) {
                                successful = true;
                            }
                        } catch (IOException e) {
                        }
                        if (successful) {
                            outcome = fetchCache.fetchFromStream(context, url, connection.getInputStream(),
                                    connection.getContentType(), cacheKey);
                            LottieLogger.ensureAsyncUpdates();
                        } else {
                            outcome = new Outcome3<>(new IllegalArgumentException(fetchResult.errorMessage()));
                        }
                    } catch (Exception e) {
                        outcome = new Outcome3<>(e);
                    } finally {
                        // The fetch result is closed whether or not the fetch succeeded. A close
                        // failure is only logged as a warning and leaves the outcome unchanged.
                        if (fetchResult != null) {
                            try {
                                fetchResult.close();
                            } catch (IOException e) {
                                LottieLogger.warning("LottieFetchResult close failed ", e);
                            }
                        }
                    }
                }
                // Successful compositions go into the shared in-memory cache under the key,
                // whether they came from the file cache or the network.
                if (cacheKey != null) {
                    AnimationComposition composition = outcome.value;
                    if (composition != null) {
                        CompositionCache.INSTANCE.cache.put(cacheKey, composition);
                    }
                }
                return outcome;
            }
        }
    }
}
