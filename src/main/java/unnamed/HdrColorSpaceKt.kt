/*
 * Maps the two HDR BT.2020 color spaces, HLG and PQ, to their platform ColorSpace equivalents; any
 * other color space, or null, gives null.
 */
package unnamed

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

object HdrColorSpace {
    @JvmStatic
    fun toColorSpace(colorGamut: androidx.compose.ui.graphics.colorspace.ColorSpace?): ColorSpace? {
        return when (colorGamut) {
            ColorSpaces.Bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            ColorSpaces.Bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            else -> null
        }
    }
}
