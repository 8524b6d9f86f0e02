package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.semantics

/**
 * Marks an image or icon with the drawable it shows, in its semantics, so tests can tell apart
 * composables that differ only in their drawable (a warning icon from a chevron).
 */
object DrawableTags {
    @JvmField
    val DrawableId = SemanticsPropertyKey<Int>("DrawableResId")

    @JvmStatic
    fun drawableTag(modifier: Modifier, @DrawableRes drawableRes: Int): Modifier =
        modifier.semantics { this[DrawableId] = drawableRes }
}
