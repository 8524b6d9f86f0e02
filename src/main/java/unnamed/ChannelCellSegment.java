/*
 * A segment of cells for a kotlinx BufferedChannel. Each cell's element and state sit side by side
 * in one AtomicReferenceArray that is twice the segment size. processCell clears a cell. It spins
 * while the state is locked or busy, and it uses CAS to swap a waiter state for one of two
 * cancelled markers. It then nulls the element and calls afterCellProcessed, which for unshifted
 * indexes passes the cell's global position to the channel's e0 before onSlotCleaned. States that
 * are already terminal are left alone, and any unknown state is reported.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferedChannel;

public final class ChannelCellSegment<E> extends CellSegmentBase<ChannelCellSegment<E>> {
    public final BufferedChannel<E> channel;
    // Each cell takes two slots: the element at index * 2 and its state at index * 2 + 1.
    public final AtomicReferenceArray cells;

    public ChannelCellSegment(long segmentId, ChannelCellSegment<E> previous, BufferedChannel<E> bufferedChannel, int initialCount) {
        super(segmentId, previous, initialCount);
        this.channel = bufferedChannel;
        this.cells = new AtomicReferenceArray<>(ChannelSymbols.segmentSize * 2);
    }

    @Override
    public final int segmentSize() {
        return ChannelSymbols.segmentSize;
    }

    @Override
    public final void processCell(int index, CoroutineContext coroutineContext) {
        int segmentSize = ChannelSymbols.segmentSize;
        boolean shifted;
        // An index at or past the segment size marks the shifted case and is folded back. With a
        // segment size of 32, index 35 becomes cell 3 with shifted true, whose element slot is 6.
        if (index >= segmentSize) {
            shifted = true;
        } else {
            shifted = false;
        }
        if (shifted) {
            index -= segmentSize;
        }
        int elementSlot = index * 2;
        this.cells.get(elementSlot);
        while (true) {
            Object cellState = getCellState(index);
            boolean isListener = cellState instanceof ItemListener2;
            BufferedChannel<E> bufferedChannel = this.channel;
            if (!isListener && !(cellState instanceof WaiterEventBox)) {
                // A cell that is already cancelled only has its element cleared. It gets no CAS
                // and no afterCellProcessed call.
                if (cellState != ChannelSymbols.cancelledShifted && cellState != ChannelSymbols.cancelledPlain) {
                    // Locked and busy states are transient, so the loop rereads the state until it
                    // changes.
                    if (cellState == ChannelSymbols.lockedState || cellState == ChannelSymbols.busyState) {
                        continue;
                    }
                    // Finished, buffered and closed cells need no work. Any other state is
                    // reported as unexpected, and the cell is left untouched.
                    if (cellState != ChannelSymbols.finishedState && cellState != ChannelSymbols.bufferedState && cellState != ChannelSymbols.closedState) {
                        ContextChain.reportUnexpected(cellState, "unexpected state: ");
                        return;
                    }
                } else {
                    setCell(index, null);
                    if (shifted) {
                        bufferedChannel.getClass();
                        return;
                    }
                }
            } else {
                // If the CAS loses a race, the loop rereads the state and classifies it again.
                // Only the winning thread clears the element and notifies.
                if (!compareAndSetCell(index, cellState, shifted ? ChannelSymbols.cancelledShifted : ChannelSymbols.cancelledPlain)) {
                    continue;
                }
                setCell(index, null);
                // The channel is notified only for unshifted indexes. onSlotCleaned runs in both
                // cases.
                afterCellProcessed(index, !shifted);
                if (shifted) {
                    bufferedChannel.getClass();
                }
            }
            return;
        }
    }

    /**
     * The CAS is retried while the state slot still holds expected. The method returns false only
     * once the slot holds something else.
     */
    public final boolean compareAndSetCell(int index, Object expected, Object update) {
        do {
            AtomicReferenceArray atomicReferenceArray = this.cells;
            if (!atomicReferenceArray.compareAndSet((index * 2) + 1, expected, update)) {
                if (atomicReferenceArray.get((index * 2) + 1) != expected) {
                    return false;
                }
            } else {
                return true;
            }
        } while (true);
    }

    public final Object getCellState(int index) {
        return this.cells.get((index * 2) + 1);
    }

    public final void afterCellProcessed(int index, boolean notifyChannel) {
        if (notifyChannel) {
            BufferedChannel<E> bufferedChannel = this.channel;
            bufferedChannel.getClass();
            long size = ChannelSymbols.segmentSize;
            // The global cell index is the segment id times the segment size plus the local index.
            // Segment 2, size 32 and cell 3 give 67.
            bufferedChannel.e0(id * size + index);
        }
        onSlotCleaned();
    }

    public final void setCell(int index, Object obj) {
        this.cells.set(index * 2, obj);
    }

    public final void setCellState(int index, Object obj) {
        this.cells.set((index * 2) + 1, obj);
    }
}
