/*
 * Logs a warning with the throwable when committing updated flags fails, naming the config
 * source's session, and returns null.
 */
package unnamed;

import android.util.Log;

/**
 * Log failures to update local flag storage.
 *
 */
public final class FlagCommitFailureHandler implements Mapper3 {

    public final LazyConfigSource configSource;

    public FlagCommitFailureHandler(LazyConfigSource configSource) {
        this.configSource = configSource;
    }

    @Override // unnamed.Mapper3
    public final Object apply(Object error) {
        Throwable throwable = (Throwable) error;
        // String.valueOf writes a null sessionName as the text null instead of throwing.
        Log.w("FlagStore", "Failed to commit to updated flags for ".concat(String.valueOf(configSource.sessionName)), throwable);
        return null;
    }
}
