/*
 * Holds an Android Context, rejecting null with NullPointerException at construction.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder5 {
    public final Context context;

    public ContextHolder5(Context context) {
        context.getClass();
        this.context = context;
    }
}
