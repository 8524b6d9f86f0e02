/*
 * Lets callers read and replace the single Context held by the implementer.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider4 {
    Context getContext();

    void setContext(Context context);
}
