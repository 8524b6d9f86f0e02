/*
 * Pairs a lazily supplied Dependency provider with a HashMap cache that starts empty for every
 * instance.
 */
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class CacheHolder3 {
    public final LazyValue<Dependency> provider;
    public final HashMap cache = new HashMap();

    public CacheHolder3(Context context, LazyValue<Dependency> provider) {
        this.provider = provider;
    }
}
