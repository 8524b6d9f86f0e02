/*
 * Binary min-heap kept in an array, where each node records its own slot index and owning heap so
 * it can be removed from the middle in logarithmic time. add grows the array, starting at 4 and
 * doubling when full, then appends the node and sifts it up. removeAt moves the last node into the
 * hole and sifts it up or down as needed. swap is what moves nodes during sifting, and it keeps
 * each moved node's stored index in step with the array.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/** Binary min-heap whose nodes track their own position. */
@SuppressWarnings("unchecked")
public class PriorityHeap<T extends HeapNode & Comparable<? super T>> {
    /**
     * Size reads and writes go through this updater on the volatile field.
     */
    public static final AtomicIntegerFieldUpdater sizeUpdater = AtomicIntegerFieldUpdater.newUpdater(PriorityHeap.class, "_size$volatile");
    public T[] queue;
    private volatile int _size$volatile;

    /**
     * Precondition: index is a live slot. After the decrement, size equals the slot of the last
     * node, which finalizeRemoval detaches and clears.
     */
    public final T removeAt(int index) {
        int parent;

        T[] heapCopy = this.queue;
        heapCopy.getClass();

        sizeUpdater.set(this, sizeUpdater.get(this) - 1);
        // Removing the last slot needs no reordering. Otherwise the last node is swapped into the
        // hole; for example, removing index 1 from a heap of size 5 swaps slots 1 and 4.
        if (index < sizeUpdater.get(this)) {
            swap(index, sizeUpdater.get(this));

            // A moved node smaller than its parent can only need to rise, so sifting down is
            // skipped in that case.
            parent = (index - 1) / 2;
            if (index > 0) {
                T node = heapCopy[index];
                node.getClass();
                T parentNode = heapCopy[parent];
                parentNode.getClass();
                if (node.compareTo(parentNode) < 0) {
                    swap(index, parent);
                    siftUp(parent);
                    return finalizeRemoval(heapCopy);
                }
            }

            // sift down
            while (true) {
                // For index i the right child is 2i + 2 and the left child 2i + 1; index 1 has
                // children 3 and 4.
                int child = index * 2 + 2;
                final int leftChildIndex = child - 1;
                if (leftChildIndex >= sizeUpdater.get(this)) break;

                T[] current = this.queue;
                current.getClass();

                if (child < sizeUpdater.get(this)) {
                    T childR = current[child];
                    childR.getClass();
                    T childL = current[leftChildIndex];
                    childL.getClass();
                    // When the children tie, the left child is chosen.
                    if (childR.compareTo(childL) >= 0) {
                        child = leftChildIndex;
                    }
                } else {
                    child = leftChildIndex;
                }

                T i = current[index];
                i.getClass();
                T j = current[child];
                j.getClass();
                // Sifting stops once the node is no larger than its smaller child.
                if (i.compareTo(j) <= 0) break;
                swap(index, child);
                index = child;
            }
        }

        return finalizeRemoval(heapCopy);
    }

    /**
     * The removed node now sits in the old last slot, at index size. It is detached by clearing
     * its heap and setting index -1, and the slot is nulled.
     */
    private T finalizeRemoval(T[] a) {
        T node = a[sizeUpdater.get(this)];
        node.getClass();
        node.setHeap(null);
        node.setIndex(-1);
        a[sizeUpdater.get(this)] = null;
        return node;
    }

    public final void siftUp(int index) {
        int parent;

        while (index > 0) {
            T[] nodes = this.queue;
            nodes.getClass();

            parent = (index - 1) / 2;
            T parentNode = nodes[parent];
            parentNode.getClass();

            T node = nodes[index];
            node.getClass();

            // Equal keys stop the climb, so a new node does not pass a parent with an equal key.
            if (parentNode.compareTo(node) <= 0) break;

            swap(index, parent);
            index = parent;
        }
    }

    public final void swap(final int a, final int b) {
        final T[] nodes = this.queue;
        nodes.getClass();

        T second = nodes[b];
        second.getClass();
        T first = nodes[a];
        first.getClass();

        nodes[a] = second;
        nodes[b] = first;
        second.setIndex(a);
        first.setIndex(b);
    }


    public final void add(TaskLoop.ScheduledTask task) {
        // The cast requires this heap to be a TaskLoop.TaskQueue; any other subclass fails here
        // with ClassCastException.
        task.setHeap((TaskLoop.TaskQueue) this);

        HeapNode[] heapCopy = this.queue;

        if (heapCopy == null) {
            heapCopy = new HeapNode[4];
            this.queue = (T[]) heapCopy;
        } else if (sizeUpdater.get(this) >= heapCopy.length) {
            // A full array doubles, for example from 4 slots to 8.
            heapCopy = Arrays.copyOf(heapCopy, sizeUpdater.get(this) * 2);
            this.queue = (T[]) heapCopy;
        }

        final int n = sizeUpdater.get(this);
        sizeUpdater.set(this, n + 1);

        heapCopy[n] = task;
        // The index is set directly here; siftUp then keeps it current through swap.
        task.heapIndex = n;

        siftUp(n);
    }
}
