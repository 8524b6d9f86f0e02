package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import java.util.WeakHashMap

/**
 * The current theme's color scheme, on which the button colors are cached.
 */
@Composable
fun colorValues(): ColorScheme = MaterialTheme.colorScheme

/** Button colors cached per color scheme; an entry goes away with its scheme. */
private val buttonColorsCache = WeakHashMap<ColorScheme, ScreenState2>()

/**
 * The button colors built first for this color scheme, or null before any was cached.
 */
var ColorScheme.defaultButtonColors: ScreenState2?
    get() = synchronized(buttonColorsCache) { buttonColorsCache[this] }
    set(value) {
        synchronized(buttonColorsCache) {
            if (value == null) buttonColorsCache.remove(this) else buttonColorsCache[this] = value
        }
    }
