/*
 * Walks a zzee by index as a read-only ListIterator, fixing its size at construction and keeping a
 * cursor that sits between elements. next reads at the cursor and then advances, previous steps
 * back and then reads, and add and set always throw.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzee;

import java.util.ListIterator;

public final class IndexedListIterator<E extends Object> extends ReadOnlyIteratorBase<Object> implements ListIterator<Object> {
	public final int size;
	public int cursor;
	public final zzee<E> source;

	public IndexedListIterator(zzee<E> source, int cursor) {
		int size0 = source.size();
		// Cursor may equal size, which places the iterator past the last element; any value
		// outside 0 to size goes to Checks.throwIndexOutOfBounds.
		if (cursor < 0 || cursor > size0) {
			Checks.throwIndexOutOfBounds(CommonUtilsKt.indexErrorMessage(cursor, size0, "index"));
			throw null;
		} else {
			// Size is captured once, so hasNext never sees a later change in the source's size.
			this.size = size0;
			this.cursor = cursor;
			this.source = source;
		}
	}

	public final E elementAt(int index) {
		return source.get(index);
	}

	/**
 * Throws {@link UnsupportedOperationException}.
 *
 * @deprecated Unsupported operation.
 */
	@Override
	@Deprecated
	public final void add(Object o) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final boolean hasNext() {
    return this.cursor < this.size;
	}

	@Override
	public final boolean hasPrevious() {
    return this.cursor > 0;
	}

	@Override
	public final Object next() {
    if (this.hasNext()) {
      return this.elementAt(this.cursor++);
    } else {
      MiscAdapter.throwNoSuchElement();
      return null;
    }
	}

	@Override
	public final int nextIndex() {
		return cursor;
	}

	@Override
	public final Object previous() {
    if (this.hasPrevious()) {
      // Pre-decrement: with cursor 2, previous returns element 1 and leaves cursor at 1, so
      // previousIndex then reports 0.
      return this.elementAt(--this.cursor);
    } else {
      MiscAdapter.throwNoSuchElement();
      return null;
    }
	}

	@Override
	public final int previousIndex() {
		return cursor - 1;
	}

	/**
 * Throws {@link UnsupportedOperationException}.
 *
 * @deprecated Unsupported operation.
 */
	@Override
	@Deprecated
	public final void set(Object ob) {
		throw new UnsupportedOperationException();
	}
}
