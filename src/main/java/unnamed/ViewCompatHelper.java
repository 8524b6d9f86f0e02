/*
 * Installs a window-insets listener on view that forwards to a SwitchingAdapter created with flags
 * and 8.
 */
package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;


public final class ViewCompatHelper {
    public static final void attachListener(ScreenFlags flags, View view) {
        SwitchingAdapter switchingAdapter = new SwitchingAdapter(flags, 8);
        ViewCompat.setOnApplyWindowInsetsListener(view, switchingAdapter::onApplyWindowInsets);
    }
}
