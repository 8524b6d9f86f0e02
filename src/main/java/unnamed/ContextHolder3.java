/*
 * Stores a Context after a null check: the getClass() call throws NullPointerException at
 * construction if null is passed.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder3 {
    public final Context context;

    public ContextHolder3(Context context) {
        context.getClass();
        this.context = context;
    }
}
