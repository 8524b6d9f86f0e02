/*
 * A composable body that emits one layout node stacking its children from the top, with its height
 * bounded by a lower limit and two thirds of the screen height. It drives the Composer directly:
 * it starts a reusable node, creates or reuses it, and sets the measure policy, composition
 * locals, key hash and modifier. It then emits a divider in the secondary color followed by the
 * wrapped content, and ends the node. Without an applier, it fails through ComposeChecks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.res.Configuration
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
internal class HalfScreenContentLambda(
    @JvmField val colors: ThemedColorPair,
    @JvmField val content: ComposableLambda,
) :
    Function3<TransitionProvider, androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(
        scope: TransitionProvider,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // The content takes at most two thirds of the screen height
        val heightFraction: Float = 0.6666667f
        // The consumed value is cast to Configuration; for example, a screenHeightDp of 900 gives
        // a maxHeight of 600.
        val maxHeight: Float =
            (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat() * heightFraction
        val minHeightDp = Dp(androidx.compose.material3.o.c)
        val maxHeightDp = Dp(maxHeight)
        // Taking the smaller value keeps heightIn from getting a minimum above its maximum: with a
        // maximum of 400, any larger minimum drops to 400.
        val clampedDp: Dp =
            if (minHeightDp.compareTo(maxHeightDp) > 0) {
                maxHeightDp
            } else {
                minHeightDp
            }
        val minHeight = clampedDp.value
        val modifier = androidx.compose.ui.Modifier.Companion.heightIn(minHeight.dp, maxHeight.dp)
        val verticalTop = Alignments.verticalTop
        val measurePolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
            androidx.compose.foundation.layout.Arrangement.Top,
            verticalTop,
            composer,
            0,
        )
        val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val localMap = composer.currentCompositionLocalMap
        val composed = composer.materialize(modifier)
        val constructor = ComposeUiNode.Constructor
        val applier = composer.applier
        if (applier != null) {
            composer.startReusableNode()
            val inserting = composer.inserting
            // On first composition a new node is created; on recomposition the existing node is
            // reused and only its properties are updated.
            if (inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updateNode(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            val insertingAgain = composer.inserting
            // The key hash is written only on insertion or when the remembered hash differs, which
            // avoids redundant node updates.
            if (insertingAgain || composer.rememberedValue() != compositeKeyHash) {
                CompatUtils2.setComposeGroup(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            updateNode(composer, composed, ComposeUiNode.SetModifier)
            // The divider is the first child, so it is drawn above the wrapped content.
            PaddedDivider(null, 0.0f, colors.secondaryColor, composer, 0, 3)
            content.invoke(
                RowColumnModifiers,
                composer,
                6,
            )
            // This closes the node opened by startReusableNode; all children must be emitted
            // before it.
            composer.endNode()
            return
        }
        ComposeChecks.failMissingApplier()
    }
}
