/*
 * A synchronized boolean flag: tryMark sets it only if it is clear, consume clears it only if it
 * is set, and each returns whether it changed the state.
 */
package unnamed;

public final class OneShotFlag {
    public boolean marked;

    public final synchronized boolean isMarked() {
        return this.marked;
    }

    public final synchronized boolean tryMark() {
        if (this.marked) {
            return false;
        }
        this.marked = true;
        return true;
    }

    public final synchronized boolean consume() {
        if (!this.marked) {
            return false;
        }
        this.marked = false;
        return true;
    }
}
