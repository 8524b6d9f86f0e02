/*
 * Abstract source that finds a View by int position and reports whether it is attached.
 */
package unnamed;

import android.view.View;

public abstract class ViewProvider {
    public abstract View findViewAt(int i);

    public abstract boolean isAttached();
}
