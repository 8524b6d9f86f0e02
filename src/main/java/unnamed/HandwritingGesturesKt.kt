/*
 * Turns Android stylus handwriting gestures into edit commands for a Compose text field and draws
 * preview highlights for the previewable ones. handleHandwritingGesture first checks that the
 * field text matches the laid-out text. It then maps the gesture's screen areas or points to a
 * packed range or a single offset. It sends a SetSelectionCommand plus an edit through the
 * ContinuationHandler, or hands the gesture to sendFallbackText when nothing usable is found.
 * previewHandwritingGesture repeats the same range lookups but only sets highlights. Ranges are
 * Longs read back with the start in the high 32 bits and the end in the low 32 bits.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.DeleteGesture
import android.view.inputmethod.DeleteRangeGesture
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InsertGesture
import android.view.inputmethod.JoinOrSplitGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import android.view.inputmethod.RemoveSpaceGesture
import android.view.inputmethod.SelectGesture
import android.view.inputmethod.SelectRangeGesture

import androidx.annotation.RequiresApi
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.text.AnnotatedString

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

/**
 * Commits the gesture's fallback text with argument 1 and returns 5. When the gesture has no
 * fallback text it returns 3 and the handler is never called.
 */
@RequiresApi(34)
internal fun sendFallbackText(gesture: HandwritingGesture, handler: ContinuationHandler): Int {
    val fallbackText = gesture.fallbackText

    fallbackText ?: run {
        return 3
    }

    val textCommand = CommitTextCommand(fallbackText, 1)

    handler.invoke(textCommand)

    return 5
}

/**
 * Deletes the packed range inputRange through prt. When z is true the range first grows over
 * neighbouring spaces on one side only, trying the left side first. For "foo bar baz" with [4,7)
 * around "bar", the code points before and after are both spaces, so start walks back to 3 and
 * stops at 'o'. The deletion then removes " bar" and leaves "foo baz".
 */
@RequiresApi(34)
internal fun applyDeletion(inputRange: Long, oneVar: AnnotatedString, z: Boolean, prt: ContinuationHandler) {
    var textRange = inputRange

    if (z) {
        // when z is true the range is widened over surrounding whitespace
        val loopUnsetMarker = PackedRange.unset

        var startTextSelection = (inputRange shr 32).toInt()
        var endTextSelection = (inputRange and 0x00000000ffffffffL).toInt()

        var num5 = 0x0000000a
        // An edge with no neighbour uses code point 10, a line feed, in the tests below.
        var num6 =
            if (startTextSelection > 0) Character.codePointBefore(oneVar, startTextSelection) else 10
        if (endTextSelection < oneVar.text.length) {
            num5 = Character.codePointAt(oneVar, endTextSelection)
        }

        if (num6.isWhitespaceExceptNewline() && (num5.isWhitespaceOrNonBreakingSpace() || num5.isPunctuation())) {
            // The step back runs before the test, so at least one code point is taken. The loop
            // stops at index 0 or in front of the first code point that fails
            // isWhitespaceExceptNewline, which is left in place.
            do {
                startTextSelection -= Character.charCount(num6)
                if (startTextSelection == 0) {
                    break
                }
                num6 = Character.codePointBefore(oneVar, startTextSelection)
            } while (num6.isWhitespaceExceptNewline())
            textRange = StringResources2.packRange(startTextSelection, endTextSelection)
        } else if (num5.isWhitespaceExceptNewline() && (num6.isWhitespaceOrNonBreakingSpace() || num6.isPunctuation())) {
            // Mirror of the loop above: end moves forward until the text end or the first code
            // point that fails the test.
            do {
                endTextSelection += Character.charCount(num5)
                if (endTextSelection == oneVar.text.length) {
                    break
                }
                num5 = Character.codePointAt(oneVar, endTextSelection)
            } while (num5.isWhitespaceExceptNewline())
            textRange = StringResources2.packRange(startTextSelection, endTextSelection)
        }
    }

    // Only the low 32 bits, the range end, are read, because the deletion is placed relative to
    // that end.
    val startTextSelection2 = (textRange and 0x00000000ffffffffL).toInt()
    val setSelectionCommand = SetSelectionCommand(startTextSelection2, startTextSelection2) // collapse the selection at the end of the range
    val deleteCommand = DeleteSurroundingTextCommand(PackedRange.lengthOf(textRange), 0)

    // Both commands go in one EditCommandBatch, so the cursor move and the deletion reach the
    // handler in a single call, in that order.
    prt.invoke(EditCommandBatch(setSelectionCommand, deleteCommand))

}

