/*
 * Emits one layout node that lays out its children like a Box centered in the available space, and
 * composes into it whatever composable is held in a remembered state slot. The state is created on
 * first composition and reused on later ones. Between startReusableNode and endNode, the node's
 * measure policy, composition locals, key hash and modifier are written in that order, and then
 * the content runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.ui.Alignment

internal class ComposeContentLambda12 : Function3<TransitionProvider, Composer, Int, Unit> {
    override fun invoke(scope: TransitionProvider, composer: Composer, changed: Int) {
        val contentAlignment = androidx.compose.material3.c.a_4
        composer.startReplaceGroup(-1218863531)
        composer.endReplaceGroup()
        // On first composition the slot returns Composer.Empty, so a state holding null is created
        // and stored. Later recompositions get that same state back, so its content survives.
        var rememberedContent = composer.rememberedValue()
        if (rememberedContent === Composer.Empty) {
            rememberedContent = androidx.compose.runtime.mutableStateOf(null)
            composer.updateRememberedValue(rememberedContent)
        }
        val content = rememberedContent as MutableValue<Function2<Composer, Int, Unit>?>
        val measurePolicy = LayoutModifiers.boxMeasurePolicy(Alignment.Center, false)
        val currentCompositeKeyHash = composer.compositeKeyHashCode.hashCode()
        val currentComposition = composer.currentCompositionLocalMap
        val materialized = composer.materialize(Modifier)
        val factory = ComposeUiNode.Constructor
        // ComposeChecks.invalidApplier is called when composer.applier returns null.
        if (composer.applier == null) {
            ComposeChecks.invalidApplier()
        }
        composer.startReusableNode()
        // When inserting, a fresh node is built from the factory; otherwise the node already in
        // the slot table is reused and only its properties are updated below.
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        NodeUpdater.set(composer, currentComposition, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is rewritten only when composer.inserting is true or the stored value differs
        // from the current hash.
        if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
            CompatUtils2.setComposeGroup(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
        }
        NodeUpdater.set(composer, materialized, ComposeUiNode.SetModifier)
        val invoke = content.value
        // The null and non-null cases open groups with different keys, so the composer can tell
        // the two structures apart. While the value is null, an empty group is emitted and nothing
        // is drawn inside the node.
        if (invoke == null) {
            composer.startReplaceGroup(-2101783313)
        } else {
            composer.startReplaceGroup(-344894126)
            invoke(composer, 0)
        }
        composer.endReplaceGroup()
        composer.endNode()
    }
}
