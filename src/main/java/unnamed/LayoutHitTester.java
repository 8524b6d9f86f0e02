/*
 * Hit-tests a rectangle against one line of an Android text Layout and returns the character
 * offset where a matching text segment begins or ends, or -1. It first fills an array with two
 * horizontal boundaries for every character of the line, then splits the line into bidi runs and
 * visits them in forward or reverse order. In each run that overlaps the rectangle it
 * binary-searches the character nearest the rectangle's edge. It then asks the mapper for the
 * segment around that character and walks segment by segment until the caseDispatch predicate
 * accepts a segment's box.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import java.text.Bidi;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public final class LayoutHitTester {
    /**
     * Reads the slot that IndexMath.offsetIndex picks for the offset relative to lineStart, with 2
     * and 1 as its last arguments. The callers below use it as the counterpart of the even (offset
     * - start) * 2 slot.
     */
    public static final float getCharOffsetPosition(int charOffset, int lineStart, float[] array) {
        return array[IndexMath.offsetIndex(charOffset, lineStart, 2, 1)];
    }

    // Walks the bidi runs of the line and returns the first segment boundary whose bounds match the rect, or -1.
    public static final int findCharOffsetInRect(LayoutSource source, Layout layout
            , ParagraphBidiCache bidiCache, int line, RectF rectF, CoordinateMapper mapper
            , CaseDispatchFunction3 caseDispatch, boolean charAtXEnd) {

        int top = layout.getLineTop(line);
        int bottom = layout.getLineBottom(line);
        int start = layout.getLineStart(line);
        int end = layout.getLineEnd(line);
        // An empty line has no characters to hit, so the method falls through to -1.
        if (start != end) {
            // Two floats per character: the fill loop writes the i-th character's pair to slots 2i
            // and 2i + 1, so a 5-character line needs 10 slots.
            int size = (end - start) * 2;
            float[] charsBoxes = new float[size];
            Layout originalLayout = source.layout;
            int start1 = originalLayout.getLineStart(line);
            int end1 = source.getLineEnd(line);
            // The line end from source can differ from the layout's, so the array must still hold
            // every character the fill loop visits, otherwise this fails with the given message.
            if (size < (end1 - start1) * 2) {
                Failures.throwIllegalArgument("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 2");
            }

            LayoutCursor layoutCursor = new LayoutCursor(source);
            boolean isLTR;
            // Direction 1 is Layout.DIR_LEFT_TO_RIGHT, and any other value treats the paragraph as
            // right-to-left.
            if (originalLayout.getParagraphDirection(line) == 1) {
                isLTR = true;
            } else {
                isLTR = false;
            }

            int resultIndex = 0;
            for (; start1 < end1; ++start1) {
                boolean isRtl = originalLayout.isRtlCharAt(start1);
                float fetchEnd;
                float fetchStart;

                // The last computeOffset flag is true exactly when the character's direction
                // matches the paragraph's. For RTL characters the even slot gets the position
                // computed at start1 + 1, and for LTR characters the position at start1.
                if (isLTR && !isRtl) {
                    fetchStart = layoutCursor.computeOffset(start1, false, false, true);
                    fetchEnd = layoutCursor.computeOffset(start1 + 1, true, true, true);
                } else if (isLTR && isRtl) {
                    fetchEnd = layoutCursor.computeOffset(start1, false, false, false);
                    fetchStart = layoutCursor.computeOffset(start1 + 1, true, true, false);
                } else if (isRtl) {
                    fetchEnd = layoutCursor.computeOffset(start1, false, false, true);
                    fetchStart = layoutCursor.computeOffset(start1 + 1, true, true, true);
                } else {
                    fetchStart = layoutCursor.computeOffset(start1, false, false, false);
                    fetchEnd = layoutCursor.computeOffset(start1 + 1, true, true, false);
                }

                charsBoxes[resultIndex] = fetchStart;
                charsBoxes[resultIndex + 1] = fetchEnd;

                resultIndex += 2;
            }

            Layout rangeLayout = bidiCache.layout;
            int rangeLineStart = rangeLayout.getLineStart(line);
            int rangeLineEnd = rangeLayout.getLineEnd(line);
            // The runs come from the bidiCache's layout, while the boxes came from source, and
            // both are read for the same line index.
            int paragraphIndex = bidiCache.findParagraphIndex(rangeLineStart, false);
            int paragraphStart = bidiCache.getParagraphStart(paragraphIndex);
            Bidi paragraphBidi = bidiCache.createParagraphBidi(paragraphIndex);
            Bidi lineBidi;
            ParagraphBidiCache.BidiRun[] runs;

            // Bidi works on paragraph-relative offsets, so the line is cut relative to
            // paragraphStart, and the line-relative run offsets are turned back into absolute text
            // offsets by adding rangeLineStart.
            if (paragraphBidi != null && (lineBidi = paragraphBidi.createLineBidi(rangeLineStart - paragraphStart, rangeLineEnd - paragraphStart)) != null) {
                int runCount = lineBidi.getRunCount();
                runs = new ParagraphBidiCache.BidiRun[runCount];
                for (int j = 0; j < runCount; ++j) {
                    // Odd embedding levels are right-to-left, so level % 2 == 1 marks an RTL run.
                    runs[j] = new ParagraphBidiCache.BidiRun(
                            lineBidi.getRunStart(j) + rangeLineStart,
                            lineBidi.getRunLimit(j) + rangeLineStart, lineBidi.getRunLevel(j) % 2 == 1);
                }
            } else {
                // Without bidi information the whole line becomes one run, and that run takes its
                // direction from the line's first character.
                runs = new ParagraphBidiCache.BidiRun[] {
                        new ParagraphBidiCache.BidiRun(
                                rangeLineStart, rangeLineEnd,
                                rangeLayout.isRtlCharAt(rangeLineStart))
                };
            }

            IntProgression runsProgression;
            // When charAtXEnd is set, runs are visited first to last, otherwise last to first, and
            // the first run that yields a match decides the result.
            if (charAtXEnd) {
                runsProgression = new IntRange(0, runs.length - 1);
            } else {
                runsProgression = IntProgression.Companion.fromClosedRange(runs.length - 1, 0, -1);
            }

            int first = runsProgression.getFirst();
            int last = runsProgression.getLast();
            int step = runsProgression.getStep();
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    ParagraphBidiCache.BidiRun r = runs[first];
                    boolean isRtlRun = r.isRtl;
                    int runStart = r.start;
                    int runEnd = r.end;
                    float runStartOffset;
                    float runEndOffset;

                    // An RTL run takes runStartOffset from its last character's even slot and
                    // runEndOffset from its first character. An LTR run uses its first and last
                    // characters the other way round.
                    if (isRtlRun) {
                        runStartOffset = charsBoxes[(runEnd - 1 - start) * 2];
                    } else {
                        runStartOffset = charsBoxes[(runStart - start) * 2];
                    }

                    if (isRtlRun) {
                        runEndOffset = getCharOffsetPosition(runStart, start, charsBoxes);
                    } else {
                        runEndOffset = getCharOffsetPosition(runEnd - 1, start, charsBoxes);
                    }

                    float left = rectF.left;
                    int result;
                    found: {
                        if (charAtXEnd) {
                            // A run is searched only if its span overlaps the rectangle
                            // horizontally, otherwise result stays -1 for it.
                            if (runEndOffset >= left) {
                                float right = rectF.right;
                                if (runStartOffset <= right) {
                                    int charIndex;
                                    // If the rectangle already reaches past the run's leading
                                    // side, the run's first character is the starting point and no
                                    // search is needed.
                                    if (!isRtlRun && left <= runStartOffset || isRtlRun && right >= runEndOffset) {
                                        charIndex = runStart;
                                    } else {
                                        int high = runEnd;
                                        int low = runStart;
                                        // low stays on a character whose bound has not passed the
                                        // rectangle's left edge (right edge for RTL), and high
                                        // stays on one that has. LTR example: run 10..20 with even
                                        // slots at x = 0, 10, 20 and so on, and rect.left 35. The
                                        // mids go 15, 12, 13, 14 and leave low at 13, the
                                        // character whose slot reads 30.
                                        while (high - low > 1) {
                                            int mid = (high + low) / 2;
                                            float charBound = charsBoxes[(mid - start) * 2];
                                            if (!isRtlRun && charBound > rectF.left || isRtlRun && charBound < rectF.right) {
                                                high = mid;
                                            } else {
                                                low = mid;
                                            }
                                        }
                                        charIndex = isRtlRun ? high : low;
                                    }

                                    // toLocalIndex gives the segment end for the found character
                                    // and toZeroBased gives its start. A -1 leaves result at -1
                                    // for this run.
                                    int segmentEnd = mapper.toLocalIndex(charIndex);
                                    if (segmentEnd != -1) {
                                        int segmentStart = mapper.toZeroBased(segmentEnd);
                                        // A segment that starts at or past the run end lies
                                        // outside the run. Otherwise it is clipped so that the box
                                        // reads stay within this run's slots.
                                        if (segmentStart < runEnd) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            // Candidate boxes span the full line height from top
                                            // to bottom, so only their horizontal bounds change
                                            // per segment.
                                            RectF newRectF = new RectF(0.0F, top, 0.0F, bottom);

                                            while (true) {
                                                newRectF.left = isRtlRun
                                                        ? charsBoxes[(segmentEnd - 1 - start) * 2]
                                                        : charsBoxes[(segmentStart - start) * 2];
                                                newRectF.right = isRtlRun
                                                        ? getCharOffsetPosition(segmentStart, start, charsBoxes)
                                                        : getCharOffsetPosition(segmentEnd - 1, start, charsBoxes);

                                                // caseDispatch decides whether the segment's box
                                                // matches rectF, and the first match returns the
                                                // segment start.
                                                if ((Boolean) caseDispatch.invoke(newRectF, rectF)) {
                                                    result = segmentStart;
                                                    break found;
                                                }

                                                // Otherwise toRowIndex moves on to the next segment,
                                                // and the walk stops at -1 or once a segment starts
                                                // at or beyond the run end.
                                                segmentStart = mapper.toRowIndex(segmentStart);
                                                if (segmentStart == -1 || segmentStart >= runEnd) {
                                                    break;
                                                }

                                                segmentEnd = mapper.toLocalIndex(segmentStart);
                                                if (segmentEnd > runEnd) {
                                                    segmentEnd = runEnd;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no segment of this run matched.
                            result = -1;
                        } else {
                            if (runEndOffset >= left) {
                                float right = rectF.right;
                                if (runStartOffset <= right) {
                                    int charIndex;
                                    // Mirror of the branch above. It looks for the last character
                                    // inside the rectangle by searching on the right edge (left
                                    // for RTL), walks segments backward and returns a segment end.
                                    if (!isRtlRun && right >= runEndOffset || isRtlRun && left <= runStartOffset) {
                                        charIndex = runEnd - 1;
                                    } else {
                                        int high2 = runEnd;
                                        int low2 = runStart;
                                        while (high2 - low2 > 1) {
                                            int mid = (high2 + low2) / 2;
                                            float charBound = charsBoxes[(mid - start) * 2];
                                            if (!isRtlRun && charBound > rectF.right || isRtlRun && charBound < rectF.left) {
                                                high2 = mid;
                                            } else {
                                                low2 = mid;
                                            }
                                        }
                                        charIndex = isRtlRun ? high2 : low2;
                                    }

                                    // toZeroBased is applied to the boundary just after the found
                                    // character, and toLocalIndex then gives that segment's end.
                                    int segmentStart = mapper.toZeroBased(charIndex + 1);
                                    if (segmentStart != -1) {
                                        int segmentEnd = mapper.toLocalIndex(segmentStart);
                                        // The segment must end after the run start to overlap the
                                        // run, and it is then clipped to the run.
                                        if (segmentEnd > runStart) {
                                            if (segmentStart < runStart) {
                                                segmentStart = runStart;
                                            }
                                            if (segmentEnd > runEnd) {
                                                segmentEnd = runEnd;
                                            }
                                            RectF newRectF = new RectF(0.0F, top, 0.0F, bottom);

                                            while (true) {
                                                newRectF.left = isRtlRun
                                                        ? charsBoxes[(segmentEnd - 1 - start) * 2]
                                                        : charsBoxes[(segmentStart - start) * 2];
                                                newRectF.right = isRtlRun
                                                        ? getCharOffsetPosition(segmentStart, start, charsBoxes)
                                                        : getCharOffsetPosition(segmentEnd - 1, start, charsBoxes);

                                                if ((Boolean) caseDispatch.invoke(newRectF, rectF)) {
                                                    // Walking backward, a match reports the segment end
                                                    // rather than its start.
                                                    result = segmentEnd;
                                                    break found;
                                                }

                                                // toColumnIndex steps to the previous segment end,
                                                // and the walk stops at -1 or at or before the run
                                                // start.
                                                segmentEnd = mapper.toColumnIndex(segmentEnd);
                                                if (segmentEnd == -1 || segmentEnd <= runStart) {
                                                    break;
                                                }

                                                segmentStart = mapper.toZeroBased(segmentEnd);
                                                if (segmentStart < runStart) {
                                                    segmentStart = runStart;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            result = -1;
                        }
                    }

                    // A match in this run ends the search. Otherwise the next run in scan order is
                    // tried until the last one has been checked.
                    if (result >= 0) {
                        return result;
                    }
                    if (first == last) {
                        return -1;
                    }
                    first += step;
                }
            }
        }

        return -1;
    }
}
