/*
 * Moves a cursor or selection through Compose text for keyboard navigation. selection holds a
 * packed TextRange, with start in the high 32 bits and end in the low 32, and every move replaces
 * it through setSelection. offsetMapping.reverse turns selection offsets into the offsets the
 * layout is queried with, and apply turns layout results back. state remembers an x position
 * across vertical moves, and each horizontal and line move clears it first. Layout-dependent
 * methods return null or do nothing when layoutResult is null.
 */
package unnamed;

import androidx.compose.ui.text.style.ResolvedTextDirection;
import androidx.compose.ui.text.TextRangeKt;

public abstract class TextSelectionNavigator<T extends TextSelectionNavigator<T>> {

    public final androidx.compose.ui.text.AnnotatedString annotatedText;

    public final long initialSelection;

    public final ModifierState layoutResult;

    public final IntTransform offsetMapping;

    /**
     * Starts equal to initialSelection; after that, only setSelection and selectFromAnchor write
     * it.
     */
    public long selection;

    /**
     * A null value means the next vertical move recomputes x from the current cursor rectangle.
     */
    public final NullableFloatHolder state;

    /**
     * The constructor sets transformedText and annotatedText from the same text argument.
     */
    public final androidx.compose.ui.text.AnnotatedString transformedText;

    public TextSelectionNavigator(androidx.compose.ui.text.AnnotatedString text, long initialSelection, ModifierState modifierState, IntTransform intTransform, NullableFloatHolder nullableFloatHolder) {
        this.annotatedText = text;
        this.initialSelection = initialSelection;
        this.layoutResult = modifierState;
        this.offsetMapping = intTransform;
        this.state = nullableFloatHolder;
        this.selection = initialSelection;
        this.transformedText = text;
    }

    /**
     * Walks left from the cursor. At each i it asks getWordBoundary about min(i, last index) and
     * takes the boundary start; the first start strictly below i is mapped through apply and
     * returned. Example: cursor at 5 in a 5-character text clamps to 4. If that boundary starts at
     * 3, apply(3) is returned; if it starts at 5, i drops to 4 and the loop repeats. Reaching 0
     * returns 0 without mapping.
     */
    public final Integer getPreviousWordStart() {
        ModifierState layout = this.layoutResult;
        Integer result = null;
        if (layout != null) {
            int i = getCursorIndex();
            while (true) {
                if (i <= 0) {
                    result = 0;
                    break;
                }
                int lastIndex = this.transformedText.getText().length() - 1;
                int clamped = i > lastIndex ? lastIndex : i;
                long boundary = layout.getWordBoundary(clamped);
                int marker = PackedRange.MARKER;
                // The boundary start is taken from the high 32 bits.
                int wordStart = (int) (boundary >> 32);
                if (wordStart < i) {
                    result = Integer.valueOf(this.offsetMapping.apply(wordStart));
                    break;
                }
                i--;
            }
        }
        return result;
    }

    /**
     * The x used is filled once from the cursor rectangle's left edge and reused by later vertical
     * moves until a horizontal move clears it, so consecutive moves aim at one column. If the
     * target line from textLayout.d(offset) plus lineDelta is below 0, the result is 0; at or
     * beyond textLayout.f, it is the text length.
     */
    public final int getVerticalMoveOffset(ModifierState layout, int lineDelta) {
        boolean ltr = isLtr();
        int offset = getCursorIndex();
        NullableFloatHolder state = this.state;
        if (state.value == null) {
            state.value = Float.valueOf(layout.getCursorRect(offset).left);
        }
        androidx.compose.ui.text.MultiParagraph textLayout = layout.textLayout;
        int targetLine = textLayout.d(offset) + lineDelta;
        if (targetLine < 0) {
            return 0;
        }
        if (targetLine >= textLayout.f) {
            return this.transformedText.getText().length();
        }
        float yInLine = textLayout.b(targetLine) - 1.0f;
        Float expectedX = state.value;
        float expectedXValue = expectedX.floatValue();
        // When the remembered x lies past the line's trailing edge (the right edge for LTR, the
        // left edge for RTL), the result is textLayout.c(targetLine, true) with no position
        // lookup.
        if ((ltr && expectedXValue >= layout.getLineRight(targetLine)) || (!ltr && expectedXValue <= layout.getLineLeft(targetLine))) {
            return textLayout.c(targetLine, true);
        }
        // x in the high 32 bits, y in the low 32 bits
        long xBits = Float.floatToRawIntBits(expectedX.floatValue());
        // Masking the y bits stops a negative int from sign-extending over the x bits in the high
        // half.
        int position = textLayout.g(Float.floatToRawIntBits(yInLine) & 4294967295L | xBits << 32);
        return this.offsetMapping.apply(position);
    }