/**
 * Applies a handwriting gesture to the text field and returns the gesture result code.
 * Parameters
    - gesture 		-> the requested gesture.
    - selectionManager 	-> object instance to handle handles in text fields.
    - layoutResult 	-> configuration used to find the line under a gesture point.
    - prt 			  -> callback receives commands and apply to the editor buffer.
 */
@RequiresApi(34)
internal fun handleHandwritingGesture(self: ContractDataViewModel, gesture: HandwritingGesture, selectionManager: TextFieldSelectionManager?, layoutResult: TouchConfiguration?, prt: ContinuationHandler): Int {

    val wordText = self.text

    // A field with no text returns 3 before any geometry is looked up.
    if (wordText == null){
        return 3
    }

    // if the layout's text is not the same as the input text,
    // no proper layout information is available for this gesture.
    // we can not proceed with this request, so exit and return with the failure.
    val inputTextFromLayoutResult = self.layoutResult()?.value?.layoutInput?.text

    if ( wordText != inputTextFromLayoutResult )
        return 3

    // Each branch turns the gesture into a packed range or an offset. A collapsed range or a
    // missing offset ends in sendFallbackText, and only an edit that was sent returns 1.
    if (gesture is SelectGesture) {
        val selPackedRange = getOffsetOfPoint(
            self, gesture.selectionArea.toComposeRect(), when (gesture.granularity) {
                // 1 is word granularity
                1 -> {
                    1
                }

                else -> 0
            }
        )

        // a collapsed range falls back to the gesture's fallback text
        if (PackedRange.isCollapsed(selPackedRange))
        return sendFallbackText(gesture, prt)

        // The high half gives the selection start and the low half the end. For example, 4 in the
        // high half and 7 in the low half selects [4,7).
        prt.invoke(
                SetSelectionCommand(
                (selPackedRange shr 32).toInt(),
                (selPackedRange and 0xffffffffL).toInt()
            )
        )

        selectionManager?.m(true)

        return 1

    }
    else if (gesture is DeleteGesture) {

        // The flag picks the lookup mode and also decides whether applyDeletion widens over
        // spaces. Character-granularity deletes therefore remove exactly the range that was hit.
        val isWordGranularity = when (gesture.granularity) {
            // 1 is word granularity
            1 -> {
                true
            }
            else -> false
        }

        val pointGrex = getOffsetOfPoint(self, gesture.deletionArea.toComposeRect(), if (isWordGranularity) 1 else 0)

        if (PackedRange.isCollapsed(pointGrex)) {
            return sendFallbackText(gesture, prt)
        }

        applyDeletion(pointGrex, wordText, isWordGranularity, prt)

        return 1
    } else if (gesture is SelectRangeGesture) {
        // selectionRange combines the start and end areas into one packed range.
        val selPackedRange = selectionRange(
            self, gesture.selectionStartArea.toComposeRect(), gesture.selectionEndArea.toComposeRect(), when (gesture.granularity) {
                // 1 is word granularity
                1 -> {
                    1
                }

                else -> 0
            }
        )

        if (PackedRange.isCollapsed(selPackedRange)) {
            return sendFallbackText(gesture, prt)
        }


        prt.invoke(SetSelectionCommand((selPackedRange shr 32).toInt(), (selPackedRange and 0xffffffffL).toInt()))
        selectionManager?.m(true)

        return 1

    } else if (gesture is DeleteRangeGesture) {
        val isWordGranularity = when (gesture.granularity) {
            1 -> {
                true
            }
            else -> false
        }

        // Same lookup as the SelectRangeGesture branch; the deletion then follows the
        // DeleteGesture path.
        val pointGrex = selectionRange(
            self,
            gesture.deletionStartArea.toComposeRect(),
            gesture.deletionEndArea.toComposeRect(),
            if (isWordGranularity) 1 else 0
        )

        // if the range is collapsed the gesture falls back to its fallback text
        if (PackedRange.isCollapsed(pointGrex)) {
            return sendFallbackText(gesture, prt)
        }
        applyDeletion(pointGrex, wordText, isWordGranularity, prt)

        return 1
    }
    else if (gesture is JoinOrSplitGesture){

        // The line lookup below takes layoutResult, so without it the gesture goes straight to its
        // fallback text.
        if (layoutResult == null) {
            return sendFallbackText(gesture, prt)
        }

        // packPoint packs the platform PointF so that screenToLocal can take it below.
        val offset = packPoint(gesture.joinOrSplitPoint)

        // text offset at the vertical middle of the line under the point, or -1
        val computedOffset = self.layoutResult()?.value?.let {
            val paragraph = it.multiParagraph
            self.layoutCoordinates()?.let { coordinates ->
                val localPoint = coordinates.screenToLocal(offset)
                // A result of -1 here makes computedOffset -1. Any other value is handed to f and
                // b to build the query point.
                val line = getOffsetForPosition(paragraph, localPoint, layoutResult)
                if (line != -1) {
                    val top = paragraph.f(line)
                    paragraph.getOffsetForPosition(Offsets.copy(localPoint, (paragraph.b(line) + top) / 2.0f, 1))
                } else -1
            }
        } ?: -1

        if (computedOffset != -1){
            val spaceDer = self.layoutResult()?.value
            // Editing goes ahead only when isWordBoundary is false at the offset, or when the
            // layout value is gone. Otherwise control drops to the fallback at the end of the
            // branch.
            if (spaceDer == null || !isWordBoundary(spaceDer, computedOffset)) {
                // The two walks spread out from the offset over whitespace. In "foo  bar" at
                // offset 4, start moves back to 3 and end forward to 5, giving [3,5).
                var startPosition: Int = computedOffset
                var endPosition: Int= computedOffset

                // walk back over the whitespace before the offset
                while (startPosition > 0) {
                    val startCharValue = Character.codePointBefore(wordText, startPosition)
                    if (!startCharValue.isWhitespaceOrNonBreakingSpace()) {
                        break
                    }
                    startPosition -= Character.charCount(startCharValue)
                }

                // walk forward over the whitespace after the offset
                while (endPosition < wordText.length) {
                    val priorChar = Character.codePointAt(wordText, endPosition)
                    if (!priorChar.isWhitespaceOrNonBreakingSpace()) {
                        break
                    }
                    endPosition += Character.charCount(priorChar)
                }

                val textRangeGap = StringResources2.packRange(startPosition, endPosition)

                // For "foobar" at offset 3 both walks stop at once and the range is [3,3), so one
                // space is inserted to give "foo bar". let discards the result of invoke and 1 is
                // returned.
                if (PackedRange.isCollapsed(textRangeGap)) {
                    val startTextSelection = (textRangeGap shr 32).toInt()

                    // no whitespace around the point, so split by inserting a space
                    return prt.invoke(
                        EditCommandBatch(
                            SetSelectionCommand(
                                startTextSelection, startTextSelection
                            ),
                            CommitTextCommand(" ", 1)
                        )
                    ).let{ 1 }

                } else {
                    // z is false, so only the whitespace found above is removed: [3,5) in "foo
                    // bar" leaves "foobar".
                    applyDeletion(textRangeGap, wordText, false, prt)

                    return 1
                }

            }


        }
        // Reached when no offset was found or isWordBoundary held at it.
        return sendFallbackText(gesture, prt)
    }
    else if (gesture is InsertGesture){

        // Same precondition as the join branch: no layoutResult means fallback text.
        if (layoutResult == null) {
            return sendFallbackText(gesture, prt)
        }

        val offset = packPoint(gesture.insertionPoint)

        // text offset at the vertical middle of the line under the point, or -1
        val computedOffset = self.layoutResult()?.value?.let {
            val paragraph = it.multiParagraph
            self.layoutCoordinates()?.let { coordinates ->
                val localPoint = coordinates.screenToLocal(offset)
                val line = getOffsetForPosition(paragraph, localPoint, layoutResult)
                if (line != -1) {
                    val top = paragraph.f(line)
                    paragraph.getOffsetForPosition(Offsets.copy(localPoint, (paragraph.b(line) + top) / 2.0f, 1))
                } else -1
            }
        } ?: -1

        if ( computedOffset != -1){
            val spaceDer = self.layoutResult()?.value
            if (spaceDer == null || !isWordBoundary(spaceDer, computedOffset)){
                        val textToInsert = gesture.textToInsert
                        // The cursor is moved to the offset first, so CommitTextCommand inserts
                        // textToInsert there. 1 is returned whatever invoke yields.
                        return prt.invoke(
                            EditCommandBatch(
                                SetSelectionCommand(computedOffset, computedOffset),
                                CommitTextCommand(textToInsert, 1)
                            )
                        ).let{ 1 }
                    }
        }
        return sendFallbackText(gesture, prt)

    }
    else if (gesture is RemoveSpaceGesture){

        // gestureStartPoint holds the layout value here; the two packed points are the gesture's
        // start and end.
        val gestureStartPoint = self.layoutResult()?.value
        val gestureStartPoint2 = packPoint(gesture.startPoint)
        val gestureEndPoint = packPoint(gesture.endPoint)

        // A missing layout or missing coordinates give zeroRange, which the collapsed check below
        // sends to the fallback.
        val textRangeValue = self.layoutCoordinates()?.let { ffi ->
        gestureStartPoint?.multiParagraph
                ?.let {
                    val points = ffi.screenToLocal(gestureStartPoint2)
                    val anotherPoint = ffi.screenToLocal(gestureEndPoint)

                    val num2 = getOffsetForPosition(it, points, layoutResult)
                    var num3 = getOffsetForPosition(it, anotherPoint, layoutResult)

                    if (num2 == -1 && num3 == -1) {
                        PackedRange.zeroRange
                    }
                    else{
                        // With both points on lines the smaller value wins, and with only one,
                        // that one is used. For example, 2 and 1 give 1.
                        if (num2 != -1) {
                            num3 = if (num3 != -1) minOf(num2, num3) else num2
                        }

                        val num4 = (it.f(num3) + it.b(num3)) / 2f
                        // Each x coordinate is read as float bits from the high 32 bits of a local
                        // point.
                        val num5 = (anotherPoint shr 32).toInt()
                        val num6 = (points shr 32).toInt()

                        // The rectangle spans both x values but is only 0.2 tall around num4, so
                        // getRangeForRect reads text from that one line.
                        val rect = Rect2(
                            minOf(Float.fromBits(num6), Float.fromBits(num5)), num4 - 0.1f,

                                    maxOf(
                                Float.fromBits(num6), Float.fromBits(num5)
                            ), 0.1f + num4
                        )

                        it.getRangeForRect(
                            rect,
                            0,
                            TextInclusionRule.Default
                        )
                    }


                }
        } ?: PackedRange.zeroRange

        if (PackedRange.isCollapsed(textRangeValue)){
            return sendFallbackText(gesture, prt)
        }

        // ref and ref2 start at -1 and go to BranchingFunction, which Regex.replace calls for each
        // whitespace run. The edit happens only if both have changed by the end.
        val ref = Ref.IntRef()
        ref.element = -1
        val ref2 = Ref.IntRef()
        ref2.element = -1

        val startCursor = PackedRange.startOf(textRangeValue)
        val endCursor = PackedRange.endOf(textRangeValue)

        // The covered text is cut out, and each \s+ run in it is rewritten by that callback into
        // cl2.
        var cl2 = wordText.subSequence(startCursor, endCursor).toString()
        cl2 = Regex("\\s+").replace(cl2, BranchingFunction(3, ref, ref2))

        // Only [start+ref, start+ref2] is replaced, with the middle of cl2 that ends as far from
        // cl2's end as ref2 is from the range end. For example, with range length 10, ref 2, ref2
        // 8 and cl2 length 7, the code takes substring(2, 7-(10-8)), which is three characters
        // replacing six. The inner wordText shadows the field text.
        if (ref.element != -1 && ref2.element != -1) {
            val commands = (textRangeValue shr 32).toInt()
            val wordText = cl2.substring(
                ref.element,
                cl2.length - (PackedRange.lengthOf(textRangeValue) - ref2.element)
            )

            prt.invoke(
                EditCommandBatch(
                    SetSelectionCommand(
                        commands + ref.element, commands + ref2.element
                    ), CommitTextCommand(wordText, 1)
                )
            )

            return 1
        }
        else{
            return sendFallbackText(gesture, prt)
        }
    }
    else {
        // Any other gesture type returns 2 and sends nothing.
        return 2
    }
}

