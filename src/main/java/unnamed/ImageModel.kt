/*
 * Closed set of image sources: a URL string, a drawable resource id, a Drawable object or a
 * Bitmap, so a `when` over ImageModel can cover every case.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes

sealed class ImageModel {
    /**
     * Plain class with hand-written equality: two instances are equal exactly when their url
     * strings match, and hashCode uses only url to stay consistent.
     */
    class ImageUrl(
        val url: String,
    ) : ImageModel() {
        companion object;

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ImageUrl) return false

            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            return url.hashCode()
        }

        override fun toString(): String {
            return "ImageUrl(imageUrl=$url)"
        }
    }

    data class ImageDrawableId(@DrawableRes val drawableResId: Int) : ImageModel()

    data class ImageDrawable(val drawable: Drawable) : ImageModel()

    data class ImageBitmap(val bitmap: Bitmap) : ImageModel()
}
