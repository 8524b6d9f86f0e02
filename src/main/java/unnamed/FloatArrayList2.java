/*
 * Keeps a growable list of floats in a backing array, where size counts the used slots and every
 * slot from size on is spare capacity. Boxed Float objects enter through the List overrides and
 * are unboxed into the array. Every mutator first calls ensureMutable. Appending or inserting into
 * a full array grows it through CollectionHelpers.grownCapacity, while addAll from another
 * instance sizes the array to exactly the combined length.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class FloatArrayList2 extends AbstractProtoList implements RandomAccess {
  /**
   * A shared zero-length array, used as backing storage for empty lists.
   */
  public static final float[] EMPTY = new float[0];

  static {
    new FloatArrayList2(EMPTY, 0, false);
  }

  public float[] elements;

  public int size;

  public FloatArrayList2(float[] elements, int size, boolean isMutable) {
    super(isMutable);
    this.elements = elements;
    this.size = size;
  }

  @Override
  public boolean add(Object element) {
    appendFloat((Float) element);
    return true;
  }

  public FloatArrayList2() {
    this(EMPTY, 0, true);
  }

  @Override
  public void add(int index, Object element) {
    float value = (Float) element;
    ensureMutable();
    // Insert positions run from 0 to size inclusive, so index == size appends.
    if (index < 0 || index > size) {
      IndexErrors.throwOutOfBounds(TextUtil.concat("Index:", index, ", Size:", size));
      return;
    }

    if (size < elements.length) {
      // Shift everything over to make room
      System.arraycopy(elements, index, elements, index + 1, size - index);
    } else {
      // Grow the backing array
      int length = CollectionHelpers.grownCapacity(elements.length, 3, 2, 1, 10);
      float[] newArray = new float[length];

      // Copy the first part directly
      System.arraycopy(elements, 0, newArray, 0, index);

      // Copy the rest shifted over by one to make room
      System.arraycopy(elements, index, newArray, index + 1, size - index);
      elements = newArray;
    }

    elements[index] = value;
    size++;
    modCount++;
  }

  @Override
  public boolean addAll(Collection collection) {
    ensureMutable();

    Charset charset = ProtoInternal.DEFAULT_CHARSET;
    // Throws NullPointerException when collection is null. Collections of any other type go
    // through the superclass.
    collection.getClass();

    if (!(collection instanceof FloatArrayList2)) {
      return super.addAll(collection);
    }

    FloatArrayList2 list = (FloatArrayList2) collection;
    if (list.size == 0) {
      return false;
    }

    // The room left before size would pass Integer.MAX_VALUE; a list larger than this cannot be
    // added.
    int overflow = Integer.MAX_VALUE - size;
    if (overflow < list.size) {
      OverflowErrors.outOfMemory();
      return false;
    }

    int newSize = size + list.size;
    if (newSize > elements.length) {
      // Grows to exactly newSize: 3 used elements plus 4 added give a backing length of 7.
      elements = Arrays.copyOf(elements, newSize);
    }

    System.arraycopy(list.elements, 0, elements, size, list.size);
    size = newSize;
    modCount++;
    return true;
  }

  public void appendFloat(float element) {
    ensureMutable();

    if (size == elements.length) {
      // Grow the backing array
      int length = CollectionHelpers.grownCapacity(elements.length, 3, 2, 1, 10);
      float[] newArray = new float[length];

      System.arraycopy(elements, 0, newArray, 0, size);
      elements = newArray;
    }

    elements[size++] = element;
  }

  public void checkIndex(int index) {
    if (index < 0 || index >= size) {
      IndexErrors.throwOutOfBounds(TextUtil.concat("Index:", index, ", Size:", size));
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FloatArrayList2)) {
      return super.equals(o);
    }
    FloatArrayList2 other = (FloatArrayList2) o;
    if (size != other.size) {
      return false;
    }

    final float[] arr = other.elements;
    for (int i = 0; i < size; i++) {
      // Comparing bits makes NaN equal to itself and tells 0.0 from -0.0, matching the bits that
      // hashCode uses.
      if (Float.floatToIntBits(elements[i]) != Float.floatToIntBits(arr[i])) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    for (int i = 0; i < size; i++) {
      result = (31 * result) + Float.floatToIntBits(elements[i]);
    }
    return result;
  }

  @Override
  public Object get(int index) {
    checkIndex(index);
    return elements[index];
  }

  @Override
  public int indexOf(Object o) {
    if (!(o instanceof Float)) {
      return -1;
    }
    float value = (Float) o;
    int size = this.size;
    for (int i = 0; i < size; i++) {
      // Compares with ==, so NaN is never found.
      if (elements[i] == value) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public boolean contains(Object o) {
    return indexOf(o) != -1;
  }

  @Override
  public int size() {
    return size;
  }

  @Override
  public Object set(int index, Object element) {
    float value = (Float) element;
    ensureMutable();
    checkIndex(index);
    float previousValue = elements[index];
    elements[index] = value;
    return previousValue;
  }

  @Override
  public Object remove(int index) {
    ensureMutable();
    checkIndex(index);
    float value = elements[index];
    if (index < size - 1) {
      // Closes the gap by shifting later elements left; removing the last element needs no copy.
      System.arraycopy(elements, index + 1, elements, index, size - index - 1);
    }
    size--;
    modCount++;
    return value;
  }

  @Override
  public void removeRange(int fromIndex, int toIndex) {
    ensureMutable();
    if (toIndex < fromIndex) {
      IndexErrors.throwOutOfBounds("toIndex < fromIndex");
      return;
    }

    // Slides the elements from toIndex on down to fromIndex: removing [1, 3) from {a, b, c, d}
    // leaves {a, d} with size 2.
    System.arraycopy(elements, toIndex, elements, fromIndex, size - toIndex);
    size -= (toIndex - fromIndex);
    modCount++;
  }

  @Override
  public ProtoList mutableCopyWithCapacity(int capacity) {
    if (capacity < size) {
      CollectionHelpers.throwIllegalArgument();
      return null;
    }

    // A capacity of 0 reuses EMPTY. Otherwise the copy is padded with zeros up to capacity while
    // size stays the same.
    float[] newArray = capacity == 0 ? EMPTY : Arrays.copyOf(elements, capacity);
    return new FloatArrayList2(newArray, size, true);
  }
}
