/*
 * Holds a single Android Context, fixed at construction in a final field.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder16 {
    public final Context context;

    public ContextHolder16(Context context) {
        this.context = context;
    }
}
