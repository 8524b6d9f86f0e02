package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Painters of drawable resources (Compose's painterResource) for the composables that pass the
 * composer by hand.
 */
public final class Painters {
    private Painters() {
    }

    public static final Painter painterOf(int resId, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(resId, composer, changed);
    }
}
