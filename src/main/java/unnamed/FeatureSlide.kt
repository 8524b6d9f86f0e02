package unnamed

import androidx.annotation.DrawableRes
import com.zenbetor.vicare.util.branding.StringLocator

/**
 * One slide of the gateway firmware update pager: an illustration, a title and the page text.
 */
data class FeatureSlide(
    @DrawableRes val image: Int,
    val title: StringLocator,
    val page: StringLocator
)
