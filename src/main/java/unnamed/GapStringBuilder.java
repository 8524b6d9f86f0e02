/*
 * Holds editable text as a base string plus at most one gap buffer covering a window of it, so
 * that a run of replacements near one place edits a small char array instead of rebuilding the
 * string. The window is str's range [gapStart, gapEnd); the buffer's content before and after its
 * own gap replaces those chars, and length and toString combine the two that way. An edit outside
 * the window flattens everything back into str and opens a new window around that edit.
 */
package unnamed;

public final class GapStringBuilder {
    public String str;
    public CharSlice buffer;
    /**
     * Bounds in str of the window the buffer replaces, not the buffer's own gap; both are set to
     * -1 when the buffer is dropped.
     */
    public int gapStart;
    public int gapEnd;

    public final int length() {
        CharSlice charSlice = this.buffer;
        String str = this.str;
        if (charSlice == null) {
            return str.length();
        }
        int remaining = str.length() - (this.gapEnd - this.gapStart);
        // Example: a 1000-char str with a 138-char window, whose buffer has capacity 255 and a gap
        // of 124, gives 1000 - 138 + 131 = 993.
        return charSlice.capacity - charSlice.gapLength() + remaining;
    }

    public final void replace(int start, int end, String text) {
        if (start > end) {
            ErrorReporter.raise("start index must be less than or equal to end index: " + start + " > " + end);
        }
        if (start < 0) {
            ErrorReporter.raise("start must be non-negative, but was " + start);
        }
        CharSlice charSlice = this.buffer;
        if (charSlice == null) {
            // first edit: copy up to 64 chars around the edited region into a new gap buffer
            int capacity = Math.max(255, text.length() + 128);
            // capacity is at least 255 and at least 128 more than the inserted text, leaving a gap
            // for further edits.
            char[] chars = new char[capacity];
            // Near the ends of str fewer than 64 chars are taken, none when start is 0 or end is
            // the length.
            int prefixCount = Math.min(start, 64);
            int suffixCount = Math.min(this.str.length() - end, 64);
            int prefixStart = start - prefixCount;
            this.str.getChars(prefixStart, start, chars, 0);
            int suffixStart = capacity - suffixCount;
            int suffixEnd = suffixCount + end;
            this.str.getChars(end, suffixEnd, chars, suffixStart);
            text.getChars(0, text.length(), chars, prefixCount);
            int newGapStart = text.length() + prefixCount;
            CharSlice newSlice = new CharSlice();
            newSlice.capacity = capacity;
            newSlice.buffer = chars;
            newSlice.gapStart = newGapStart;
            newSlice.gapEnd = suffixStart;
            this.buffer = newSlice;
            // Example: str of 1000 chars, replace(500, 510, "abc"): chars 436..499 go to slots
            // 0..63, "abc" to 64..66, chars 510..573 to 191..254; the gap is 67..190 and the
            // window is str[436, 574).
            this.gapStart = prefixStart;
            this.gapEnd = suffixEnd;
            return;
        }
        // Positions relative to the window; the edit is done in place only if it lies wholly
        // inside the buffer's content, whose length is capacity minus gap length.
        int offset = this.gapStart;
        int start2 = start - offset;
        int end2 = end - offset;
        if (start2 >= 0 && end2 <= charSlice.capacity - charSlice.gapLength()) {
            // Net chars added; negative for deletions, which never resize.
            int growth = text.length() - (end2 - start2);
            if (growth > charSlice.gapLength()) {
                int requiredAdd = growth - charSlice.gapLength();
                int currentCapacity = charSlice.capacity;
                // Doubles until the added room covers the shortfall: capacity 255, gap 124 and
                // growth 200 need 76 more, so one doubling to 510 suffices.
                do {
                    currentCapacity *= 2;
                } while (currentCapacity - charSlice.capacity < requiredAdd);
                char[] newChars = new char[currentCapacity];
                kotlin.collections.ArraysKt.copyInto(charSlice.buffer, newChars, 0, 0, charSlice.gapStart);
                int oldCapacity = charSlice.capacity;
                int oldGapEnd = charSlice.gapEnd;
                int suffixLength = oldCapacity - oldGapEnd;
                int newGapEnd = currentCapacity - suffixLength;
                // Content after the old gap goes to the end of the new array, so the extra room
                // joins the gap.
                kotlin.collections.ArraysKt.copyInto(charSlice.buffer, newChars, newGapEnd, oldGapEnd, suffixLength + oldGapEnd);
                charSlice.buffer = newChars;
                charSlice.capacity = currentCapacity;
                charSlice.gapEnd = newGapEnd;
            }
            int sliceGapStart = charSlice.gapStart;
            // Edit wholly before the gap: chars between the edit's end and the gap move to just
            // before gapEnd, and the gap then begins at start2, swallowing the replaced chars.
            if (start2 < sliceGapStart && end2 <= sliceGapStart) {
                int shift = sliceGapStart - end2;
                char[] arr = charSlice.buffer;
                kotlin.collections.ArraysKt.copyInto(arr, arr, charSlice.gapEnd - shift, end2, sliceGapStart);
                charSlice.gapStart = start2;
                charSlice.gapEnd -= shift;
            } else if (start2 < sliceGapStart && end2 >= sliceGapStart) {
                // Edit straddling the gap start: logical end2 lies gapLength further on
                // physically, so the gap widens over the replaced chars without moving any.
                charSlice.gapEnd = charSlice.gapLength() + end2;
                charSlice.gapStart = start2;
            } else {
                // Edit at or after the gap: logical positions shift by the gap length; chars
                // between gapEnd and the edit start move down to gapStart, and the gap then ends
                // where the replaced range ends.
                int lStart = charSlice.gapLength() + start2;
                int lEnd = charSlice.gapLength() + end2;
                int sliceGapEnd = charSlice.gapEnd;
                char[] arr = charSlice.buffer;
                kotlin.collections.ArraysKt.copyInto(arr, arr, charSlice.gapStart, sliceGapEnd, lStart);
                charSlice.gapStart += lStart - sliceGapEnd;
                charSlice.gapEnd = lEnd;
            }
            char[] arr = charSlice.buffer;
            int insertAt = charSlice.gapStart;
            // The gap now sits exactly over the replaced range; the new text fills its front and
            // gapStart moves past it.
            text.getChars(0, text.length(), arr, insertAt);
            int currentGapStart = charSlice.gapStart;
            charSlice.gapStart = text.length() + currentGapStart;
            return;
        }
        // the edit falls outside the buffered region: flatten and start over
        this.str = toString();
        this.buffer = null;
        this.gapStart = -1;
        this.gapEnd = -1;
        // With buffer null, the recursive call takes the first-edit branch, so it recurses at most
        // once.
        replace(start, end, text);
    }

    @Override
    public final String toString() {
        CharSlice charSlice = this.buffer;
        String str = this.str;
        if (charSlice == null) {
            return str;
        }
        // Joins str before the window, the buffer's content before and after its gap, then str
        // after the window.
        StringBuilder builder = new StringBuilder().append(str, 0, this.gapStart).append(charSlice.buffer, 0, charSlice.gapStart);
        char[] arr = charSlice.buffer;
        int sliceGapEnd = charSlice.gapEnd;
        StringBuilder builder1 = builder.append(arr, sliceGapEnd, charSlice.capacity - sliceGapEnd);
        String str1 = this.str;
        return builder1.append(str1, this.gapEnd, str1.length()).toString();
    }
}
