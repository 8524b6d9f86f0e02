/*
 * Writes slot values for groups in a SlotTable, where each group's entry at groups[index + 5]
 * packs a slot offset and a size. Writes first fill the current group's open range. When that
 * range is full, insertSlot calls computeSize to commit the cursor as the group's size, then grows
 * or allocates the range and writes the value. updateGap and seekGroup then reload the cursors.
 * seekGroup aims the cursors at a group's stored range, or at the shared gap when the entry is -1.
 */
package unnamed;

import kotlin.UInt;

public final class SlotWriter {
    public final SlotTable table;
    public final androidx.compose.runtime.composer.linkbuffer.a buffer;
    /**
     * Group whose slots insertSlot writes; -1 means none, and computeSize then reports 0.
     */
    public int currentGroup;
    public int gapGroup;
    /**
     * gapStart to gapEnd is this writer's copy of the free gap, and gapCursor shows how far new
     * groups have used it.
     */
    public int gapStart;
    public int gapEnd;
    public Object[] data;
    public int gapCursor;
    /**
     * dataStart to dataEnd is the range open for the current group, and dataCursor is the next
     * write position.
     */
    public int dataStart;
    public int dataCursor;
    public int dataEnd;
    public int parentGroup;
    /**
     * True when the current group had no stored range and writes into the gap.
     */
    public boolean isNewGroup;
    public final IntStack groupStack;
    public final IntStack parentStack;

    public SlotWriter(SlotTable table) {
        this.buffer = new androidx.compose.runtime.composer.linkbuffer.a(table, 1);
        // The table written is the one held in the buffer's d field.
        SlotTable target = buffer.d;
        this.table = target;

        currentGroup = -1;
        groupStack = new IntStack();

        int anchor = buffer.c;
        int parent = -1;
        if (anchor != -1) {
            // Follow the chain of groups to its last non-negative entry
            int[] groups = target.groups;
            while (anchor >= 0) {
                parent = anchor;
                anchor = groups[anchor + 1];
            }
        }
        parentGroup = parent;
        parentStack = new IntStack();
        data = target.slots;
    }

    public final void insertSlot(Object value) {
        int dc = dataCursor;
        // Fast path: room is left in the open range, so the value is stored and the cursor
        // advanced.
        if (dc < dataEnd) {
            Object[] d = data;
            dataCursor = dc + 1;
            d[dc] = value;
            return;
        }

        int groupIdx = currentGroup;
        // Commits the slots written so far as the group's size; the new value goes at index
        // written.
        int written = computeSize(groupIdx);

        int gapS = gapStart;
        int gapE = gapEnd;

        SlotTable tbl = table;
        int flagsOff = 5;
        // A locally held gap is handed back. If it still ends where the table's gap ends, the
        // table's gap start moves to the cursor; then the local gap is cleared.
        if (gapS != gapE) {
            int cursorPos = gapCursor;
            if (gapE == tbl.gapEnd) {
                tbl.gapStart = cursorPos;
            }
            gapStart = 0;
            gapCursor = 0;
            gapEnd = 0;
        }

        int[] groupArr = tbl.groups;
        int idxOff = groupIdx + flagsOff;
        int current = groupArr[idxOff];

        if (current == -1) {
            // A group without a range gets written + 1 slots: the committed ones plus this value.
            int alloc = tbl.allocate(written + 1);
            groupArr[idxOff] = alloc;
            current = alloc;
        } else {
            // Upper bits hold the slot offset, the low 4 bits the size minus one
            int raw = current >> 4;
            // Low bits of 15 give a header of 16 and act as an escape, so the real size is read
            // from the pool. Example: entry 0x53 gives offset 5 and size 4.
            int header = (current & 15) + 1;
            if (header > 15) {
                header = tbl.pool().readSize(raw);
            }
            // A full range, with written at or past its size, is relocated to one of written + 1
            // slots.
            if (written >= header) {
                int alloc = tbl.relocate(groupIdx, header, written + 1);
                current = alloc;
            }
        }

        Object[] arr = tbl.slots;
        // Offset plus committed count: offset 5 with 4 committed slots writes at index 9.
        int globalIdx = written + (current >> 4);
        arr[globalIdx] = value;

        data = arr;
        // Reloads the gap and cursors so the next write sees the updated range.
        updateGap();
        seekGroup(groupIdx);
    }

    public final void updateGap() {
        SlotTable tbl = table;
        int start = tbl.gapStart;
        int end = tbl.gapEnd;
        // The writer takes over the table's gap: its start moves to its end so the table shows it
        // empty, and the old bounds become the local gap.
        tbl.gapStart = end;
        UInt.Companion u = UInt.Companion;
        // Packing the ints into a long and splitting it again yields start as low and end as high,
        // unchanged.
        long packed = ((long) start & 0xFFFFFFFFL) | (((long) end & 0xFFFFFFFFL) << 32);
        int low = (int) packed;
        int high = (int) (packed >>> 32);
        gapStart = low;
        gapCursor = low;
        gapEnd = high;
    }

    public final void seekGroup(int groupIdx) {
        SlotTable tbl = table;
        int raw = tbl.groups[groupIdx + 5];
        // A stored range leaves the cursor at its end, so insertSlot's fast path has no room until
        // the range grows.
        if (raw != -1) {
            int packed = raw >> 4;
            int header = (raw & 15) + 1;
            if (header > 15) {
                header = tbl.pool().readSize(packed);
            }
            dataStart = packed;
            dataCursor = packed + header;
            dataEnd = packed + header;
            isNewGroup = false;
        } else {
            // No range: the group writes at the gap cursor and may use the gap up to gapEnd.
            int g = gapCursor;
            dataCursor = g;
            dataStart = g;
            dataEnd = gapEnd;
            isNewGroup = true;
        }
    }

    public final int computeSize(int groupIdx) {
        if (groupIdx < 0) {
            return 0;
        }

        SlotTable tbl = table;
        int[] arr = tbl.groups;
        int curClean = dataCursor;
        int base = dataStart;

        if (curClean > base) {
            // A new group's slots were written into the gap, so the written span becomes its range
            // and the gap cursor moves past it.
            if (isNewGroup) {
                int sz = curClean - base;
                int packed = SlotPool.packSlotHeader(base, sz);
                // Sizes over 15 do not fit the header's 4 bits, so base and size are also given to
                // the pool.
                if (sz > 15) {
                    tbl.pool().releaseSlot(base, sz);
                }
                gapCursor = curClean;
                arr[groupIdx + 5] = packed;
                return sz;
            }

            int size = curClean - base;
            int older = dataEnd - base;
            // For an existing group, a smaller span shrinks the stored range through resize and a
            // larger one relocates it.
            if (older != size) {
                if (size == older) {
                    int stored = arr[groupIdx + 5];
                    return size;
                }
                if (size <= older) {
                    int resized = tbl.resize(arr[groupIdx + 5], older, size);
                    tbl.groups[groupIdx + 5] = resized;
                    return size;
                }
                tbl.relocate(groupIdx, older, size);
                return size;
            }
            return size;
        } else {
            // Nothing was written, so the entry is reset to -1, meaning no slots.
            arr[groupIdx + 5] = -1;
            return 0;
        }
    }
}
