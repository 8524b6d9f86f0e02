/*
 * ContentLambda17 is a three-argument function whose job is chosen by kind, with first and second
 * holding the values each job needs. Kind 0 is a composable body. It emits a full-width row node
 * that centres a column node, and the column shows the primary text and, when the secondary text
 * is not blank, a 4.0f spacer and the secondary text. Any other kind treats p1 as a Path and p2 as
 * a size, and adds a rounded rectangle whose corner radius comes from an animation value. If the
 * arguments do not match the kind, the casts throw ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.node.ComposeUiNode

import kotlin.jvm.internal.Ref
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Alignment

class ContentLambda17(val kind: Int, val first: Any?, val second: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * For kind 0, p1 is ignored, p2 is the Composer and p3 the changed flags. For other kinds, p1
     * is the Path, p2 the size and p3 is ignored. Both paths return Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // Primary text, followed by the secondary text when that one is not blank.
            0 -> {
                val primaryTextRef = first as Ref.ObjectRef<*>
                val secondaryTextRef = second as Ref.ObjectRef<*>
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // The first argument is false only when the 0x11 bits of changed equal exactly 16.
                // For example, changed = 16 gives false, and shouldExecute may then skip; changed
                // = 17 gives 17 != 16, so it is true.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The bare Modifier companion is the empty start for both the outer and the
                    // inner modifier chains.
                    val modifier = androidx.compose.ui.Modifier.Companion
                    val outerBaseModifier = modifier.fillMaxWidth(1.0f).wrapContentHeight(unbounded = false)
                    // Caching the lambda in this slot means one SemanticsLambda(26) per slot, not
                    // a new one on every recomposition.
                    var semanticsBlock: Any? = composer.rememberedValue()
                    // The semantics lambda is built only when composer.rememberedValue() returns the a_2.a
                    // sentinel, and is then handed to composer.o.
                    if (semanticsBlock === androidx.compose.runtime.Composer.Empty) {
                        semanticsBlock = SemanticsLambda(26)
                        composer.updateRememberedValue(semanticsBlock)
                    }
                    val outerModifier = SemanticsModifiers.semantics(
                        outerBaseModifier, false,
                        semanticsBlock as Function1<*, *>
                    )
                    val outerPolicy = androidx.compose.foundation.layout.rowMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Center, Alignment.CenterVertically,
                        composer, 54
                    )
                    // The key hash, locals and materialized modifier are read at this position
                    // before startReusableNode, then written onto the node by the setters below.
                    val outerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val outerLocals = composer.currentCompositionLocalMap
                    val outerMaterialized = composer.materialize(outerModifier)
                    val constructor = ComposeUiNode.Constructor
                    // A null from composer.applier goes to invalidApplier before any node is emitted.
                    // The NullPointerException is reached only if that call returns.
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // When inserting, a new node is built with the ComposeUiNode constructor;
                    // otherwise the node already at this slot is reused.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Each NodeUpdater.set call pairs a value with the matching ComposeUiNode
                    // setter for the current node.
                    NodeUpdater.set(composer, outerPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    NodeUpdater.set(composer, outerLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    NodeUpdater.set(composer, outerKeyHash, setKeyHash)
                    val nodeCallback = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    NodeUpdater.reconcile(composer, nodeCallback)
                    val setModifier = ComposeUiNode.SetModifier
                    NodeUpdater.set(composer, outerMaterialized, setModifier)
                    val dimensLocal = AppThemeKt.localDimens
                    composer.consume(dimensLocal) as ViDimens
                    val innerModifier = Preconditions5.padding(modifier, 0.0f, 16.0f, 1).wrapContentHeight(unbounded = false)
                    val innerPolicy = androidx.compose.foundation.layout.columnMeasurePolicy(
                        androidx.compose.foundation.layout.Arrangement.Top, Alignment.CenterHorizontally,
                        composer, 48
                    )
                    val innerKeyHash = composer.compositeKeyHashCode.hashCode()
                    val innerLocals = composer.currentCompositionLocalMap
                    val innerMaterialized = composer.materialize(innerModifier)
                    if (composer.applier == null) {
                        ComposeChecks.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    NodeUpdater.set(composer, innerPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, innerLocals, setLocals)
                    // For the inner node, one call takes both the key-hash setter and
                    // nodeCallback, where the outer node used the two calls at 66 and 68.
                    KeyHashUpdater.update(innerKeyHash, composer, setKeyHash, composer, nodeCallback)
                    NodeUpdater.set(composer, innerMaterialized, setModifier)
                    // A null element throws UninitializedPropertyAccessException in the way a
                    // lateinit read does, and a non-String value fails the cast in the
                    // HeaderText.render call.
                    val primaryText = primaryTextRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property primaryText has not been initialized")
                    val colorsLocal = AppThemeKt.localColors
                    HeaderText.render(
                        0, 0, 0, 122,
                        (composer.consume(colorsLocal) as ThemeColors3).contentColor(), null, null,
                        composer, null, primaryText as String
                    )
                    val secondaryText = secondaryTextRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property secondaryText has not been initialized")
                    if (!StringUtils.isBlank(secondaryText as String)) {
                        // Each branch has its own group key, so the composer can tell them apart
                        // when the secondary text switches between blank and non-blank. The empty
                        // group in the else branch keeps the slot layout consistent.
                        composer.startReplaceGroup(1596054707)
                        MiscHelpers.spacer(composer.consume(dimensLocal) as ViDimens, modifier, 4.0f, composer)
                        val secondaryTextValue = secondaryTextRef.element
                            ?: throw UninitializedPropertyAccessException("lateinit property secondaryText has not been initialized")
                        BodyText.render(
                            secondaryTextValue as String,
                            null, (composer.consume(colorsLocal) as ThemeColors3).contentColor(), null,
                            0, 0, 0, null, composer, 0, 250
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1596325709)
                        composer.endReplaceGroup()
                    }

                    // These two calls match the two composer.startReusableNode() calls made for the outer and
                    // inner nodes.
                    composer.endNode()
                    composer.endNode()
                } else {
                    // When skipped, both nodes and their text stay as they were last composed.
                    composer.skipToGroupEnd()
                }

                return Unit
            }

            // Adds a rounded rectangle whose corner radius shrinks as the animation value grows.
            else -> {
                // For this branch, first must be a DensityConverter and second an Animatable whose
                // value is a Number.
                val density = first as DensityConverter
                val animatable = second as Animatable<*, *>
                val path = p1 as Path
                val size = p2 as SizeValue
                val baseOffset = androidx.compose.material3.o.b
                // radius = toPx((1 - value) * baseOffset). A value of 0 gives the full baseOffset,
                // 0.25 gives 0.75 × baseOffset, and 1 gives 0.
                val radius = density.toPx((1.0f - (animatable.d() as Number).toFloat()) * baseOffset)
                // The bounds start at offset 0L, the origin, and take their extent from the packed
                // size.
                val bounds = BoundsFactory.fromOffsetAndSize(0L, size.packedValue)
                // The same float bits go into the high and low 32 bits. For example, radius 8f
                // (bits 0x41000000) packs to 0x4100000041000000, so radiusX and radiusY both
                // unpack to 8f.
                val packedRadius = (radius.toRawBits().toLong() shl 32) or
                    (radius.toRawBits().toLong() and 0xffffffffL)
                val radiusX = Float.fromBits((packedRadius shr 32).toInt())
                val radiusY = Float.fromBits((packedRadius and 0xffffffffL).toInt())
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                val cornerRadius = (radiusX.toRawBits().toLong() shl 32) or
                    (radiusY.toRawBits().toLong() and 0xffffffffL)
                // All four corners get the same packed cornerRadius, so every corner is circular
                // with the same radius.
                Path.g(
                    path,
                    RoundedBounds(left, top, right, bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
                )
                return Unit
            }
        }
    }
}
