/*
 * Builds a RealImageLoader from the given Context. It stores Unit under a key in the builder's
 * extras, turns those extras into an options object, and rebuilds the builder's request defaults
 * with the options as the last field. It then adds three lazily created dependencies and a new
 * component registry before constructing the loader.
 */
package unnamed;

import android.content.Context;

import coil3.RealImageLoader;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class RealImageLoaderFactory implements coil3.i.a {
    @Override
    public final RealImageLoader a(Context context) {
        coil3.e.a imageLoaderBuilder = new coil3.e.a(context);
        coil3.c.b<Unit> extrasKey = coil3.j.b;
        Unit u = Unit.INSTANCE;
        coil3.c.a extrasBuilder = imageLoaderBuilder.c;
        Map extrasMap = extrasBuilder.a;
        if (u != null) {
            // Putting a value under extrasKey replaces any earlier entry for that key in the
            // builder's extras map.
            extrasMap.put(extrasKey, u);
        } else {
            extrasMap.remove(extrasKey);
        }
        // The options are built from extrasBuilder.a after the put, so they include the Unit
        // entry.
        coil3.c imageLoaderOptions = new coil3.c(MapUtils.toMap(extrasBuilder.a));
        // Copy the builder's request defaults, replacing only the extras.
        RequestData.Defaults defaults = imageLoaderBuilder.b_3;
        StorageProvider fileSystem = defaults.fileSystem;
        CoroutineContext interceptorContext = defaults.interceptorContext;
        CoroutineContext fetcherContext = defaults.fetcherContext;
        CoroutineContext decoderContext = defaults.decoderContext;
        CachePolicy memoryCachePolicy = defaults.memoryCachePolicy;
        CachePolicy diskCachePolicy = defaults.diskCachePolicy;
        CachePolicy networkCachePolicy = defaults.networkCachePolicy;
        Function1<RequestData, RequestImage> placeholderFactory = defaults.placeholderFactory;
        Function1<RequestData, RequestImage> errorFactory = defaults.errorFactory;
        Function1<RequestData, RequestImage> fallbackFactory = defaults.fallbackFactory;
        ConfigLoader sizeResolver = defaults.sizeResolver;
        Scale scale = defaults.scale;
        Precision precision = defaults.precision;
        // The constructor takes the fields in exactly this order and ends with the options.
        // Swapping two of the CoroutineContexts, CachePolicies or factory functions would still
        // compile but would give them each other's roles.
        RequestData.Defaults requestDefaults = new RequestData.Defaults(fileSystem, interceptorContext, fetcherContext, decoderContext, memoryCachePolicy, diskCachePolicy, networkCachePolicy, placeholderFactory, errorFactory, fallbackFactory, sizeResolver, scale, precision, imageLoaderOptions);
        // LazyKt.lazy defers each supplier until its first access, and in Kotlin's default
        // synchronized mode it runs the supplier at most once.
        Lazy networkObserver = LazyKt.lazy(new DynamicSupplier(2));
        // The memory-cache supplier receives the builder together with the selector 15.
        Lazy memoryCache = LazyKt.lazy(new DispatchingFunction02(imageLoaderBuilder, 15));
        Lazy systemCallbacks = LazyKt.lazy(new FactorySupplier(0));
        coil3.a componentRegistry = new coil3.a();
        // The Context given to the loader is the one stored in the builder field a, which is not
        // necessarily the context argument itself.
        Context applicationContext = imageLoaderBuilder.a;
        RealImageLoader.a loaderOptions = new RealImageLoader.a(applicationContext, requestDefaults, networkObserver, memoryCache, systemCallbacks, componentRegistry);
        return new RealImageLoader(loaderOptions);
    }
}
