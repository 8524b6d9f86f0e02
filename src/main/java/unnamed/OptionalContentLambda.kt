/*
 * Composes an optional content lambda inside one center-aligned layout node. If content is
 * present, it is wrapped with compositionKey in a ColoredContentLambda and made into a composable
 * lambda. That result is kept in a mutable state, so later calls update the value instead of
 * building a new state. The node is then emitted with ComposeUiNode's constructor and its setters
 * for measure policy, composition locals, composite key hash and modifier, and the stored content,
 * if any, runs inside it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment

internal class OptionalContentLambda(
    val compositionKey: Long,
    val content: Function2<Composer, Int, Unit>?
) : Function3<TransitionProvider, a?, Int, Unit> {

    override fun invoke(transitionProvider: TransitionProvider, composer: Composer?, changed: Int) {
        val combined = androidx.compose.material3.c.a_4
        // Each branch passes its own key to J before endReplaceGroup, keeping the two paths
        // separately keyed; without content the result is null.
        val lambda = content?.let {
            composer!!.J(1575390813)
            val lambda = composableLambda(
                composer,
                -237350650, true, ColoredContentLambda(compositionKey, it)
            )
            composer.endReplaceGroup()
            lambda
        } ?: {
            composer!!.J(1575618259)
            composer.endReplaceGroup()
            null
        }()
        // The stored state is reused. Only when u() returns Composer.Empty is a new one built from lambda
        // and handed to o().
        val effectiveContent = composer!!.u().let {
            if (it == Composer.Empty) {
                androidx.compose.runtime.mutableStateOf(lambda)
                    .also { newState ->
                        composer.updateRememberedValue(newState)
                    }
            } else it
        } as MutableValue.ContentState<Function2<a?, Int, Unit>?>
        // A null lambda leaves the stored value untouched, so content from an earlier call keeps
        // being shown.
        lambda?.also { newContent ->
            effectiveContent.value = newContent
        }
        // This spec is what the node below receives through SetMeasurePolicy.
        val center = LayoutModifiers.findOrCreateSpec(
            Alignment.Center, false
        )
        val currentHash = composer!!.D()
        val applier = composer!!.l()
        val modifier = composer.materialize(androidx.compose.ui.Modifier.Companion)
        ComposeUiNode.Constructor.let { factory ->
            return if (composer!!.i() == null) ComposeChecks.failMissingApplier()
            else {
                composer!!.y()
                // e() decides whether the node constructor is handed to A or m() is called
                // instead.
                if (composer!!.e()) {
                    composer!!.A(factory)
                } else {
                    composer!!.m()
                }
                NodeUpdater.set(
                    composer, center, ComposeUiNode.SetMeasurePolicy
                )
                NodeUpdater.set(
                    composer, applier, ComposeUiNode.SetResolvedCompositionLocals
                )
                ComposeUiNode.SetCompositeKeyHash.let { currentHashSetter ->
                    if (composer!!.e() || composer!!.u() != currentHash) {
                        CompatUtils2.setComposeGroup(currentHash, composer, currentHash, currentHashSetter)
                    }
                    NodeUpdater.set(
                        composer, modifier, ComposeUiNode.SetModifier
                    )
                    // Invokes the stored content rather than the local lambda, passing 0 as
                    // changed; a null state only passes its key to J.
                    effectiveContent.value?.also {
                        composer!!.J(-326710903)
                        it(composer, 0)
                    } ?: {
                        composer!!.J(-1538103400)
                    }()
                    composer!!.C()
                    composer!!.p()
                }
            }
        }
    }
}
