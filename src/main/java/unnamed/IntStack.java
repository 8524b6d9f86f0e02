/*
 * Implements a stack of ints on an array that starts with 10 slots and doubles its length whenever
 * a push finds it full.
 */
package unnamed;

import java.util.Arrays;

public final class IntStack {
    public int[] items = new int[10];
    public int size;

    /**
     * Returns the top value without removing it, or i when the stack is empty.
     */
    public final int peekOr(int i) {
        int j = this.size - 1;
        return j >= 0 ? this.items[j] : i;
    }

    /**
     * Callers must ensure the stack is not empty before calling.
     */
    public final int pop() {
        return this.items[--this.size];
    }

    public final void push(int i) {
        int[] current = this.items;
        if (this.size >= current.length) {
            // The eleventh push grows the array from 10 to 20 slots.
            int[] copyOf = Arrays.copyOf(current, current.length * 2);
            this.items = copyOf;
            current = copyOf;
        }
        current[this.size++] = i;
    }
}
