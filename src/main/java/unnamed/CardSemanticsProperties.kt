/*
 * Declares custom Compose semantics keys for a list item position, a drawable id, a color id, a
 * color value, a border color id and an image URL, and exposes each one as a typed property on
 * SemanticsPropertyReceiver. Modifier extensions write the list position, drawable id and color id
 * onto a node so they can be read from its semantics, and drawableResId is another name for the
 * drawable-id modifier.
 */
@file:JvmName("CardSemanticsProperties")

package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

val lazyListItemPositionKey = SemanticsPropertyKey<Int>("LazyListItemPosition")
val drawableIdKey = SemanticsPropertyKey<Int>("DrawableResId")
val colorIdKey = SemanticsPropertyKey<Int>(name = "ColorId")
val colorValueKey = SemanticsPropertyKey<Color>(name = "ColorValue")
val borderColorIdKey = SemanticsPropertyKey<Int>("BorderColorId")
val imageUrlKey = SemanticsPropertyKey<String>(name = "ImageUrl")

/**
 * Delegating each property to its key means that assigning it inside a semantics block stores the
 * value under that key on the node.
 */
var SemanticsPropertyReceiver.lazyListItemPosition: Int by lazyListItemPositionKey
var SemanticsPropertyReceiver.drawableId: Int by drawableIdKey
var SemanticsPropertyReceiver.colorId: Int by colorIdKey
var SemanticsPropertyReceiver.colorValue: Color by colorValueKey
var SemanticsPropertyReceiver.borderColorId: Int by borderColorIdKey
var SemanticsPropertyReceiver.imageUrl: String by imageUrlKey

/**
 * With mergeDescendants set to false, this node does not take in its children's semantics, so the
 * position stays attached to this node alone.
 */
fun Modifier.semanticsLazyListItemPosition(index: Int): Modifier =
    semantics(
        mergeDescendants = false,
    ) {
        lazyListItemPosition = index
    }

fun Modifier.semanticsDrawableId(drawableId: Int): Modifier =
    semantics(
        mergeDescendants = false,
    ) {
        this.drawableId = drawableId
    }

/**
 * Wrapping the semantics modifier in composed builds it during composition of the node it is
 * applied to, and it records only the color id.
 */
fun Modifier.inspectableColorId(
    id: Int,
): Modifier = composed {
    Modifier.semantics { colorId = id }
}

/**
 * [semanticsDrawableId] under the name Compose screens call it by (`Modifier.drawableResId(R.drawable.x)`).
 */
fun Modifier.drawableResId(drawableId: Int): Modifier = semanticsDrawableId(drawableId)
