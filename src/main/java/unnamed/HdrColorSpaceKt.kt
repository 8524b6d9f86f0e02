package unnamed

import android.graphics.ColorSpace

object HdrColorSpace {
    @JvmStatic
    fun toColorSpace(colorGamut: ColorGamut?): ColorSpace? {
        // Only HLG and PQ BT.2020 gamuts map. Anything else, including null, yields null.
        return when (colorGamut) {
            KnownColorSpaces.bt2020Hlg -> ColorSpace.get(ColorSpace.Named.BT2020_HLG)
            KnownColorSpaces.bt2020Pq -> ColorSpace.get(ColorSpace.Named.BT2020_PQ)
            else -> null
        }
    }
}
