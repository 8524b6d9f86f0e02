/*
 * Declares two searches and supplies a Default implementation in Companion. search walks the
 * sample offsets from the start and keeps the last one of the leading run at or before the
 * interval start. It wraps that offset in a one-element IntList3, or returns the shared empty
 * list. computeScrollDelta finds the visible item whose index equals startIndex and caps a scroll
 * amount by that item's packed size minus the current scroll.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.ranges.IntProgression;

public interface IntervalSearcher {

    IntList3 search(int begin, int end, IntList offsets);

    int computeScrollDelta(ArrayList visibleItems, int startIndex, int scroll, int scrollDelta, int scrollDirection);

    final class Companion {
        public static final IntervalSearcher Default = new IntervalSearcher() {

            /**
             * Finds the last sample start offset that is not after the beginning of the interval.
             *
             * @param beginTime beginning of search interval
             * @param endTime end of search interval
             * @param sampleStartOffsets list of sample start offsets
             * @return a list holding that offset, or an empty list if none could be found
             */
            @Override
            public final IntList3 search(final int beginTime, final int endTime, final IntList sampleStartOffsets) {
                // An inverted interval (end before begin) or an empty offset list gives the empty
                // result without scanning; an interval of zero length is still searched.
                if (!(endTime - beginTime >= 0 && sampleStartOffsets.size != 0))
                    return IntListFactory.EMPTY;
                IntProgression indices = kotlin.ranges.RangesKt.until(0, sampleStartOffsets.size);
                int index = indices.c;
                int last = indices.d;
                int offset = -1;
                if (index <= last) {
                    // The scan stops at the first offset greater than beginTime, so the result is
                    // the largest offset not after it only when offsets ascend. For example, [0,
                    // 100, 250] with beginTime 120 records 0, then 100, stops at 250 and returns
                    // [100].
                    for (; sampleStartOffsets.get(index) <= beginTime; index++) {
                        offset = sampleStartOffsets.get(index);
                        if (index == last) {
                            break;
                        }
                    }
                }
                // -1 marks that no offset qualified, as when the first offset already exceeds
                // beginTime.
                if (offset == -1) {
                    return IntListFactory.EMPTY;
                } else {
                    IntList3 intList = IntListFactory.EMPTY;
                    IntList3 result = new IntList3(1);
                    result.add(offset);
                    return result;
                }
            }

            @Override
            public final int computeScrollDelta(ArrayList visibleItems, int startIndex, int scroll, int scrollDelta, int scrollDirection) {
                int size = visibleItems.size();
                int index = 0;
                Object found;
                while (true) {
                    if (index >= size) {
                        found = null;
                        break;
                    }
                    found = visibleItems.get(index);
                    // Items other than the one at startIndex are skipped.
                    if (((Indexed) found).getIndex() != startIndex) {
                        index++;
                        continue;
                    }
                    break;
                }
                Indexed visibleFirstItem = (Indexed) found;
                int startSize;
                if (visibleFirstItem != null) {
                    long bounds = visibleFirstItem.getBoundsPacked(0);
                    // The packed long holds two ints: the low 32 bits are taken for horizontal
                    // items and the high 32 bits otherwise.
                    startSize = (int) (visibleFirstItem.isHorizontal() ? bounds & 0xffffffffL : bounds >> 32);
                } else {
                    // Integer.MIN_VALUE marks that no visible item has index startIndex, so only
                    // the direction-based cap applies below.
                    startSize = Integer.MIN_VALUE;
                }
                int maxSize;
                if (scrollDelta == Integer.MIN_VALUE) {
                    maxSize = -scrollDirection;
                } else {
                    // A scrollDelta of Integer.MIN_VALUE means no delta was given; otherwise the
                    // larger of it and -scrollDirection is kept. For example, direction 10 and
                    // delta -3 give -3.
                    maxSize = Math.max(-scrollDirection, scrollDelta);
                }
                if (startSize != Integer.MIN_VALUE) {
                    // Continuing that example, startSize 50 and scroll 20 return min(-3, 30) = -3,
                    // while startSize 5 returns -15.
                    return Math.min(maxSize, startSize - scroll);
                }
                return maxSize;
            }
        };
    }
}
