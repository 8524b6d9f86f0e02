package unnamed

import android.graphics.Bitmap

/**
 * An image backed by an Android bitmap, drawn into through a canvas made for it.
 */
class DrawTarget(@JvmField val bitmap: Bitmap)
