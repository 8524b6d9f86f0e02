package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Vertical scrolling for a screen's column: a scroll state remembered in the composition and the
 * modifier that scrolls the content with it.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** A scroll state starting at offset 0, kept across recompositions. */
    public static final androidx.compose.foundation.ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** Lets the content scroll vertically with state; the default fling and no reversed direction. */
    public static final Modifier verticalScroll(Modifier modifier, androidx.compose.foundation.ScrollState state, boolean enabled) {
        return ScrollKt.verticalScroll(modifier, state, enabled, null, false);
    }
}
