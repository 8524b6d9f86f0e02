/*
 * Sets a view's transition visibility across platform levels. On API 28 it writes the visibility
 * bits straight into View's private mViewFlags field, which it looks up once by reflection. On
 * other levels it calls View.setTransitionVisibility until that method turns out to be missing.
 */
package unnamed;

import android.os.Build;
import android.util.Log;
import android.view.View;

import java.lang.reflect.Field;

public class ViewFlagsCompat extends ViewBoundsHelper {
    /**
     * Static, so a single NoSuchMethodError disables the direct call for all instances.
     */
    public static boolean useCompat = true;

    public void setViewFlagsVisibility(View view, int i) {
        if (Build.VERSION.SDK_INT == 28) {
            // The lookup runs only once; a failed lookup is remembered too, and the field stays
            // null, so later calls on API 28 do nothing.
            if (!ViewFlagsFieldHolder.viewFlagsFieldFetched) {
                try {
                    Field declaredField = View.class.getDeclaredField("mViewFlags");
                    ViewFlagsFieldHolder.viewFlagsField = declaredField;
                    declaredField.setAccessible(true);
                } catch (NoSuchFieldException e) {
                    Log.i("ViewUtilsApi19", "fetchViewFlagsField: ");
                }
                ViewFlagsFieldHolder.viewFlagsFieldFetched = true;
            }
            Field field = ViewFlagsFieldHolder.viewFlagsField;
            if (field != null) {
                try {
                    // -13 clears the bits worth 4 and 8 before OR-ing in the new value; for
                    // example, flags 0b1100 with i = 4 become 0b0100, and other bits are kept.
                    ViewFlagsFieldHolder.viewFlagsField.setInt(view, i | (field.getInt(view) & (-13)));
                } catch (IllegalAccessException e) {
                }
            }
        } else if (useCompat) {
            try {
                TransitionVisibilityApi.setTransitionVisibility(view, i);
            } catch (NoSuchMethodError e) {
                // After this, the direct call is never tried again while the process runs.
                useCompat = false;
            }
        }
    }

    public static final class TransitionVisibilityApi {
        public static void setTransitionVisibility(View view, int i) {
            view.setTransitionVisibility(i);
        }
    }
}
