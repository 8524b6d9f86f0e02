/*
 * Measures a core text field. Measuring reuses the cached text layout when no layout-affecting
 * input changed; otherwise it lays out a new MultiParagraph. The result is published through
 * textLayoutHolder's state and the onTextLayout callback, and the size is reported with the first
 * and last baselines. maxIntrinsicWidth and measure both call textDelegate.layoutIntrinsics before
 * they read paragraphIntrinsics, which stays null until that call. The policy shares
 * layoutResultState, isLayoutResultStale and minHeightState with the holder.
 */
package unnamed

import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.unit.LayoutDirection

import kotlin.Pair
import kotlin.Triple

class CoreTextFieldMeasurePolicy(val textLayoutHolder : SelectionStateProvider,
                                 val onTextLayout : Function1<TextValueState, Unit>,
                                 val editState : TextEditValue,
                                 val textFieldState : IntTransform,
                                 val previousHeightConverter : DensityConverter,
                                 val minLines : Int) : IntrinsicMeasurePolicy
{
    // nodes and width are ignored. The max intrinsic width for the current direction is rounded
    // up, so 120.3 becomes 121. If intrinsics are still missing, the error is reported and 0 is
    // returned.
    override fun maxIntrinsicWidth(scope : LayoutDirectionOwner, nodes : List<Converter2>, width : Int) : Int
    {
        val layoutHolder = textLayoutHolder

        layoutHolder.textDelegate.layoutIntrinsics(scope.layoutDirection)

        val intrinsics = layoutHolder.textDelegate.paragraphIntrinsics

        if(intrinsics != null)
        {
            return FloatRounding.ceilToInt(intrinsics.maxIntrinsicWidth)
        }

        ErrorReporter.illegalState("layoutIntrinsics must be called first")

        return 0
    }

    override fun measure(measureScope : MeasureScope, list : List<MeasurableItem>, constraints : Long) : MeasuredLayout?
    {
        val layoutHolder = textLayoutHolder

        // read the previous layout result without observing the snapshot read
        val snapshot = RecomposeContext.currentThreadSnapshot()
        val onRequestApplyChanges : ((Any?) -> Unit)? = snapshot?.readObserver()
        val previousSnapshot = RecomposeContext.makeCurrentNonObservable(snapshot)
        val cachedMeasureResult : ZoomMapper? = try
        {
            layoutHolder.layoutResult()
        }
        finally
        {
            // Restoring in finally brings back the previous snapshot and read observer even if
            // layoutResult() throws.
            RecomposeContext.restoreNonObservable(snapshot, previousSnapshot, onRequestApplyChanges)
        }

        // r1 is null on the first measure or when no result is cached; in that case the full
        // layout below runs.
        val r1 = cachedMeasureResult?.value	//cached TextValueState

        val textDelegate = layoutHolder.textDelegate

        val dpadLayoutDirection : LayoutDirection = measureScope.layoutDirection

        val overflow = textDelegate.overflow
        val softWrap = textDelegate.softWrap
        val maxLines = textDelegate.maxLines

        val textFieldMeasureResult : TextValueState = run {
            if(r1 != null)
            {
                val cachedText = r1.multiParagraph
                val rlrt = r1.layoutInput
                val layoutText = textDelegate.text
                val optionsForCurrentSettings = textDelegate.style
                val placeholders = textDelegate.placeholders
                val density = textDelegate.density
                val fontFamilyResolver = textDelegate.fontFamilyResolver

                // Fonts whose resolution went stale force a fresh layout even when all inputs
                // match.
                if(!cachedText.intrinsics.hasStaleResolvedFonts)
                {
                    val previousText = rlrt.text
                    val previousConstraints = rlrt.constraints

                    // the cached layout can be reused when nothing layout-affecting changed
                    if(previousText == layoutText && rlrt.style.hasSameLayoutAffectingAttributes(optionsForCurrentSettings) && rlrt.placeholders == placeholders && rlrt.maxLines == maxLines && rlrt.softWrap == softWrap
                        && rlrt.overflow == overflow && rlrt.density == density && (rlrt.layoutDirection == dpadLayoutDirection && rlrt.fontFamilyResolver == fontFamilyResolver
                        && PackedConstraints.minWidth(constraints) == PackedConstraints.minWidth(previousConstraints) && (!softWrap && overflow != 2 || PackedConstraints.maxWidth(constraints) == PackedConstraints.maxWidth(previousConstraints) && PackedConstraints.maxHeight(constraints) == PackedConstraints.maxHeight(previousConstraints))))
                    {
                        // Min width must always match. Max width and max height are compared only
                        // when softWrap is on or overflow equals 2, because otherwise the text is
                        // laid out at unbounded width below. The new input takes the current style
                        // and constraints and keeps the other fields, which the check proved
                        // equal.
                        val t1 = TextLayoutInput(rlrt.text, textDelegate.style, rlrt.placeholders, rlrt.maxLines, rlrt.softWrap, rlrt.overflow, rlrt.density, rlrt.layoutDirection, rlrt.fontFamilyResolver, constraints)
                        val a7 = FloatRounding.ceilToInt(cachedText.width)
                        // The size is packed with width in the upper 32 bits and height in the
                        // lower 32 bits, then constrained. For example, a cached 99.2 × 18.5
                        // becomes 100 × 19 before constraining.
                        val max = ConstraintsMath.constrain(constraints, FloatRounding.ceilToInt(cachedText.height).toLong() and 0xffffffffL or (a7.toLong() shl 32))

                        return@run TextValueState(t1, cachedText, max)
                    }
                }
            }

            textDelegate.layoutIntrinsics(dpadLayoutDirection)
            val k1 = PackedConstraints.minWidth(constraints)

            // Width is unbounded when the text does not soft-wrap and overflow is not 2, or when
            // the constraints have no bounded width.
            var maxWidth = if(!softWrap && overflow != 2 || !LongBits.hasBoundedWidth(constraints))
            {
                Int.MAX_VALUE
            }
            else
            {
                PackedConstraints.maxWidth(constraints)
            }

            // When soft wrapping is off and overflow is 2, the layout is limited to one line.
            val finalMaxLines = if(!softWrap && overflow == 2) 1 else maxLines

            // When min and max width differ, the width shrinks to the rounded max intrinsic width
            // clamped into [minWidth, maxWidth]. For example, min 0, max 300 and intrinsic 120.4
            // give 121. When they are equal, that fixed width is used.
            if(k1 != maxWidth)
            {
                val intrinsics = textDelegate.paragraphIntrinsics
                if(intrinsics == null)
                {
                    ErrorReporter.illegalState("layoutIntrinsics must be called first")
                    return null
                }

                maxWidth = FloatRounding.ceilToInt(intrinsics.maxIntrinsicWidth).coerceIn(k1, maxWidth)
            }

            val intrinsics = textDelegate.paragraphIntrinsics
            if(intrinsics == null)
            {
                ErrorReporter.illegalState("layoutIntrinsics must be called first")
                return null
            }

            // The paragraph gets min width and min height 0 and keeps the caller's max height. The
            // final size is then constrained back into the caller's constraints.
            val constraintsForCurrentSettings = LongBits.create(0, maxWidth, 0, PackedConstraints.maxHeight(constraints))	//minWidth maxWidth minHeight maxHeight

            val paragraph = MultiParagraph(intrinsics, constraintsForCurrentSettings, finalMaxLines, textDelegate.overflow)

            val t2 = ConstraintsMath.constrain(constraints, FloatRounding.ceilToInt(paragraph.width).toLong() shl 32 or (FloatRounding.ceilToInt(paragraph.height).toLong() and 0xffffffffL))

            val t4 = TextLayoutInput(textDelegate.text, textDelegate.style, textDelegate.placeholders, textDelegate.maxLines, textDelegate.softWrap, textDelegate.overflow, textDelegate.density, dpadLayoutDirection, textDelegate.fontFamilyResolver, constraints)

            TextValueState(t4, paragraph, t2)
        }

        val packedSize = textFieldMeasureResult.size
        val (size, measureHeight, result) = Triple((packedSize shr 32).toInt(), (packedSize and 0xffffffffL).toInt(), textFieldMeasureResult)

        // When the result differs from the cached one, it is stored together with the previous
        // decoration box coordinates and marked fresh. Only then is onTextLayout called and
        // CoreTextFieldKt.f run, in that order.
        if(r1 != result)
        {
            val a19 = ZoomMapper(result, cachedMeasureResult?.decorationBoxCoordinates)
            (layoutHolder.layoutResultState as MutableStateImpl).setValue(a19)

            layoutHolder.isLayoutResultStale = false
            onTextLayout.invoke(result)

            CoreTextFieldKt.f(layoutHolder, editState, textFieldState)
        }

        // The minimum height is the bottom of the first line only when minLines is 1, and 0
        // otherwise. It is converted to dp and written to minHeightState on every measure, not
        // only when the layout changes.
        val minimumHeight = if(this.minLines == 1)
        {
            FloatRounding.ceilToInt(result.multiParagraph.getLineBottom(0))
        }
        else
        {
            0
        }

        val t1 = previousHeightConverter.toDp(minimumHeight)
        val minHeightState = layoutHolder.minHeightState
        (minHeightState as MutableStateImpl).setValue(AirConditioningResponse(t1))

        // The baselines are rounded to whole pixels for the alignment lines reported with the
        // size.
        return measureScope.layout(size, measureHeight, mapOf(Pair(FirstBaseline, Math.round(result.firstBaseline)), Pair(LastBaseline, Math.round(result.lastBaseline))), SharedLambda(6) as Placeable.PlacementScope.() -> Unit)
    }
}
