/*
 * Opens the bundled public suffix list from Android assets as an Okio Source. The Context comes
 * from the platform's registered context provider. When no assets are reachable, it calls
 * ViewStateAdapter.throwIo with a message chosen by whether Build.FINGERPRINT is null. Every
 * failure is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Build;

import java.io.InputStream;

import okio.Okio;
import okio.Source;

public final class PublicSuffixDatabaseLoader extends AbstractBinaryLoader {

    public final String databaseFileName = "PublicSuffixDatabase.list";

    @Override
    public final Source openSource() {
        try {
            AssetManager assets;
            Context context;
            // A null provider or a null context both lead to the no-assets branch.
            ContextProvider4 contextProvider4 = (ContextProvider4) okhttp3.internal.platform.c.a_4;
            InputStream inputStreamOpen = null;
            if (contextProvider4 == null || (context = contextProvider4.getContext()) == null) {
                assets = null;
            } else {
                assets = context.getAssets();
            }
            if (assets == null) {
                // The message for a null FINGERPRINT is aimed at plain JVM tests run without
                // Robolectric.
                if (Build.FINGERPRINT == null) {
                    ViewStateAdapter.throwIo(
                            "Platform applicationContext not initialized. Possibly running Android unit test without Robolectric. Android tests should run with Robolectric and call OkHttp.initialize before test");
                } else {
                    ViewStateAdapter.throwIo(
                            "Platform applicationContext not initialized. Startup Initializer possibly disabled, call OkHttp.initialize before test.");
                }
            } else {
                inputStreamOpen = assets.open(this.databaseFileName);
            }
            // If throwIo returns, the stream is still null, and null is returned.
            if (inputStreamOpen != null) {
                return Okio.source(inputStreamOpen);
            }
            return null;
        } catch (Throwable thrown) {
            // Any throwable, including a checked IOException from assets.open, propagates without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable itself is thrown. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
