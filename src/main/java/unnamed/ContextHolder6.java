/*
 * Holds an Android Context; the getClass() call makes the constructor reject null.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder6 {

    public final Context context;

    public ContextHolder6(Context androidContext) {
        androidContext.getClass();
        this.context = androidContext;
    }

}
