package unnamed

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier

/**
 * Marks an image or icon with the drawable it shows, in its semantics, so tests can tell apart
 * composables that differ only in their drawable (a warning icon from a chevron): the shared
 * drawableIdKey of CardSemanticsProperties, as semanticsDrawableId writes it, for the Java-style
 * callers that pass the modifier.
 */
object DrawableTags {
    @JvmStatic
    fun drawableTag(modifier: Modifier, @DrawableRes drawableRes: Int): Modifier =
        modifier.semanticsDrawableId(drawableRes)
}

/**
 * Modifier form of [DrawableTags.drawableTag], for the Kotlin screens that chain it:
 * `Modifier.testTag(...).drawableTag(iconRes)`.
 */
fun Modifier.drawableTag(@DrawableRes drawableRes: Int): Modifier = semanticsDrawableId(drawableRes)
