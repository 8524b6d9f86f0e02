/*
 * Holds one Android Context given at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder8 {

    public final Context context;

    public ContextHolder8(Context context) {
        this.context = context;
    }
}
