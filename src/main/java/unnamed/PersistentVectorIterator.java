/*
 * Iterates in both directions over a trie of Object arrays whose leaves hold 32 elements, keeping
 * path as the chain of nodes from the root in path[0] down to the leaf that holds index. Each step
 * calls alignPath, which refills only the lowest levels whose index segments, counted from the
 * bottom, equal 0 after a step forward or 31 after a step back. When index reaches size, atTrieEnd
 * is set and path stays on the last element's leaf, so the next previous() only clears the flag
 * and reads from that leaf.
 */
package unnamed;

public final class PersistentVectorIterator<E> extends IndexedListIterator<E> {
    public boolean atTrieEnd;
    public int depth;
    public Object[] path;

    public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        // One slot per level; depth must be at least 1, since path[0] is written next.
        this.path = new Object[depth];
        this.atTrieEnd = index == size;
        path[0] = root;
        // At the end the path is built for index - 1; for example, index = size = 40 builds it for
        // 39, the element that previous() returns first.
        int effectiveIndex = index - (atTrieEnd ? 1 : 0);
        fillPath(effectiveIndex, 1);
    }

    @Override
    public E next() {
        if (!hasNext()) {
            MiscAdapter.throwNoSuchElement();
            return null;
        }
        E element = currentElement();
        int nextIndex = index + 1;
        index = nextIndex;

        if (nextIndex != size) {
            alignPath(0);
        } else {
            atTrieEnd = true;
        }
        return element;
    }

    @Override
    public E previous() {
        if (!hasPrevious()) {
            MiscAdapter.throwNoSuchElement();
            return null;
        }

        index--;

        if (atTrieEnd) {
            atTrieEnd = false;
            return currentElement();
        }

        alignPath(31);
        return currentElement();
    }

    // The last level of the path is a leaf of 32 elements; the low five bits pick the slot.
    public final E currentElement() {
        int slot = index & 31;
        Object[] leaf;
        Object firstElement = path[depth - 1];
        leaf = (Object[]) firstElement;
        return (E) leaf[slot];
    }

    public final void fillPath(int index, int startLevel) {
        // shift starts at (depth - startLevel) * 5 and falls by 5 per level; for example, depth 3
        // filled from level 1 reads with shifts 10 and then 5.
        int shift = (depth - startLevel) * 5;
        for (int level = startLevel; level < depth; level++) {
            Object[] objArr = path;
            Object parent = objArr[level - 1];
            int childIndex = FileUtils.indexSegment(index, shift);
            Object child = ((Object[]) parent)[childIndex];
            objArr[level] = child;
            shift -= 5;
        }
    }

    // Refills the levels whose segment of the current index equals pathIndex.
    public final void alignPath(int pathIndex) {

        int shift = 0;
        while (FileUtils.indexSegment(index, shift) == pathIndex) {
            shift += 5;
        }

        if (shift > 0) {
            // Each matching segment adds one refilled level from the bottom: shift 5 gives
            // startLevel depth - 2 and refills only the leaf level, and shift 10 refills the last
            // two levels.
            int startLevel = depth - 1 - (shift / 5);
            fillPath(index, startLevel + 1);
        }
    }
}