/**
 * Shows where a previewable gesture would act without editing, using the same range lookups as
 * handleHandwritingGesture. Returns false for missing or stale text and for unsupported gesture
 * types. Otherwise it returns true, even when selectionManager is null and nothing is drawn.
 */
@RequiresApi(34)
fun previewHandwritingGesture(self: ContractDataViewModel, gesture: PreviewableHandwritingGesture, selectionManager: TextFieldSelectionManager?, cancellationSignal: CancellationSignal?): Boolean {
    val wordText = self.text

    if (wordText == null){
        return false
    }

    val widthWord = self.layoutResult()?.value

    // if the layout's text is not the same as the input text,
    // no proper layout information is available for this gesture.
    // we can not proceed with this request, so exit and return with the failure.
    val inputTextFromLayoutResult = widthWord?.layoutInput?.text

    if ( wordText != inputTextFromLayoutResult ) return false

    if (gesture is SelectGesture){

        val selectionArea = gesture.selectionArea

        if (selectionManager != null) {
            val pointGrex = getOffsetOfPoint(
                self, selectionArea.toComposeRect(), when (gesture.granularity) {
                    1 -> {
                        1
                    }

                    else -> 0
                }
            )

            // Setting one highlight and clearing the other with zeroRange keeps a single kind of
            // preview on screen.
            selectionManager.state?.setSelectionPreviewHighlight(pointGrex)
            selectionManager.state?.setDeletionPreviewHighlight(PackedRange.zeroRange)

            // The B and y calls run only when the previewed range is not collapsed.
            if (!PackedRange.isCollapsed(pointGrex)){
                selectionManager.B(false)
                selectionManager.y(
                    HandleState.None
                )
            }
        }

    }
    else if (gesture is DeleteGesture){
        val selectionArea = gesture.deletionArea

        if (selectionManager != null) {
            val pointGrex = getOffsetOfPoint(
                self, selectionArea.toComposeRect(), when (gesture.granularity) {
                    1 -> {
                        1
                    }

                    else -> 0
                }
            )

            // Reverse of the select case: the deletion highlight is set and the selection
            // highlight is cleared.
            selectionManager.state?.setDeletionPreviewHighlight(pointGrex)
            selectionManager.state?.setSelectionPreviewHighlight(PackedRange.zeroRange)

            if (!PackedRange.isCollapsed(pointGrex)){
                selectionManager.B(false)
                selectionManager.y(
                    HandleState.None
                )
            }
        }

    }
    else if (gesture is SelectRangeGesture){

        val startArea = gesture.selectionStartArea
        val endArea = gesture.selectionEndArea

        if (selectionManager != null) {

            val pointGrex = selectionRange(
                self,
                startArea.toComposeRect(),
                endArea.toComposeRect(),
                select = when (gesture.granularity) {
                    1 -> {
                        1
                    }

                    else -> 0
                }
            )

            selectionManager.state?.setSelectionPreviewHighlight(pointGrex)
            selectionManager.state?.setDeletionPreviewHighlight(PackedRange.zeroRange)

            if (!PackedRange.isCollapsed(pointGrex)){
                selectionManager.B(false)
                selectionManager.y(
                    HandleState.None
                )
            }

        }

    }
    else if (gesture is DeleteRangeGesture){
        val startArea = gesture.deletionStartArea
        val endArea = gesture.deletionEndArea

        if (selectionManager != null) {

            val pointGrex = selectionRange(
                self,
                startArea.toComposeRect(),
                endArea.toComposeRect(),
                select = when (gesture.granularity) {
                    1 -> {
                        1
                    }

                    else -> 0
                }
            )

            selectionManager.state?.setDeletionPreviewHighlight(pointGrex)
            selectionManager.state?.setSelectionPreviewHighlight(PackedRange.zeroRange)

            if (!PackedRange.isCollapsed(pointGrex)){
                selectionManager.B(false)
                selectionManager.y(
                    HandleState.None
                )
            }

        }
    }
    else{
        return false
    }

    // Reached only for the four supported gesture types; a null signal skips the registration.
    cancellationSignal?.setOnCancelListener (
        SelectionCancelListener(selectionManager)
    )

    return true
}
