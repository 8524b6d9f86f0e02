/*
 * Keeps one Android Context. Every branch stores the same context. Branches other than 1 also
 * reject a null context through getClass().
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder3 {
    public final Context appContext;

    public AppContextHolder3(Context context, int i) {
        switch (i) {
            case 1:
                this.appContext = context;
                return;
            case 2:
                context.getClass();
                this.appContext = context;
                return;
            default:
                context.getClass();
                this.appContext = context;
                return;
        }
    }
}
