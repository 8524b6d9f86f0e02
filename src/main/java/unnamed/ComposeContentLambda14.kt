/*
 * Implements a two-argument composable body that the composer calls with itself and a
 * changed-flags integer, choosing one of two bodies by kind. Kind 0 emits one layout node with a
 * top-start box measure policy, writes its measure policy, composition locals, key hash and
 * modifier in that order, and then composes the wrapped content as its children. Any other kind
 * treats content as a SheetController and draws a close-icon button whose click dismisses it. Both
 * bodies return Unit, and both skip to the group end when the composer says the body need not run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize

class ComposeContentLambda14(
    private val content: Any,
    private val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = first as androidx.compose.runtime.Composer
                val flags = (second as Number).toInt()
                // The composer receives whether the low two flag bits differ from 2, plus bit 0;
                // when it returns false the whole body is skipped through skipToGroupEnd.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val block = content as (androidx.compose.runtime.Composer, Int) -> Unit
                    // TopStart with false requests a box policy that places children at the
                    // top-start corner, and the helper may hand back a shared cached instance.
                    val measurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(
                        Alignment.TopStart,
                        false
                    )
                    // This hash is compared below with the remembered value to decide whether the
                    // node's key hash must be written again.
                    val i = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap

                    val modifier = composer.materialize(androidx.compose.ui.Modifier.Companion)
                    val factory = ComposeUiNode.Constructor
                    // A node can only be emitted through an applier, so a missing one is reported
                    // before any node work starts.
                    if (composer.applier == null) ComposeChecks.invalidApplier()
                    composer.startReusableNode()
                    // While inserting, a new node is built from the constructor; on recomposition
                    // the node already in this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)

                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The hash is written only on first insertion or when it differs from the
                    // remembered one, so a node whose hash has not changed gets no update.
                    if (composer.inserting || composer.rememberedValue() != i) {
                        CompatUtils2.setComposeGroup(i, composer, i, setKeyHash)
                    }

                    NodeUpdater.set(composer, modifier, ComposeUiNode.SetModifier)

                    // Children are composed between the node start and endNode so that they attach
                    // under this node; 0 passes no changed flags.
                    block.invoke(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val composer = first as androidx.compose.runtime.Composer
                val i = (second as Number).toInt()
                val controller = content as SheetController
                if (composer.shouldExecute((i and 3) != 2, i and 1)) {
                    val changed = composer.changed(controller)
                    var y = composer.rememberedValue()
                    // Composer.Empty means nothing has been remembered yet. A new dismiss lambda
                    // is stored on that first pass or whenever the controller changes; otherwise
                    // the stored lambda is reused.
                    if (changed || y == androidx.compose.runtime.Composer.Empty) {
                        val block = {
                            controller.dismiss()
                            Unit
                        }
                        composer.updateRememberedValue(block)
                        y = block
                    }
                    // The button gets no text, receives buttonEnabled false and shows the shared
                    // close icon; the two flag values are passed through unchanged.
                    ButtonSurface.button(
                        onClick = y as () -> Unit,
                        buttonText = null,
                        buttonEnabled = false,
                        modifier = null,
                        preferredFocusTag = null,
                        leadingIcon = CloseIconComposable.closeIconContent,
                        composer = composer,
                        defaultFlags = 1572864,
                        defaultLocals = 62
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
