package unnamed;

import android.content.Context;

public final class ContextHolder15 {
    public final Context context;

    /**
     * A null context fails with NullPointerException at construction.
     */
    public ContextHolder15(Context context) {
        context.getClass();
        this.context = context;
    }
}
