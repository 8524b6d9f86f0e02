/*
 * Works out how a view splits system window insets, using the platform WindowInsets API from a
 * nested helper.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

import java.lang.reflect.Method;

public final class InsetsHelper2 {

    public static final class ViewInsetsCompat {
        public static void computeInsets(final View toolbar, final Rect aSystemWindowInset, final Rect aLocalInset) {
            WindowInsets windowInsets = toolbar.computeSystemWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(aSystemWindowInset)).build(), aLocalInset);
            Insets insets = windowInsets.getSystemWindowInsets();
            // Overwrites aSystemWindowInset in place, so afterwards the caller's rect holds the
            // insets passed on to views below, while aLocalInset holds the part this view
            // consumes.
            aSystemWindowInset.set(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public static boolean sCanCompute;
    public static Method sComputeMethod;
}
