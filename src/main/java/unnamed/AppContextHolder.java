/*
 * Holds one Android Context, fixed at construction and exposed as a public final field.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public final Context context;

    public AppContextHolder(Context context) {
        this.context = context;
    }
}
