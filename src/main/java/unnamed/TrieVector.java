/*
 * Persistent list of more than 32 elements, stored as a 32-way trie of full leaves plus a tail
 * array: root holds the first tailOffset() elements and tail the last 1 to 32. Insertion,
 * replacement, appending and removal copy only the arrays they alter and return a new list.
 * Shifting elements inside the root ripples one carried element per leaf through
 * TaskResumeListener.target, and tails move into or out of the root through pushNewRoot and
 * sliceTrie.
 */
package unnamed;

import java.util.Arrays;
import java.util.ListIterator;

public final class TrieVector<E> extends PersistentListBase<E> {
    /**
     * Top trie node; with shift 0 it is itself one leaf, and unused slots are null.
     */
    public final Object[] root;
    /**
     * Last 1 to 32 elements; the updates here leave slots past the tail size null.
     */
    public final Object[] tail;
    public final int size;
    /**
     * Five per level above the leaves: 0 means root is a leaf, 5 means root points at leaves.
     */
    public final int shift;

    public TrieVector(final Object[] root, final Object[] tail, final int size, final int shift) {
        this.root = root;
        this.tail = tail;
        this.size = size;
        this.shift = shift;
        // A size of 32 or less is reported through ErrorReporter.fail with the actual count.
        if (!(this.size() > 32)) {
            final StringBuilder sb = new StringBuilder();
            sb.append("Trie-based persistent vector should have at least 33 elements, got ");
            sb.append(this.size());
            ErrorReporter.fail(sb.toString());
        }
        final int length = tail.length;
    }

    /**
     * Inserts element at index in the subtree under node and returns the copied subtree; since
     * every leaf is full, the entry pushed off the last affected leaf is left in the listener's
     * target.
     */
    public static Object[] insertNode(final Object[] node, final int shift, final int index, final Object element, final TaskResumeListener taskResumeListener) {
        final int segment = FileUtils.segmentIndex(index, shift);
        if (shift == 0) {
            Object[] leaf;
            // At slot 0 every slot gets rewritten, so a fresh array replaces the copy.
            if (segment == 0) {
                leaf = new Object[32];
            }
            else {
                leaf = Arrays.copyOf(node, 32);
            }
            // Moves the entries from segment onward one slot right; the old slot-31 entry no
            // longer fits.
            ArrayUtils.copyRangeObjects(segment + 1, segment, 31, node, leaf);
            // The element pushed out of this full leaf carries over to the next one.
            taskResumeListener.target = node[31];
            leaf[segment] = element;
            return leaf;
        }
        final Object[] copy = Arrays.copyOf(node, 32);
        final int childShift = shift - 5;
        final Object child = node[segment];
        child.getClass();
        copy[segment] = insertNode((Object[])child, childShift, index, element, taskResumeListener);
        int position = segment;
        // Each filled sibling to the right then takes the carried entry as its first element and
        // passes its own last one on, until an empty slot or the node's end.
        while (true) {
            final int next = position + 1;
            if (next >= 32 || copy[next] == null) {
                break;
            }
            final Object sibling = node[next];
            sibling.getClass();
            copy[next] = insertNode((Object[])sibling, childShift, 0, taskResumeListener.target, taskResumeListener);
            position = next;
        }
        return copy;
    }

    /**
     * Detaches the leaf holding index, the trie's last element, into the listener's target and
     * returns the copied path with that leaf cleared.
     */
    public static Object[] removeLastLeaf(final Object[] node, final int shift, final int index, final TaskResumeListener taskResumeListener) {
        final int segment = FileUtils.segmentIndex(index, shift);
        Object[] child;
        if (shift == 5) {
            taskResumeListener.target = node[segment];
            child = null;
        }
        else {
            final Object next = node[segment];
            next.getClass();
            child = removeLastLeaf((Object[])next, shift - 5, index, taskResumeListener);
        }
        // Slot 0 holding the last element means this node held nothing else, so null tells the
        // parent to clear its slot too.
        if (child == null && segment == 0) {
            return null;
        }
        final Object[] copy = Arrays.copyOf(node, 32);
        copy[segment] = child;
        return copy;
    }

    /**
     * Copies each node on the path to index and stores element in the copied leaf; other subtrees
     * stay shared.
     */
    public static Object[] setInPath(final Object element, final int shift, final Object[] node, final int index) {
        final int segment = FileUtils.segmentIndex(index, shift);
        final Object[] copy = Arrays.copyOf(node, 32);
        if (shift == 0) {
            copy[segment] = element;
            return copy;
        }
        final Object child = copy[segment];
        child.getClass();
        copy[segment] = setInPath(element, shift - 5, (Object[])child, index);
        return copy;
    }

    @Override
    public final int size() {
        return this.size;
    }

