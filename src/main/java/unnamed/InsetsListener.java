package unnamed;

import android.view.View;

/**
 * Receives a view with its insets and returns an insets object.
 */
public interface InsetsListener {
    WindowInsets2 onApplyWindowInsets(View view, WindowInsets2 insets);
}
