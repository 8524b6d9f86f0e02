/*
 * Growable list of primitive longs in an array. It supports indexed insert, removal and range
 * removal with in-place shifting. addAll has a bulk path for another instance, and equals and
 * hashCode follow the List rules for Long elements. Mutators call ensureMutable first, and the
 * class builds both mutable and immutable instances. Each boxed List method unboxes and delegates
 * to the same array logic as the primitive methods.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class LongArrayList2 extends MutableListBase implements RandomAccess, CopyableList, PrimitiveLongList {

   /**
    * Shared zero-length array used by empty instances instead of allocating a new one.
    */
   public static final long[] EMPTY;
   /**
    * Shared empty instance created with the mutable flag set to false.
    */
   public static final LongArrayList2 EMPTY_IMMUTABLE;
   /**
    * Only the first size slots hold elements. Slots beyond size may keep stale values.
    */
   public long[] values;
   public int size;

   /**
    * Stores the given array as it is. size must not exceed the array's length.
    */
   public LongArrayList2(long[] values, int size, boolean mutable) {
      super(mutable);
      this.values = values;
      this.size = size;
   }

   @Override
   public final boolean add(Object element) {
      // Unboxes the element, so null throws NullPointerException.
      this.addLong((Long) element);
      return true;
   }

   public LongArrayList2() {
      this(EMPTY, 0, true);
   }

   @Override
   public final void add(int index, Object element) {
      long value = (Long) element;
      this.ensureMutable();
      // index may equal size, which appends. Anything below 0 or above size falls through to the
      // index exception.
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            int next = index + 1;
            long[] values = this.values;
            int length = values.length;
            if (size < length) {
               // When there is spare room, the tail is shifted right by one in place to open slot
               // index.
               System.arraycopy(values, index, values, next, size - index);
            } else {
               // When full, the new capacity comes from GeneralUtils2.scaleAndClamp on the old
               // length. The head and tail are then copied around a gap at index.
               long[] grown = new long[GeneralUtils2.scaleAndClamp(length, 3, 2, 1, 10)];
               System.arraycopy(this.values, 0, grown, 0, index);
               System.arraycopy(this.values, index, grown, next, this.size - index);
               this.values = grown;
            }

            this.values[index] = value;
            ++this.size;
            ++this.modCount;
            return;
         }
      }

      Checks.throwIndexOutOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      collection.getClass();
      // Other collection types go through the boxed per-element path in the base class.
      if(!(collection instanceof LongArrayList2)) {
         return super.addAll(collection);
      } else {
         LongArrayList2 other = (LongArrayList2) collection;
         int otherSize = other.size;
         if(otherSize == 0) {
            return false;
         } else {
            int newSize = this.size;
            // Guards against int overflow. For example, size 2147483640 plus 10 would exceed the
            // maximum, so the capacity exception is thrown.
            if(2147483647 - newSize < otherSize) {
               StringFormatter.throwCapacityExceeded();
               return false;
            } else {
               newSize += otherSize;
               if(newSize > this.values.length) {
                  // Grows to exactly the combined size, with no extra headroom.
                  this.values = Arrays.copyOf(this.values, newSize);
               }

               System.arraycopy(other.values, 0, this.values, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   public final long getLong(int index) {
      this.checkIndex(index);
      return this.values[index];
   }

   @Override
   public final LongArrayList2 mutableCopyWithCapacity(int capacity) {
      // capacity must be at least size. Capacity 0, which is possible only for an empty list,
      // shares EMPTY.
      if (capacity >= this.size) {
         long[] copy;
         if(capacity == 0) {
            copy = EMPTY;
         } else {
            copy = Arrays.copyOf(this.values, capacity);
         }

         return new LongArrayList2(copy, this.size, true);
      } else {
         GeneralUtils2.throwEmptyIllegalArgument();
         return null;
      }
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   public final void addLong(long value) {
      this.ensureMutable();
      int size = this.size;
      int length = this.values.length;
      // Grows only when every slot is used, with the same capacity rule as indexed insert.
      if(size == length) {
         long[] grown = new long[GeneralUtils2.scaleAndClamp(length, 3, 2, 1, 10)];
         System.arraycopy(this.values, 0, grown, 0, this.size);
         this.values = grown;
      }

      this.values[this.size++] = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof LongArrayList2)) {
         // Lists of other types are compared by the base class element by element.
         return super.equals(other);
      } else {
         LongArrayList2 list = (LongArrayList2) other;
         if(this.size != list.size) {
            return false;
         } else {
            long[] otherValues = list.values;

            for(int i = 0; i < this.size; ++i) {
               if(this.values[i] != otherValues[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   public final void checkIndex(int index) {
      if(index >= 0 && index < this.size) {
         return;
      }

      Checks.throwIndexOutOfBounds(IndexMessages.format(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.values[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      // Matches List.hashCode for the boxed values, folding each long as Long.hashCode does. For
      // example, [1] gives 31 * 1 + 1 = 32.
      for(int i = 0; i < this.size; ++i) {
         long value = this.values[i];
         byte[] internalBytes = com.google.android.gms.internal.measurement.i.a;
         hash = hash * 31 + (int)(value ^ value >>> 32);
      }

      return hash;
   }

   @Override
   public final int indexOf(Object element) {
      // Only Long values can match, so an Integer 1 is reported as absent.
      if(!(element instanceof Long)) {
         return -1;
      } else {
         long value = (Long) element;
         int size = this.size;

         for(int i = 0; i < size; ++i) {
            if(this.values[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      long[] values = this.values;
      long removed = values[index];
      int size = this.size;
      // The tail is shifted left only when the removed slot is not the last one.
      if(index < size - 1) {
         System.arraycopy(values, index + 1, values, index, size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      // For example, with size 5, from 1 and to 3, slots 3 and 4 move to 1 and 2 and size becomes
      // 3. toIndex below fromIndex throws.
      if(toIndex >= fromIndex) {
         long[] values = this.values;
         System.arraycopy(values, toIndex, values, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
         return;
      }

      Checks.throwIndexOutOfBounds("toIndex < fromIndex");
   }

   @Override
   public final Object set(int index, Object element) {
      // Replaces the value in place and returns the old one boxed. It does not change modCount.
      long value = (Long) element;
      this.ensureMutable();
      this.checkIndex(index);
      long[] values = this.values;
      long previous = values[index];
      values[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   static {
      EMPTY = new long[0];
      EMPTY_IMMUTABLE = new LongArrayList2(LongArrayList2.EMPTY, 0, false);
   }
}
