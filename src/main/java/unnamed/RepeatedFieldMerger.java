/*
 * Merges and freezes list-valued fields of messages that are read and written by raw offset
 * through UnsafeAccess. mergeList first makes sure the target field holds a list that can take the
 * source elements, replacing empty, unmodifiable or lazy-string lists with sized ones, then
 * appends the source and stores the result. makeImmutableList swaps a field's list for a read-only
 * form or freezes it in place. In both methods offset must address a List field of the given
 * object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMerger extends FieldMerger {
    /**
     * Runtime class of Collections.unmodifiableList, used to recognise lists already wrapped as
     * unmodifiable.
     */
    public static final Class<?> unmodifiableListClass = Collections.unmodifiableList(Collections.EMPTY_LIST).getClass();

    @Override // unnamed.FieldMerger
    public final void mergeList(Object object, long offset, Object other) {
        List list = (List)UnsafeAccess.getObject(offset, other);
        int size = list.size();
        List mutableListAt = (List) UnsafeAccess.getObject(offset, object);
        // An empty target is replaced by a new list sized for the source, and the kind of list
        // follows the target's type.
        if (mutableListAt.isEmpty()) {
            if (mutableListAt instanceof ProtoList3) {
                mutableListAt = new LazyStringArrayList(size);
            } else if (!(mutableListAt instanceof MutableList) || !(mutableListAt instanceof ImmutableList2)) {
                mutableListAt = new ArrayList(size);
            } else {
                mutableListAt = ((ImmutableList2)mutableListAt).withCapacity(size);
            }
            UnsafeAccess.putObject(object, offset, mutableListAt);
        } else if (unmodifiableListClass.isAssignableFrom(mutableListAt.getClass())) {
            ArrayList arrayList = new ArrayList(mutableListAt.size() + size);
            arrayList.addAll(mutableListAt);
            UnsafeAccess.putObject(object, offset, arrayList);
            mutableListAt = arrayList;
        } else if (!(mutableListAt instanceof LazyStringList)) {
            if ((mutableListAt instanceof MutableList) && (mutableListAt instanceof ImmutableList2)) {
                ImmutableList2 immutableList2 = (ImmutableList2)mutableListAt;
                // withCapacity is called only when isImmutable() returns false; otherwise the
                // existing list stays in the field.
                if (!immutableList2.isImmutable()) {
                    mutableListAt = immutableList2.withCapacity(mutableListAt.size() + size);
                    UnsafeAccess.putObject(object, offset, mutableListAt);
                }
            }
        } else {
            // The copy is sized from the delegate's size plus the incoming count.
            LazyStringArrayList lazyStringArrayList = new LazyStringArrayList(((LazyStringList)mutableListAt).delegate.size() + size);
            lazyStringArrayList.addAll(mutableListAt);
            UnsafeAccess.putObject(object, offset, lazyStringArrayList);
            mutableListAt = lazyStringArrayList;
        }
        size = mutableListAt.size();
        int size2 = list.size();
        // Elements are appended only when both lists are non-empty.
        if (size > 0 && size2 > 0) {
            mutableListAt.addAll(list);
        }
        // If the target is empty, the source list object itself is stored. For example, an empty
        // target and a source of [a, b] gives a new empty ArrayList of capacity 2, nothing is
        // appended, and both messages end up holding the same [a, b] list.
        Object merged = size > 0 ? mutableListAt : list;
        UnsafeAccess.putObject(object, offset, merged);
    }

    /**
     * Stores a mutableCopy for ProtoList3, leaves unmodifiable wrappers alone, handles MutableList
     * and ImmutableList2 lists in place, and wraps any other list.
     */
    @Override // unnamed.FieldMerger
    public final void makeImmutableList(long offset, Object message) {
        List list;
        List current = (List)UnsafeAccess.getObject(offset, message);
        if (current instanceof ProtoList3) {
            list = ((ProtoList3)current).mutableCopy();
        } else {
            if (unmodifiableListClass.isAssignableFrom(current.getClass())) {
                return;
            }
            if ((current instanceof MutableList) && (current instanceof ImmutableList2)) {
                ImmutableList2 immutableList2 = (ImmutableList2)current;
                // makeImmutable is called only when isImmutable() returns true, and the field is
                // not reassigned in this branch.
                if (immutableList2.isImmutable()) {
                    immutableList2.makeImmutable();
                }
                return;
            }
            // Collections.unmodifiableList wraps without copying, so later changes to current
            // remain visible through the field.
            list = Collections.unmodifiableList(current);
        }
        UnsafeAccess.putObject(message, offset, list);
    }
}
