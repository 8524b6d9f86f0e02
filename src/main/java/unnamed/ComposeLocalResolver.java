/*
 * Resolves a value of any requested type for a CompositionLocal key, and exposes a shared holder
 * with a fallback map.
 */
package unnamed;

public interface ComposeLocalResolver
{
    final Defaults defaults = Defaults.defaultInstance;

    <T> T resolve(androidx.compose.runtime.CompositionLocal p0);

    public static final class Defaults
    {
        public static final Defaults defaultInstance;
        public static final androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap fallbackSpec;
        
        static {
            defaultInstance = new Defaults();
            // Starts from the runtime's empty persistent map, so a lookup against it finds no
            // entries.
            fallbackSpec = androidx.compose.runtime.internal.PersistentCompositionLocalHashMap.Companion.getEmpty();
        }
    }
}
