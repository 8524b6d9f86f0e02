package unnamed

import androidx.compose.ui.layout.ContentScale

/** The content scales images are drawn with. */
object ImageScales {
    @JvmField
    val defaults = Defaults

    object Defaults {
        /** Fills the bounds on both axes, stretching the image when the aspect ratios differ. */
        val stretch: ContentScale
            get() = ContentScale.FillBounds
    }
}