    /**
     * Inserts element before index, moving later elements right; index equal to size appends.
     */
    @Override
    public final PersistentListBase replaceAt(final int index, final E element) {
        final int size = this.size;
        ComposeChecks.checkPositionIndex(index, size);
        if (index == size) {
            return this.appendItem(element);
        }
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        if (index >= tailOffset) {
            return this.insertIntoTail(index - tailOffset, element, root);
        }
        // Root insertion pushes the last root element out; it becomes the first tail element, and
        // insertIntoTail handles a tail that then overflows.
        final TaskResumeListener taskResumeListener = new TaskResumeListener((Object) null);
        final Object[] newRoot = insertNode(root, this.shift, index, element, taskResumeListener);
        return this.insertIntoTail(0, taskResumeListener.target, newRoot);
    }

    @Override
    public final PersistentListBase appendItem(final E element) {
        final int tailOffset = this.tailOffset();
        final int size = this.size;
        final int tailSize = size - tailOffset;
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        if (tailSize < 32) {
            final Object[] copy = Arrays.copyOf(tail, 32);
            copy[tailSize] = element;
            return new TrieVector<>(root, copy, size + 1, this.shift);
        }
        final Object[] newTail = new Object[32];
        newTail[0] = element;
        return this.pushNewRoot(root, tail, newTail);
    }

    @Override
    public final TrieVectorBuilder builder() {
        final Object[] tail = this.tail;
        final int shift = this.shift;
        final Object[] root = this.root;
        return new TrieVectorBuilder<>(this, root, tail, shift);
    }

    @Override
    public final PersistentListBase withFilter(final DispatchFunction8 predicate) {
        final Object[] tail = this.tail;
        final int shift = this.shift;
        final Object[] root = this.root;
        final TrieVectorBuilder builder = new TrieVectorBuilder<>(this, root, tail, shift);
        builder.removeWhere(predicate);
        return builder.build();
    }

    @Override
    public final E get(final int index) {
        ComposeChecks.checkElementIndex(index, this.size());
        Object[] array;
        if (this.tailOffset() <= index) {
            array = this.tail;
        }
        else {
            array = this.root;
            for (int level = this.shift; level > 0; level -= 5) {
                final Object child = array[FileUtils.segmentIndex(index, level)];
                child.getClass();
                array = (Object[])child;
            }
        }
        return (E)array[index & 0x1F];
    }

    @Override
    public final PersistentListBase removeAt(final int index) {
        ComposeChecks.checkElementIndex(index, this.size);
        final int tailOffset = this.tailOffset();
        final int shift = this.shift;
        final Object[] root = this.root;
        if (index >= tailOffset) {
            return this.sliceTrie(root, tailOffset, shift, index - tailOffset);
        }
        // Seeding the carry with tail[0] fills the vacated last root slot; sliceTrie then drops
        // that element from the tail at position 0.
        return this.sliceTrie(this.removeLeafPath(root, shift, index, new TaskResumeListener(this.tail[0])), tailOffset, shift, 0);
    }

    @Override
    public final PersistentListBase insertAt(final int index, final E element) {
        final int size = this.size;
        ComposeChecks.checkElementIndex(index, size);
        final int tailOffset = this.tailOffset();
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        final int shift = this.shift;
        if (tailOffset <= index) {
            final Object[] copy = Arrays.copyOf(tail, 32);
            copy[index & 0x1F] = element;
            return new TrieVector<>(root, copy, size, shift);
        }
        final Object[] newRoot = setInPath(element, shift, root, index);
        return new TrieVector<>(newRoot, tail, size, shift);
    }

    @Override
    public final ListIterator<E> listIterator(final int index) {
        ComposeChecks.checkPositionIndex(index, this.size);
        // Levels including leaves: shift 5 gives height 2.
        final int height = this.shift / 5 + 1;
        final int size = this.size;
        final Object[] root = this.root;
        final Object[] tail = this.tail;
        return new TrieVectorIterator<>(index, size, height, root, tail);
    }

    public final TrieVector insertIntoTail(final int index, final Object element, final Object[] root) {
        final int tailOffset = this.tailOffset();
        final int size = this.size;
        final int tailSize = size - tailOffset;
        final Object[] tail = this.tail;
        final Object[] copy = Arrays.copyOf(tail, 32);
        if (tailSize < 32) {
            ArrayUtils.copyRangeObjects(index + 1, index, tailSize, tail, copy);
            copy[index] = element;
            return new TrieVector<>(root, copy, size + 1, this.shift);
        }
        // A full tail spills its last entry into a fresh tail, and the rest, with element
        // inserted, becomes a root leaf; inserting at 5 moves old entries 5 to 30 up one slot and
        // starts the new tail with old entry 31.
        final Object last = tail[31];
        ArrayUtils.copyRangeObjects(index + 1, index, tailSize - 1, tail, copy);
        copy[index] = element;
        final Object[] newTail = new Object[32];
        newTail[0] = last;
        return this.pushNewRoot(root, copy, newTail);
    }

