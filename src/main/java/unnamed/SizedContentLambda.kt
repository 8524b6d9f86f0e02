@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import unnamed.BoxMeasurePolicies as BoxPolicies
/**
 * Renders [content] inside a box with a minimum size of 40x24 and a maximum width of [size].
 *
 * [color] and the small body typography are provided as composition locals to the content.
 *
 * @constructor Creates a [SizedContentLambda] instance.
 * @param size The maximum width of the container.
 * @param color The content color provided to descendants.
 * @param content The composable content to render inside the container.
 */
class SizedContentLambda(
    val size: kotlin.Float,
    val color: ColorValue,
    val content: ComposableLambda
) : Function2<Composer?, Int?, Unit> {
    override fun invoke(p1: Composer?, p2: Int?) {
        // Compose always passes both arguments, and a null here throws NullPointerException.
        val composer = p1!!
        val int = p2!!

        val int1 = int and 1
        val boolean = composer.shouldExecute(int and 0x3 != 0x2, int1)
        // When false, the previously composed content is kept via skipToGroupEnd.
        if (boolean) {
            // Minimum 40x24 dp, and width capped at size dp.
            val modifier = Preconditions5.padding(
                Modifier.sizeIn(minWidth = 40.0f.dp, minHeight = 24.0f.dp, maxWidth = size.dp),
                TooltipComposables.TOOLTIP_PADDING,
            )
            val alignment = BoxPolicies.measurePolicy(Alignment.TopStart, false)
            val int3 = composer.currentCompositeKeyHash
            val compositionLocalMap = composer.currentCompositionLocalMap
            val modifier1 = composer.materialize(modifier)
            val uINodeFactory = ComposeUiNode.Constructor
            val lambda = composer.applier
            // A missing applier is reported before any node is started.
            if (lambda == null) {
                ComposeChecks.reportInvalidApplier()
            }
            composer.startReusableNode()
            val boolean2 = composer.inserting
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (boolean2) {
                composer.createNode(uINodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, alignment, ComposeUiNode.SetMeasurePolicy)
            NodeUpdater.set(composer, compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is rewritten only on insert or when it changed, which avoids
            // redundant node updates.
            if (composer.inserting || composer.rememberedValue() != int3) {
                CompatUtils2.setComposeGroup(int3, composer, int3, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, modifier1, ComposeUiNode.SetModifier)
            val typographyStyle = TypographyStyles.typographyStyle(SnackbarTokens.bodySmallTypography, composer)
            // The content color and body-small typography are provided as locals, so the content
            // inherits both.
            val providedValue = ContentColorLocals.localContentColor.provide(color)
            val providedValue2 = ModalContent.localTextStyle.provide(typographyStyle)
            provideLocalsArray(arrayOf(providedValue, providedValue2), content, composer, 8)
            // Closes the node opened by startReusableNode. The two calls must stay paired.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
