package unnamed;

import android.content.Context;

/**
 * Subclasses supply both the Android context and the SessionRepository.
 */
public abstract class ContextHolder4 {
    public abstract Context getContext();

    public abstract SessionRepository getConfig();
}
