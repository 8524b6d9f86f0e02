/*
 * Read-only list iterator over a zzbk, moving a cursor between 0 and the size read at
 * construction; add and set always throw UnsupportedOperationException.
 */
package unnamed;

import com.google.android.gms.internal.maps.zzbk;

import java.util.ListIterator;

public final class ListBackedIterator
    extends AbstractListIterator
    implements ListIterator {

  public ListBackedIterator(zzbk list, int index) {
    super(1);
    int size = list.size();
    // An index equal to size is allowed and places the cursor at the end, where hasNext is false.
    if (index < 0 || index > size) {
      Checks.throwIndexError(PositionMessages.describeBadIndex(index, size, "index"));
      throw null;
    }

    // The size is read only once, so later changes to the list's length are not seen by hasNext.
    this.size = size;
    this.cursor = index;
    this.list = list;
  }

  public final Object getItem(int n) {
    return this.list.get(n);
  }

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
      // Post-increment returns the element at the old cursor, so next followed by previous returns
      // the same element.
      int n = this.cursor++;
      return this.getItem(n);
    } else {
      IterationErrors.throwNoSuchElement();
      return null;
    }
  }

  @Override
  public final int nextIndex() {
    return this.cursor;
  }

  @Override
  public final Object previous() {
    if (this.hasPrevious()) {
      this.cursor -= 1;
      return this.getItem(this.cursor);
    } else {
      IterationErrors.throwNoSuchElement();
      return null;
    }
  }

  @Override
  public final int previousIndex() {
    // At the start this returns -1, as the ListIterator contract requires.
    return this.cursor - 1;
  }

  @Override
  @Deprecated
  public final void set(Object o) {
    throw new UnsupportedOperationException();
  }

  public final int size;

  public int cursor;

  public final zzbk list;
}
