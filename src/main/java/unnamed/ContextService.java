package unnamed;

import android.content.Context;

/**
 * A service on the application context. Built by ServiceFactoryProvider3 kind 7; the rest of its
 * work is not in this tree.
 */
public final class ContextService {
    public final Context context;

    public ContextService(Context context) {
        this.context = context;
    }
}
