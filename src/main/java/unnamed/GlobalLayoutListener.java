/*
 * Global layout callback bound to one view; the placeholder argument is accepted but not kept.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.WeakHashMap;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;

    /**
     * Only the view is stored; the placeholder parameter has no effect on this object.
     */
    public GlobalLayoutListener(NoOpPlaceholder placeholder, View view) {
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        // The accessor is always null here, so this method always throws.
        ViewCompat.RootInsetsAccessor accessor = null;
        WindowInsets2 windowInsetsCompat = accessor.getRootWindowInsets(view);
        if (windowInsetsCompat != null) {
            windowInsetsCompat.impl.getInsets(8);
        }
        throw null;
    }
}
