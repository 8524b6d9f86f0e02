/*
 * Wraps a Context; the constructor's getClass call throws NullPointerException when given null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder11 {
    public final Context context;

    public ContextHolder11(Context context) {
        context.getClass();
        this.context = context;
    }
}
