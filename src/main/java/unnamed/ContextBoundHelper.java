package unnamed;

import android.content.Context;

/**
 * A helper bound to the application context. Built by ServiceFactory16 kind 9; the rest of its work
 * is not in this tree.
 */
public final class ContextBoundHelper {
    public final Context context;

    public ContextBoundHelper(Context context) {
        this.context = context;
    }
}
