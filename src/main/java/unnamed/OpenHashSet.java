package unnamed;

/**
 * Open-addressing hash set with linear probing, as CompositeDisposable2 uses it: the owner sizes
 * keys, mask and threshold itself right after creating it and probes keys directly (slot = mixed
 * hash & mask), so the fields stay visible. Empty slots hold null. The table doubles once size passes threshold
 * (75% of the capacity).
 */
public final class OpenHashSet<T> {

    public int mask;
    public int size;
    public int threshold;
    public Object[] keys;

    /** The same mixing as the owner's probe in CompositeDisposable2.remove. */
    static int mix(final int x) {
        final int h = x * -1640531527;
        return h ^ h >>> 16;
    }

    /** Returns false when an equal value is already present. */
    public boolean add(final T value) {
        Object[] a = this.keys;
        final int m = this.mask;
        int pos = mix(value.hashCode()) & m;
        Object curr = a[pos];
        if (curr != null) {
            if (curr.equals(value)) {
                return false;
            }
            while (true) {
                pos = pos + 1 & m;
                curr = a[pos];
                if (curr == null) {
                    break;
                }
                if (curr.equals(value)) {
                    return false;
                }
            }
        }
        a[pos] = value;
        if (++this.size >= this.threshold) {
            this.rehash();
        }
        return true;
    }

    /**
     * Clears the slot and moves later entries of the same probe run back, so that every remaining
     * entry is still reachable from its home slot without crossing an empty slot. The arguments come
     * in the owner's order: slot, mask, keys.
     */
    public boolean removeAt(int pos, final int m, final Object[] a) {
        this.size--;
        int last;
        int slot;
        Object curr;
        while (true) {
            last = pos;
            pos = last + 1 & m;
            while (true) {
                curr = a[pos];
                if (curr == null) {
                    a[last] = null;
                    return true;
                }
                slot = mix(curr.hashCode()) & m;
                if (last <= pos ? last >= slot || slot > pos : last >= slot && slot > pos) {
                    break;
                }
                pos = pos + 1 & m;
            }
            a[last] = curr;
        }
    }

    void rehash() {
        final Object[] a = this.keys;
        int i = a.length;
        final int newCap = i << 1;
        final int m = newCap - 1;
        final Object[] b = new Object[newCap];
        for (int j = this.size; j-- != 0; ) {
            while (a[--i] == null) { }
            int pos = mix(a[i].hashCode()) & m;
            if (b[pos] != null) {
                while (true) {
                    pos = pos + 1 & m;
                    if (b[pos] == null) {
                        break;
                    }
                }
            }
            b[pos] = a[i];
        }
        this.mask = m;
        this.threshold = (int)(newCap * 0.75f);
        this.keys = b;
    }
}
