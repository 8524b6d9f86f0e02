/*
 * Models the logo setting as one of three states. Only LogoSettings carries data, an image and an
 * optional alignment, and it compares by those two values.
 */
package unnamed

import com.usercentrics.sdk.SectionAlignment

@Suppress("MagicNumber")
sealed class LogoSettingsState {
    object Empty : LogoSettingsState()

    /**
     * Hidden is a plain class that keeps identity equality, so two separate Hidden instances are
     * not equal, unlike the single Empty object.
     */
    class Hidden : LogoSettingsState()

    class LogoSettings(
        val image: ImageModel,
        val alignment: SectionAlignment?,
    ) : LogoSettingsState() {

        override fun equals(other: Any?): Boolean {
            when {
                this === other -> return true
                other !is LogoSettings -> return false
            }

            if (image != other.image) return false
            if (alignment != other.alignment) return false

            return true
        }

        override fun hashCode(): Int {
            var result = image.hashCode()
            result = 31 * result + (alignment?.hashCode() ?: 0)
            // The height is always null and contributes 0
            return 31 * result
        }

        override fun toString(): String =
            "LogoSettings(image=$image, alignment=$alignment, heightInDp=null)"
    }
}
