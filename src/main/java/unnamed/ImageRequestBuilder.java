/*
 * Turns a request's data into the decode options the image loader uses, and finds the lifecycle
 * that owns a request. buildRequest copies the request's sizing and cache policies, then checks
 * the requested bitmap config against the list stored under defaultEmptyList and against hardware
 * support. If either check fails it falls back to ARGB_8888. It merges default and request extras
 * and writes back only the config and RGB-565 flags it changed, so unchanged keys keep their
 * merged values.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import coil3.RealImageLoader;
import coil3.request.CachePolicy;
import coil3.size.Precision;
import coil3.size.Scale;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImageRequestBuilder {
    public final RealImageLoader imageLoader;

    public ImageRequestBuilder(RealImageLoader imageLoader, coil3.util.a logger) {
        this.imageLoader = imageLoader;
    }

    /**
     * Starts from the target view's context when the target provides a view, otherwise from the
     * request context. It unwraps ContextWrapper layers until one is a LifecycleOwner and returns
     * null once a context is neither.
     */
    public static Lifecycle findLifecycle(RequestData requestData) {
        Context baseContext;
        ImageTarget imageTarget = requestData.target;
        if (imageTarget instanceof ViewProvider) {
            baseContext = ((ViewProvider) imageTarget).getView().getContext();
        } else {
            baseContext = requestData.context;
        }
        while (!(baseContext instanceof androidx.lifecycle.LifecycleOwner)) {
            if (!(baseContext instanceof ContextWrapper)) {
                return null;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return ((androidx.lifecycle.LifecycleOwner) baseContext).getLifecycle();
    }

    /**
     * Any config other than HARDWARE is allowed. HARDWARE is refused when the allowHardware option
     * is false, or when the target view is attached to a window without hardware acceleration;
     * non-view targets and detached views allow it.
     */
    public static boolean isHardwareAllowed(RequestData requestData, Bitmap.Config config) {
        if (config != Bitmap.Config.HARDWARE) {
            return true;
        }
        if (!coil3.d.a(requestData, DecodeOptionKeys.allowHardware).booleanValue()) {
            return false;
        }
        ImageTarget imageTarget = requestData.target;
        if (!(imageTarget instanceof ViewProvider)) {
            return true;
        }
        View view = ((ViewProvider) imageTarget).getView();
        if (!view.isAttachedToWindow() || view.isHardwareAccelerated()) {
            return true;
        }
        return false;
    }

    public final ImageRequestOptions buildRequest(RequestData requestData, TargetSize size) {
        Context context = requestData.context;
        Scale scale = requestData.scale;
        Precision precision = requestData.precision;
        FileStore fileStore = requestData.fileStore;
        CachePolicy cachePolicy = requestData.memoryCachePolicy;
        CachePolicy cachePolicy2 = requestData.diskCachePolicy;
        CachePolicy cachePolicy3 = requestData.networkCachePolicy;
        coil3.c.b<Bitmap.Config> decodeKey = DecodeOptionKeys.bitmapConfig;
        Bitmap.Config config = coil3.d.a(requestData, decodeKey);
        coil3.c.b<Boolean> allowRgb565Key = DecodeOptionKeys.allowRgb565;
        boolean booleanValue = coil3.d.a(requestData, allowRgb565Key).booleanValue();
        coil3.c.b<List<CacheKey>> decodeKey2 = ImageLoaderDefaults.defaultEmptyList;
        // Set to 0 when the list under defaultEmptyList is non-empty and the requested config is
        // not in coil3.util.d.a; an empty list always leaves 1.
        int configSupported = !coil3.d.a(requestData, decodeKey2).isEmpty()
                && !kotlin.collections.ArraysKt.contains(coil3.util.d.a, (Bitmap.Config) coil3.d.a(requestData, decodeKey)) ? 0 : 1;
        int hardwareSupported = (Bitmap.Config) coil3.d.a(requestData, decodeKey) == Bitmap.Config.HARDWARE
                && !isHardwareAllowed(requestData, coil3.d.a(requestData, decodeKey)) ? 0 : 1;
        // Example: a HARDWARE request whose target view is attached but not accelerated gives
        // hardwareSupported 0, so ARGB_8888 is used.
        if (configSupported == 0 || hardwareSupported == 0) {
            config = Bitmap.Config.ARGB_8888;
        }
        boolean z;
        // RGB-565 stays enabled only if it was requested, the list is empty and the final config
        // is not ALPHA_8.
        if (booleanValue && coil3.d.a(requestData, decodeKey2).isEmpty() && config != Bitmap.Config.ALPHA_8) {
            z = true;
        } else {
            z = false;
        }
        // Request extras are added after the defaults, so a key present in both keeps the
        // request's value.
        LinkedHashMap mergedExtras = kotlin.collections.MapsKt.plus(requestData.defaults.extras.a, requestData.extras.a);
        Map linkedHashMap = new LinkedHashMap<>(mergedExtras);
        if (config != (Bitmap.Config) coil3.d.a(requestData, decodeKey)) {
            if (config != null) {
                linkedHashMap.put(decodeKey, config);
            } else {
                linkedHashMap.remove(decodeKey);
            }
        }
        if (z != coil3.d.a(requestData, allowRgb565Key).booleanValue()) {
            linkedHashMap.put(allowRgb565Key, z);
        }
        coil3.c extras = new coil3.c(MapUtils.toImmutableMap(linkedHashMap));
        return new ImageRequestOptions(context, size, scale, precision, null, fileStore, cachePolicy, cachePolicy2, cachePolicy3, extras);
    }
}
