package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;

import androidx.collection.LruCache;
import androidx.collection.SimpleArrayMap;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads downloadable fonts through the font provider and keeps what it loaded: a cache of the
 * typefaces by request key, and the callbacks still waiting for a key (KeyedCallbackDispatcher
 * hands a result to them and removes them under lock). BackgroundLoadCallable calls load on a
 * worker thread.
 */
public final class CallbackRegistry2 {

    /** Typefaces already loaded, by the key of their request. */
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    /** Guards callbacks. */
    public static final Object lock = new Object();

    /** The callbacks waiting for the result of each key. */
    public static final SimpleArrayMap<String, ArrayList<ValueConsumer2<RegistryResult>>> callbacks = new SimpleArrayMap<>();

    private CallbackRegistry2() {
    }

    /**
     * Loads the typeface of requests (the first request, then its fallbacks) in the given style.
     * A cached typeface for key is returned at once; a newly loaded one is cached under key.
     * Result codes: -1 provider not found, -2 wrong certificates, -3 load failed, 1 no font found,
     * else the font provider's own code of the first font that failed.
     */
    public static RegistryResult load(String key, Context context, List<FontRequest> requests, int style) {
        Typeface cached = cache.get(key);
        if (cached != null) {
            return new RegistryResult(cached);
        }
        List<FontsContractCompat.FontInfo[]> fonts = new ArrayList<>();
        for (FontRequest request : requests) {
            FontsContractCompat.FontFamilyResult result;
            try {
                result = FontsContractCompat.fetchFonts(context, null, request);
            } catch (PackageManager.NameNotFoundException e) {
                return new RegistryResult(-1);
            }
            int status = statusOf(result);
            if (status != 0) {
                return new RegistryResult(status);
            }
            fonts.add(result.getFonts());
        }
        if (fonts.isEmpty()) {
            return new RegistryResult(1);
        }
        Typeface typeface = fonts.size() == 1
                ? TypefaceCompat.createFromFontInfo(context, null, fonts.get(0), style)
                : TypefaceCompat.createFromFontInfoWithFallback(context, null, fonts, style);
        if (typeface == null) {
            return new RegistryResult(-3);
        }
        cache.put(key, typeface);
        return new RegistryResult(typeface);
    }

    /**
     * 0 when the provider answered with fonts that all loaded; otherwise the code load reports.
     */
    private static int statusOf(FontsContractCompat.FontFamilyResult result) {
        if (result.getStatusCode() != FontsContractCompat.FontFamilyResult.STATUS_OK) {
            return result.getStatusCode() == FontsContractCompat.FontFamilyResult.STATUS_WRONG_CERTIFICATES ? -2 : -3;
        }
        FontsContractCompat.FontInfo[] fonts = result.getFonts();
        if (fonts == null || fonts.length == 0) {
            return 1;
        }
        for (FontsContractCompat.FontInfo font : fonts) {
            int code = font.getResultCode();
            if (code != FontsContractCompat.Columns.RESULT_CODE_OK) {
                return code < 0 ? -3 : code;
            }
        }
        return 0;
    }

    /**
     * The outcome of one load: the typeface, or null with the code of why there is none.
     */
    public static final class RegistryResult {
        public final Typeface typeface;
        public final int result;

        public RegistryResult(int result) {
            this.typeface = null;
            this.result = result;
        }

        public RegistryResult(Typeface typeface) {
            this.typeface = typeface;
            this.result = 0;
        }
    }
}
