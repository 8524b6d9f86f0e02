/*
 * Keeps a growable int buffer of fixed-size records in data, with size counting the slots in use,
 * and sorts three-int records in place by first value, then second. The call method reads the same
 * field as an IntFutureFactory and passes size to it. The no-argument constructor leaves data
 * unset for that role, while the append, sort and swap methods need the int[] made by the other
 * constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class TripleSortTask implements FutureCallable {
    public int size;
    public Object data;

    public TripleSortTask(int capacity) {
        this.data = new int[capacity];
    }

    public TripleSortTask() {
    }

    /**
     * Stores first and second shifted by offset, then offset itself. The buffer doubles once end
     * reaches its length, e.g. length 6 with size 3 grows to 12.
     */
    public final void appendTriple(int first, int second, int offset) {
        int start = this.size;
        Object obj = this.data;
        int end = start + 3;
        if (end >= ((int[]) obj).length) {
            obj = Arrays.copyOf((int[]) obj, ((int[]) obj).length * 2);
            this.data = obj;
        }
        ((int[]) obj)[start] = first + offset;
        ((int[]) obj)[start + 1] = second + offset;
        ((int[]) obj)[start + 2] = offset;
        this.size = end;
    }

    public final void appendQuad(int first, int second, int third, int fourth) {
        int start = this.size;
        int[] values = (int[]) this.data;
        int end = start + 4;
        if (end >= values.length) {
            values = Arrays.copyOf(values, values.length * 2);
            this.data = values;
        }
        values[start] = first;
        values[start + 1] = second;
        values[start + 2] = third;
        values[start + 3] = fourth;
        this.size = end;
    }

    /**
     * Quicksort with Lomuto partitioning. from and to are the start indices of the first and last
     * triple, and the triple at to is the pivot; a whole buffer is covered by from 0 and to size
     * minus 3.
     */
    public final void sortRange(int from, int to) {
        if (from < to) {
            int loI = from - 3;
            for (int i = from; i < to; i += 3) {
                if (((int[]) this.data)[i] < ((int[]) this.data)[to] || (((int[]) this.data)[i] == ((int[]) this.data)[to] && ((int[]) this.data)[i + 1] <= ((int[]) this.data)[to + 1])) {
                    loI += 3;
                    swapTriples(loI, i);
                }
            }
            // loI ends at the last triple not above the pivot, so the pivot lands just after it,
            // and both recursive calls leave it out.
            swapTriples(loI + 3, to);
            sortRange(from, loI);
            sortRange(loI + 6, to);
        }
    }

    @Override // unnamed.FutureCallable
    public final ListenableFuture call() {
        return ((IntFutureFactory) this.data).create(this.size);
    }

    public final void swapTriples(int a, int b) {
        int[] values = (int[]) this.data;
        int first = values[a];
        values[a] = values[b];
        values[b] = first;
        int secondA = a + 1;
        int secondB = b + 1;
        int second = values[secondA];
        values[secondA] = values[secondB];
        values[secondB] = second;
        int thirdA = a + 2;
        int thirdB = b + 2;
        int third = values[thirdA];
        values[thirdA] = values[thirdB];
        values[thirdB] = third;
    }
}