    /**
     * With no layout, the direction is null, which is not Rtl, so left-to-right is assumed.
     */
    public final boolean isLtr() {
        ModifierState layout = this.layoutResult;
        ResolvedTextDirection direction = layout != null ? layout.getParagraphDirection(getCursorIndex()) : null;
        return direction != ResolvedTextDirection.Rtl;
    }

    /**
     * In LTR text this steps to the previous character. In RTL text it steps to
     * getEmojiFollowingBoundary from the selection end. A result of -1 leaves the selection
     * unchanged, and empty text does nothing.
     */
    public final void moveLeft() {
        NullableFloatHolder state = this.state;
        state.value = null;
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformedText;
        if (transformedText.getText().length() > 0) {
            if (isLtr()) {
                moveToPreviousChar();
                return;
            }
            state.value = null;
            if (transformedText.getText().length() > 0) {
                String plainText = transformedText.getText();
                long selection = this.selection;
                int marker = PackedRange.MARKER;
                int emojiFollowingBoundary = SharedHelpers2.getEmojiFollowingBoundary((int) (selection & 4294967295L), plainText);
                if (emojiFollowingBoundary != -1) {
                    setSelection(emojiFollowingBoundary, emojiFollowingBoundary);
                }
            }
        }
    }

    /**
     * Searches from the selection end. If the cursor already sits at that line end and not at the
     * text end, it steps one past and searches again, so repeated calls keep advancing. Example:
     * in "ab\ncd" with the end at 2, if findLineEnd(2) returns 2, the search reruns from 3.
     */
    public final void moveToParagraphEnd() {
        this.state.value = null;
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformedText;
        String plainText = transformedText.getText();
        if (plainText.length() > 0) {
            int lineEnd = DeeplinkAndMetadataUtils.findLineEnd(PackedRange.endOf(this.selection), plainText);
            if (lineEnd == PackedRange.endOf(this.selection) && lineEnd != plainText.length()) {
                lineEnd++;
                lineEnd = DeeplinkAndMetadataUtils.findLineEnd(lineEnd, plainText);
            }
            setSelection(lineEnd, lineEnd);
        }
    }

    /**
     * A null getLineEnd, which happens when there is no layout, leaves the selection unchanged.
     */
    public final void moveToLineEnd() {
        this.state.value = null;
        if (this.transformedText.getText().length() > 0) {
            Integer lineEnd = getLineEnd();
            if (lineEnd != null) {
                int value = lineEnd.intValue();
                setSelection(value, value);
            }
        }
    }

    /**
     * A null getLineStart, which happens when there is no layout, leaves the selection unchanged.
     */
    public final void moveToLineStart() {
        this.state.value = null;
        if (this.transformedText.getText().length() > 0) {
            Integer lineStart = getLineStart();
            if (lineStart != null) {
                int value = lineStart.intValue();
                setSelection(value, value);
            }
        }
    }

    /**
     * Mirror of moveToParagraphEnd from the selection start. If the cursor already sits at that
     * line start and not at 0, it steps back one before searching again, so repeated calls keep
     * moving back.
     */
    public final void moveToParagraphStart() {
        this.state.value = null;
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformedText;
        String plainText = transformedText.getText();
        if (plainText.length() > 0) {
            int lineStart = DeeplinkAndMetadataUtils.findLineStart(PackedRange.startOf(this.selection), plainText);
            if (lineStart == PackedRange.startOf(this.selection) && lineStart != 0) {
                lineStart--;
                lineStart = DeeplinkAndMetadataUtils.findLineStart(lineStart, plainText);
            }
            setSelection(lineStart, lineStart);
        }
    }

    /**
     * Collapses the selection to the boundary before its end. A -1 result leaves the selection
     * unchanged.
     */
    public final void moveToPreviousChar() {
        this.state.value = null;
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformedText;
        if (transformedText.getText().length() > 0) {
            String plainText = transformedText.getText();
            long selection = this.selection;
            int marker = PackedRange.MARKER;
            int emojiPrecedingBoundary = SharedHelpers2.getEmojiPrecedingBoundary((int) (selection & 4294967295L), plainText);
            if (emojiPrecedingBoundary != -1) {
                setSelection(emojiPrecedingBoundary, emojiPrecedingBoundary);
            }
        }
    }

