/*
 * Lazily computes the local selection offset for a word-level selection adjustment. It takes the
 * word range around the start offset, clamps both ends of that range to the current line, and
 * returns whichever boundary should become the new selection offset.
 */
package unnamed;

import androidx.compose.foundation.text.selection.CrossStatus;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class SelectionOffsetCalculator implements Function0 {
    public final androidx.compose.foundation.text.selection.b $this_getLocalSelectionOffset;
    public final int $startOffset;
    public final int $endOffset;
    public final androidx.compose.foundation.text.selection.j $selection;
    public final Lazy $layoutLazy;

    public SelectionOffsetCalculator(androidx.compose.foundation.text.selection.b bVar, int i, int i2,
            androidx.compose.foundation.text.selection.j jVar, Lazy lazy) {
        this.$this_getLocalSelectionOffset = bVar;
        this.$startOffset = i;
        this.$endOffset = i2;
        this.$selection = jVar;
        this.$layoutLazy = lazy;
    }

    @Override
    public final Object invoke() {
        // This is the current line index, computed lazily so it is only resolved when the offset
        // is actually needed.
        int intValue = ((Number) this.$layoutLazy.getValue()).intValue();
        boolean reversed = this.$selection.a;
        // Below, whether the selection is reversed is combined with whether it is crossed (XOR) to
        // decide which word boundary is preferred.
        boolean z = this.$selection.a() == CrossStatus.CROSSED;
        long j = this.$this_getLocalSelectionOffset.d.offsetForPosition(this.$startOffset);
        ModifierState modifierState = this.$this_getLocalSelectionOffset.d;
        // The packed range holds the word start in the high 32 bits and the word end in the low 32
        // bits.
        int i4 = (int) (j >> 32);
        androidx.compose.ui.text.MultiParagraph gVar = modifierState.textLayout;
        int d = gVar.d(i4);
        // i5 bounds the line index: an index at or past it falls back to line i5 - 1.
        int i5 = gVar.f;
        // Clamp the start of the word range to the current line.
        if (d != intValue) {
            if (intValue >= i5) {
                i4 = modifierState.offsetOfLine(i5 - 1);
            } else {
                i4 = modifierState.offsetOfLine(intValue);
            }
        }
        int i6 = (int) (j & 4294967295L);
        // Clamp the end of the word range to the current line.
        if (gVar.d(i6) != intValue) {
            androidx.compose.ui.text.MultiParagraph gVar2 = modifierState.textLayout;
            if (intValue >= i5) {
                i6 = gVar2.c(i5 - 1, false);
            } else {
                i6 = gVar2.c(intValue, false);
            }
        }
        int i7 = this.$endOffset;
        // If one boundary already equals the end offset, the other boundary is returned, so the
        // result never coincides with the end offset.
        if (i4 == i7) {
            return this.$this_getLocalSelectionOffset.a(i6);
        }
        if (i6 == i7) {
            return this.$this_getLocalSelectionOffset.a(i4);
        }
        // Otherwise, with reversed XOR crossed false, the end is chosen when the start offset is
        // at or after the word start. Example: for a word from 4 to 9 and a start offset of 6, 6
        // >= 4 holds, so 9 is returned.
        return this.$this_getLocalSelectionOffset.a((reversed ^ z ? this.$startOffset > i6 : this.$startOffset >= i4) ? i6 : i4);
    }
}
