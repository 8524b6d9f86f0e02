package unnamed;

import java.lang.reflect.Field;

/**
 * The reflective handle on View.mViewFlags that ViewFlagsCompat writes the visibility bits through
 * on API 28. It is looked up once: viewFlagsFieldFetched turns true after the first try, and
 * viewFlagsField stays null when the platform has no such field.
 */
public final class ViewFlagsFieldHolder {
    public static Field viewFlagsField;
    public static boolean viewFlagsFieldFetched;

    private ViewFlagsFieldHolder() {
    }
}
