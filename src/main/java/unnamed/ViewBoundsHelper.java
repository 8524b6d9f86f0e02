package unnamed;

import android.view.View;

/**
 * Helper for applying layout bounds to {@link View}s during layout operations.
 *
 * <p>This class uses a hidden API when it is available.</p>
 */
public class ViewBoundsHelper extends ViewMatrixHelper {
    /**
     * Shared by all instances. Once it is cleared, setBounds does nothing for the rest of the
     * process.
     */
    public static boolean fastPathEnabled = true;

    public void setBounds(final View view, final int l, final int t, final int r, final int b) {
        // After the first NoSuchMethodError, no later call tries the hidden API again.
        if (fastPathEnabled) {
            try {
                Api.applyBounds(view, l, t, r, b);
            } catch (NoSuchMethodError e) {
                // Hidden API missing; disable the fast path going forward.
                fastPathEnabled = false;
            }
        }
    }

    public static final class Api {

        public static void applyBounds(final View view, final int l, final int t, final int r, final int b) {
            view.setLeftTopRightBottom(l, t, r, b);
        }
    }
}
