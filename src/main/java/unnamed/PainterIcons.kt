package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

/**
 * material3 Icon of a painter in its compiled call shape (painter, contentDescription, modifier,
 * tint, composer, changed, default), for the dispatcher bodies that hold a composer. In [defaults]
 * bit 4 marks the modifier and bit 8 the tint as defaulted, as in the library; the icon is drawn
 * through the Kotlin [Icon] of ComposeJavaInterop, which compares its own parameters.
 */
object PainterIcons {

    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        invokeComposable(composer, 0) { Icon(painter, contentDescription, modifier, tint, defaults) }
    }

    @JvmStatic
    fun icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = Icon(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun drawIcon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        tint: Long,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) = Icon(painter, contentDescription, modifier, tint, composer, changed, defaults)
}
