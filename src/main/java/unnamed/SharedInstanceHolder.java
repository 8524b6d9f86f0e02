/*
 * Lazily creates one shared PackageLookup and returns it to every caller. The work runs under a
 * lock on the singleton, so concurrent first calls create only one lookup. Once it exists, the
 * context argument is ignored.
 */
package unnamed;

import android.content.Context;

public final class SharedInstanceHolder {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    public PackageLookup manager;

    public static PackageLookup getInstance(Context context) {
        PackageLookup lookup;
        SharedInstanceHolder sharedInstanceHolder = INSTANCE;

        synchronized (sharedInstanceHolder) {
            if (sharedInstanceHolder.manager == null) {
                // The application context is preferred so that the long-lived lookup is not tied
                // to a shorter-lived context. The given context is used when getApplicationContext
                // returns null.
                Context applicationContext =
                        context.getApplicationContext() != null ? context.getApplicationContext() : context;

                sharedInstanceHolder.manager = new PackageLookup(applicationContext);
            }

            lookup = sharedInstanceHolder.manager;
        }

        return lookup;
    }
}
