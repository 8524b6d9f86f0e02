package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

/**
 * Reads drawable resources as painters in a composition (Compose's painterResource), for the
 * composables that pass the composer by hand.
 */
public final class PainterResources {

    private PainterResources() {
    }

    public static Painter painterResource(int resId, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(resId, composer, changed);
    }

    public static Painter painter(int resId, Composer composer, int changed) {
        return painterResource(resId, composer, changed);
    }
}
