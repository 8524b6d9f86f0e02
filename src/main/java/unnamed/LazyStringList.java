/*
 * Read-only list view over a LazyStringArrayList. Element reads return Strings from the delegate,
 * and iterators are wrapped in UnmodifiableStringIterator and ReadOnlyStringIterator. Raw access
 * exposes the delegate's underlyingElements directly or as an unmodifiable list. Changes to the
 * delegate show through this view, since it stores no elements of its own.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class LazyStringList extends AbstractList implements ProtoList3, RandomAccess {
    public final LazyStringArrayList delegate;

    public LazyStringList(LazyStringArrayList obj) {
        this.delegate = obj;
    }

    @Override
    public final void appendFrom(zzht zzht) {
        // Appending throws, and AbstractList's add and set throw by default, so this class offers
        // no way to change the list.
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object get(int index) {
        return (String) this.delegate.get(index);
    }

    @Override
    public final Iterator iterator() {
        UnmodifiableStringIterator iterator = new UnmodifiableStringIterator();
        iterator.source = this.delegate.iterator();
        return iterator;
    }

    @Override
    public final ListIterator listIterator(int index) {
        ReadOnlyStringIterator iterator = new ReadOnlyStringIterator();
        iterator.source = this.delegate.listIterator(index);
        return iterator;
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }

    @Override
    public final Object getRaw(int index) {
        // Reads underlyingElements directly rather than through the delegate's get, returning the
        // element as stored.
        return this.delegate.underlyingElements.get(index);
    }

    @Override
    public final List<?> getRawList() {
        // The wrapper blocks writes through the returned list but stays a live view of the
        // delegate's storage.
        return Collections.unmodifiableList(this.delegate.underlyingElements);
    }

    @Override
    public final ProtoList3 mutableCopy() {
        // Returns this same view, not a new list.
        return this;
    }
}