    /**
     * Adds the full tail as the last root leaf and installs newTail, adding a level when root is
     * full. At shift 5, size 1024 gives 1024 >> 5 = 32, not above 1 << 5 = 32, so the leaf fills
     * root slot 31; size 1056 gives 33, so the old root moves under a new one at shift 10.
     */
    public final TrieVector<E> pushNewRoot(final Object[] root, final Object[] fullTail, final Object[] newTail) {
        final int size = this.size;
        int shift = this.shift;
        if (size >> 5 > 1 << shift) {
            final Object[] newRoot = new Object[32];
            newRoot[0] = root;
            shift += 5;
            final Object[] attached = this.attachTail(shift, newRoot, fullTail);
            return new TrieVector<>(attached, newTail, size + 1, shift);
        }
        final Object[] attached = this.attachTail(shift, root, fullTail);
        return new TrieVector<>(attached, newTail, size + 1, shift);
    }

    /**
     * Walks from node along the path of the last index, size() - 1, copying each node or creating
     * an absent one, and stores tailNode at the level whose children are leaves.
     */
    public final Object[] attachTail(final int shift, final Object[] node, final Object[] tailNode) {
        final int segment = FileUtils.segmentIndex(this.size() - 1, shift);
        Object[] copy;
        if (node != null) {
            copy = Arrays.copyOf(node, 32);
        }
        else {
            copy = new Object[32];
        }
        if (shift == 5) {
            copy[segment] = tailNode;
            return copy;
        }
        copy[segment] = this.attachTail(shift - 5, (Object[])copy[segment], tailNode);
        return copy;
    }

    /**
     * Removes the entry at index from the subtree, moving later entries left; each leaf takes the
     * carried entry as its new last element and hands back its first or removed entry in the
     * listener's target.
     */
    public final Object[] removeLeafPath(final Object[] array, final int shift, final int index, final TaskResumeListener taskResumeListener) {
        final int segment = FileUtils.segmentIndex(index, shift);
        int last = 31;
        if (shift == 0) {
            Object[] leaf;
            if (segment == 0) {
                leaf = new Object[32];
            }
            else {
                leaf = Arrays.copyOf(array, 32);
            }
            ArrayUtils.copyRangeObjects(segment, segment + 1, 32, array, leaf);
            leaf[31] = taskResumeListener.target;
            taskResumeListener.target = array[segment];
            return leaf;
        }
        // A node with slot 31 empty is not full, so the walk starts from the child holding the
        // last root element.
        if (array[31] == null) {
            last = FileUtils.segmentIndex(this.tailOffset() - 1, shift);
        }
        final Object[] copy = Arrays.copyOf(array, 32);
        final int childShift = shift - 5;
        final int next = segment + 1;
        // Siblings go right to left so each one's first element is carried to the end of the one
        // before it, ending with the child holding index.
        if (next <= last) {
            while (true) {
                final Object sibling = copy[last];
                sibling.getClass();
                copy[last] = this.removeLeafPath((Object[])sibling, childShift, 0, taskResumeListener);
                if (last == next) {
                    break;
                }
                --last;
            }
        }
        final Object child = copy[segment];
        child.getClass();
        copy[segment] = this.removeLeafPath((Object[])child, childShift, index, taskResumeListener);
        return copy;
    }

    public final PersistentListBase sliceTrie(final Object[] root, final int rootSize, final int shift, final int index) {
        final int tailSize = this.size - rootSize;
        // A one-element tail would empty, so the last root leaf must become the new tail.
        if (tailSize == 1) {
            // A root that is a single leaf leaves exactly 32 elements, below this class's minimum,
            // so they go into an fdc instead.
            if (shift == 0) {
                final Object[] leaf = root.length == 33 ? Arrays.copyOf(root, 32) : root;
                return new fdc<>(leaf);
            }
            final TaskResumeListener taskResumeListener = new TaskResumeListener((Object) null);
            final Object[] newRoot = removeLastLeaf(root, shift, rootSize - 1, taskResumeListener);
            newRoot.getClass();
            final Object target = taskResumeListener.target;
            target.getClass();
            final Object[] newTail = (Object[])target;
            // An empty second slot means root has one child left, so that child becomes the root
            // one level lower.
            if (newRoot[1] == null) {
                final Object first = newRoot[0];
                first.getClass();
                return new TrieVector<>((Object[])first, newTail, rootSize, shift - 5);
            }
            return new TrieVector<>(newRoot, newTail, rootSize, shift);
        }
        final Object[] tail = this.tail;
        final Object[] copy = Arrays.copyOf(tail, 32);
        final int lastIndex = tailSize - 1;
        if (index < lastIndex) {
            ArrayUtils.copyRangeObjects(index, index + 1, tailSize, tail, copy);
        }
        copy[lastIndex] = null;
        return new TrieVector<>(root, copy, rootSize + tailSize - 1, shift);
    }

    /**
     * Index of the first tail element, size - 1 rounded down to a multiple of 32: sizes 33 and 64
     * give 32, size 65 gives 64.
     */
    public final int tailOffset() {
        return this.size - 1 & 0xFFFFFFE0;
    }
}
