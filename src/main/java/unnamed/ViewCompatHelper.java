package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /**
     * Installs a listener built from flags on view through the compat implementation.
     */
    public static final void attachListener(ScreenFlags flags, View view) {
        SwitchingAdapter switchingAdapter = new SwitchingAdapter(flags, 8);
        // reading the static map makes sure the compat helper is initialized
        WeakHashMap<View, ViewAnimatorHandle> viewAnimators = ViewCompatSupport.viewAnimators;
        ViewCompatSupport.impl.install(view, switchingAdapter);
    }
}
