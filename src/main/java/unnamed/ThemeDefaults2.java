/*
 * Exposes a default index of zero. Loading the class also evaluates a color call and a spacing
 * call.
 */
package unnamed;

public final class ThemeDefaults2 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        androidx.compose.ui.graphics.ColorKt.Color(4284900966L);
        Preconditions5.spacing(0.0F, 0.0F, 3);
    }
}
