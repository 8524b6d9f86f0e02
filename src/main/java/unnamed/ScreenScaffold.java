package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * The screen scaffold in its compiled form (explicit composer, changed flags and default mask), for
 * screen lambdas that call it with a composer of their own.
 */
public final class ScreenScaffold {

    private ScreenScaffold() {
    }

    /**
     * Lays out topBar above content with the material scaffold. Each bit of defaults marks an
     * omitted parameter, which then takes the scaffold's default: 1 modifier, 2 top bar, 4 bottom
     * bar, 8 snackbar host, 0x10 floating action button, 0x20 its position, 0x40 and 0x80 the
     * container and content colours, 0x100 the window insets.
     */
    public static void layout(Modifier modifier, Object topBar, Object bottomBar, Object snackbarHost,
            Object floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Object content, Composer composer, int changed, int defaults) {
        ComposeJavaInterop.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                changed, defaults);
    }
}
