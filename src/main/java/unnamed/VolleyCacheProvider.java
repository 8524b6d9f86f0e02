/*
 * Resolves the "volley" subdirectory of the app cache directory on the first call and caches it.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class VolleyCacheProvider {
    public File cacheDir;
    public final Context context;

    public VolleyCacheProvider(Context context) {
        this.context = context;
        this.cacheDir = null;
    }

    public final File getVolleyCacheDir() {
        if (this.cacheDir == null) {
            // Only the File path is built; the directory itself is not created here.
            this.cacheDir = new File(this.context.getCacheDir(), "volley");
        }
        return this.cacheDir;
    }
}