    /**
     * Mirror of moveLeft: in LTR text it steps to the following boundary, and in RTL text it calls
     * moveToPreviousChar.
     */
    public final void moveRight() {
        NullableFloatHolder state = this.state;
        state.value = null;
        androidx.compose.ui.text.AnnotatedString transformedText = this.transformedText;
        if (transformedText.getText().length() > 0) {
            if (isLtr()) {
                state.value = null;
                if (transformedText.getText().length() > 0) {
                    String plainText = transformedText.getText();
                    long selection = this.selection;
                    int marker = PackedRange.MARKER;
                    int emojiFollowingBoundary = SharedHelpers2.getEmojiFollowingBoundary((int) (selection & 4294967295L), plainText);
                    if (emojiFollowingBoundary != -1) {
                        setSelection(emojiFollowingBoundary, emojiFollowingBoundary);
                        return;
                    }
                }
            } else {
                moveToPreviousChar();
            }
        }
    }

    /**
     * Keeps the start of initialSelection as the anchor and the current end as the moving edge, so
     * the range spans from where navigation began to the cursor. Empty text leaves the selection
     * unchanged.
     */
    public final void selectFromAnchor() {
        if (this.transformedText.getText().length() > 0) {
            int marker = PackedRange.MARKER;
            this.selection = TextRangeKt.TextRange((int) (this.initialSelection >> 32), (int) (this.selection & 4294967295L));
        }
    }

    public final void setSelection(int start, int end) {
        this.selection = TextRangeKt.TextRange(start, end);
    }

    /**
     * Uses the selection end, the edge that moves, converted through reverse before the layout is
     * queried.
     */
    public final int getCursorIndex() {
        long selection = this.selection;
        int marker = PackedRange.MARKER;
        return this.offsetMapping.reverse((int) (selection & 4294967295L));
    }

    /**
     * Uses the selection start; getLineEnd uses the end. The layout result goes back through
     * apply, and no layout gives null.
     */
    public final Integer getLineStart() {
        Integer result;
        ModifierState layout = this.layoutResult;
        if (layout != null) {
            int start = PackedRange.startOf(this.selection);
            IntTransform offsetMapping = this.offsetMapping;
            int offset = offsetMapping.reverse(start);
            result = Integer.valueOf(offsetMapping.apply(layout.getLineStart(layout.textLayout.d(offset))));
        } else {
            result = null;
        }
        return result;
    }

    /**
     * The result is textLayout.c(..., true) for the value textLayout.d gives on the reversed end,
     * mapped through apply.
     */
    public final Integer getLineEnd() {
        Integer result;
        ModifierState layout = this.layoutResult;
        if (layout != null) {
            androidx.compose.ui.text.MultiParagraph textLayout = layout.textLayout;
            int end = PackedRange.endOf(this.selection);
            IntTransform intTransform = this.offsetMapping;
            result = Integer.valueOf(intTransform.apply(textLayout.c(textLayout.d(intTransform.reverse(end)), true)));
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Walks right from the cursor until a boundary end is greater than the offset, then returns it
     * mapped through apply. The stop check uses annotatedText's length while the clamp uses
     * transformedText's. Example: at offset 2, if the boundary of index 2 ends at 2, the offset
     * becomes 3 and the loop repeats. An offset at or past the length returns the length unmapped.
     */
    public final Integer getNextWordEnd() {
        ModifierState layout = this.layoutResult;
        if (layout != null) {
            int offset = getCursorIndex();
            while (true) {
                androidx.compose.ui.text.AnnotatedString text = this.annotatedText;
                int result;
                if (offset >= text.getText().length()) {
                    result = text.getText().length();
                } else {
                    int lastIndex = this.transformedText.getText().length() - 1;
                    if (offset <= lastIndex) {
                        lastIndex = offset;
                    }
                    long boundary = layout.getWordBoundary(lastIndex);
                    int marker = PackedRange.MARKER;
                    // The boundary end is taken from the low 32 bits.
                    int wordEnd = (int) (boundary & 4294967295L);
                    if (wordEnd <= offset) {
                        offset++;
                        continue;
                    }
                    result = this.offsetMapping.apply(wordEnd);
                }
                return result;
            }
        }
        return null;
    }
}
