@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

/**
 * Bridge to material3's colour scheme functions (ColorSchemeKt) for code that holds colours as their
 * packed Long value and passes the composer by hand: the scheme's composition local and its token lookup.
 */
object ColorResolver {
    /** material3's LocalColorScheme (MaterialTheme.colorScheme is its current value). */
    @JvmField
    val localColors: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    @JvmField
    val colorValuesLocal: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /** The scheme's colour for a colour token (ColorScheme.fromToken). */
    @JvmStatic
    fun fromToken(colorScheme: ColorScheme, token: ColorSchemeKeyTokens): Long = colorScheme.fromToken(token).value.toLong()

    @JvmStatic
    fun resolve(colorScheme: ColorScheme, token: ColorSchemeKeyTokens): Long = fromToken(colorScheme, token)

    /** The current theme's colour for a colour token (ColorSchemeKeyTokens.value). */
    @JvmStatic
    fun resolve(token: ColorSchemeKeyTokens, composer: Composer): Long = fromToken(composer.consume(LocalColorScheme), token)

    /** The content colour for a background in the current theme (material3's contentColorFor(Color)). */
    @JvmStatic
    fun contentColorFor(backgroundColor: Long, composer: Composer): Long =
        composer.consume(LocalColorScheme).contentColorFor(Color(backgroundColor.toULong())).takeOrElse { composer.consume(LocalContentColor) }.value.toLong()
}
