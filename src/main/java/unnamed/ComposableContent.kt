/*
 * Implements a composable (Composer, Int) function whose behaviour depends on the constructor that
 * built it: the Typography constructor sets mode 0 and the MutablePaddingValues constructor sets
 * mode 1. Mode 0 hands the owner's bodyLarge style and the wrapped content to
 * ModalContent.provideTextStyle. Mode 1 emits a layout node by hand: it starts a reusable node,
 * creates or reuses it, writes its measure policy and values through NodeUpdater, runs content
 * with owner as its argument and closes the node. Both modes skip to the end of the group when
 * shouldExecute declines.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.ui.c
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.material3.Typography

public class ComposableContent : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    /**
     * mode fixes how invoke treats owner, and owner's actual type must match it, or the cast in
     * invoke throws ClassCastException.
     */
    public val mode: Int
    public val content: ComposableLambda
    public val owner: Any

    public constructor(owner: Typography, content: ComposableLambda) {
        this.mode = 0
        this.content = content
        this.owner = owner
    }

    public constructor(
        content: ComposableLambda,
        owner: MutablePaddingValues
    ) {
        this.mode = 1
        this.content = content
        this.owner = owner
    }

    override fun invoke(composer: androidx.compose.runtime.Composer, changed: Int) {
        when (this.mode) {
            0 -> {
                // The first argument is false only when the low two bits of changed equal 2. For
                // example, changed = 6 gives 6 and 3 = 2, so false, while changed = 7 gives 3, so
                // true. changed and 1 is passed as the second argument.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)
                ) {
                    ModalContent.provideTextStyle(
                        (owner as Typography).bodyLarge,
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)
                ) {
                    val selectedValueString = owner as MutablePaddingValues
                    val boxMeasurePolicy =
                        LayoutModifiers.boxMeasurePolicy(Alignment.TopStart, false)
                    // This hash is both the value compared below and the key passed twice to
                    // setComposeGroup.
                    val currentComposer = composer.compositeKeyHashCode.hashCode()
                    val selectedValueContentDescription = composer.currentCompositionLocalMap
                    val density = c(
                        composer,
                        androidx.compose.ui.Modifier.Companion
                    )
                    val composeUiNodeConstructorReference = ComposeUiNode.b
                    // With no result from composer.applier, invalidApplier runs. If that call returns,
                    // throw null raises a NullPointerException, so the node code below never runs.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw null
                    }
                    // startReusableNode must come before createNode or useNode. Every
                    // NodeUpdater.set between here and endNode writes to that node, and endNode
                    // closes it only after content has run inside it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(composeUiNodeConstructorReference)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, boxMeasurePolicy, ComposeUiNode.f)
                    NodeUpdater.set(
                        composer,
                        selectedValueContentDescription,
                        ComposeUiNode.e
                    )
                    val setComposeUiNode = ComposeUiNode.g
                    // The group call runs when composer.inserting is true or when composer.rememberedValue() differs
                    // from the value read before the node was started.
                    if (composer.inserting || composer.rememberedValue() != currentComposer) {
                        CompatUtils2.setComposeGroup(
                            currentComposer,
                            composer,
                            currentComposer,
                            setComposeUiNode
                        )
                    }
                    NodeUpdater.set(composer, density, ComposeUiNode.d)
                    // content receives owner as its argument, so whatever it emits lands inside
                    // this node.
                    content.invoke(selectedValueString, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
