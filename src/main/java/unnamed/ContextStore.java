package unnamed;

import android.content.Context;

/**
 * Holds the context it is built with. Built by SwitchingProvider12 kind 3; the rest of its work is not
 * in this tree.
 */
public final class ContextStore {
    public final Context context;

    public ContextStore(Context context) {
        this.context = context;
    }
}
