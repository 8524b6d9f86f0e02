package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/**
 * material3's Icon of a painter for the composables that pass the composer by hand. The tint is a
 * packed colour; bit 3 of defaults marks it as omitted (LocalContentColor), as in the library.
 */
public final class IconViews {
    private IconViews() {
    }

    public static final void icon(Painter painter, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        ComposeJavaInterop.Icon(painter, contentDescription, modifier, tint, defaults, composer, changed);
    }
}
