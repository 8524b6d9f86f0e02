/*
 * A growable list of primitive booleans, kept as an array plus a count of used slots and exposed
 * through the List interface by boxing to and from Boolean. Every mutator first calls the
 * inherited ensureMutable, so a list built with mutable false is meant to reject changes. When one
 * more slot is needed, the new capacity comes from GeneralUtils2.scaleAndClamp applied to the
 * current length; addAll instead grows the array to exactly the combined size. equals and hashCode
 * look only at the used slots, and mutableCopyWithCapacity returns a new mutable list with a
 * copied array.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class BooleanArrayList extends GuardedList implements RandomAccess, BooleanList {
   /**
    * Shared zero-length array for empty lists. An append to it always allocates first, because the
    * count equals its length of 0, so this array is never written.
    */
   public static final boolean[] EMPTY = new boolean[0];
   /**
    * Backing array whose length is the capacity. Only indices below size hold list elements.
    */
   public boolean[] elements;
   public int size;

   static {
      new BooleanArrayList(EMPTY, 0, false);
   }

   /**
    * Stores the given array as the backing array without copying it, so size must not exceed
    * elements.length.
    */
   public BooleanArrayList(boolean[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final boolean add(Object element) {
      this.appendBoolean((Boolean)element);
      return true;
   }

   public BooleanArrayList() {
      this(EMPTY, 0, true);
   }

   @Override
   public final void add(int index, Object element) {
      // The cast runs before the mutability and index checks, so a null or non-Boolean element
      // fails first.
      boolean value = (Boolean)element;
      this.ensureMutable();
      // index may equal size, which appends at the end.
      if (index >= 0 && index <= this.size) {
         int next = index + 1;
         boolean[] current = this.elements;
         if (this.size < current.length) {
            System.arraycopy(current, index, current, next, this.size - index);
         } else {
            // When the array is full, a larger array is allocated and the two halves are copied
            // around a gap at index. For example, with size 3 and an insert at 1, slot 0 goes to 0
            // and slots 1..2 go to 2..3.
            boolean[] grown = new boolean[GeneralUtils2.scaleAndClamp(current.length, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, next, this.size - index);
            this.elements = grown;
         }

         this.elements[index] = value;
         ++this.size;
         ++this.modCount;
      } else {
         Checks.throwOutOfBounds(IndexMessages.format(this.size, index, (byte)13, "Index:", ", Size:"));
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      // Throws NullPointerException on a null collection before anything else happens.
      collection.getClass();
      if (!(collection instanceof BooleanArrayList)) {
         return super.addAll(collection);
      } else {
         BooleanArrayList other = (BooleanArrayList)collection;
         int otherSize = other.size;
         if (otherSize == 0) {
            return false;
         } else {
            // Written as a subtraction so the check itself cannot overflow int.
            int remaining = Integer.MAX_VALUE - this.size;
            if (remaining < otherSize) {
               Logger4.throwCapacityOverflow();
               return false;
            } else {
               int newSize = this.size + otherSize;
               boolean[] current = this.elements;
               if (newSize > current.length) {
                  // Grows to exactly newSize. For example, size 5 with capacity 8 plus 4 more
                  // elements gives a 9-slot array.
                  this.elements = Arrays.copyOf(current, newSize);
               }

               // other.size is read before this.size changes, so appending a list to itself copies
               // its original contents once.
               System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
               this.size = newSize;
               ++this.modCount;
               return true;
            }
         }
      }
   }

   public final void appendBoolean(boolean value) {
      this.ensureMutable();
      int count = this.size;
      boolean[] current = this.elements;
      // Grows only when every slot is in use.
      if (count == current.length) {
         boolean[] grown = new boolean[GeneralUtils2.scaleAndClamp(current.length, 3, 2, 1, 10)];
         System.arraycopy(this.elements, 0, grown, 0, this.size);
         this.elements = grown;
      }

      this.elements[this.size++] = value;
   }

   public final void ensureIndexInRange(int index) {
      if (index >= 0 && index < this.size) {
         return;
      }
      Checks.throwOutOfBounds(IndexMessages.format(this.size, index, (byte)13, "Index:", ", Size:"));
   }

   @Override
   public final boolean contains(Object element) {
      return this.indexOf(element) != -1;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BooleanArrayList)) {
         // Any other kind of list is compared by the inherited equals.
         return super.equals(other);
      } else {
         BooleanArrayList list = (BooleanArrayList)other;
         if (this.size != list.size) {
            return false;
         } else {
            boolean[] otherElements = list.elements;

            // Only the used slots are compared; capacity and leftover values past size do not
            // affect the result.
            for(int i = 0; i < this.size; ++i) {
               if (this.elements[i] != otherElements[i]) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.ensureIndexInRange(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      // Uses the List.hashCode formula with Boolean's 1231/1237 values. For example, [true, false]
      // gives (31 + 1231) * 31 + 1237 = 40359.
      int result = 1;

      for(int i = 0; i < this.size; ++i) {
         boolean value = this.elements[i];
         byte[] emptyBytes = com.google.android.gms.internal.measurement.i.a;
         result = result * 31 + (value ? 1231 : 1237);
      }

      return result;
   }

   @Override
   public final int indexOf(Object element) {
      // Null and non-Boolean arguments are never found, which also makes contains return false for
      // them.
      if (!(element instanceof Boolean)) {
         return -1;
      } else {
         boolean value = (Boolean)element;
         int count = this.size;

         for(int i = 0; i < count; ++i) {
            if (this.elements[i] == value) {
               return i;
            }
         }

         return -1;
      }
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      boolean[] current = this.elements;
      boolean removed = current[index];
      int count = this.size;
      // Removing the last element needs no shift. The slot just past the new size keeps its old
      // value; size alone marks the end.
      if (index < count - 1) {
         System.arraycopy(current, index + 1, current, index, count - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final void removeRange(int fromIndex, int toIndex) {
      this.ensureMutable();
      if (toIndex >= fromIndex) {
         boolean[] current = this.elements;
         // Slides the tail down over the removed span. For example, size 6 with from 1 and to 3
         // moves slots 3..5 to 1..3 and leaves size 4.
         System.arraycopy(current, toIndex, current, fromIndex, this.size - toIndex);
         this.size -= toIndex - fromIndex;
         ++this.modCount;
      } else {
         Checks.throwOutOfBounds("toIndex < fromIndex");
      }
   }

   @Override
   public final Object set(int index, Object element) {
      boolean value = (Boolean)element;
      this.ensureMutable();
      this.ensureIndexInRange(index);
      boolean[] current = this.elements;
      boolean previous = current[index];
      // Replacing a value is not a structural change, so modCount is left as it is.
      current[index] = value;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final CopyableList mutableCopyWithCapacity(int capacity) {
      // A capacity below size is rejected. A capacity of 0, possible only when size is 0, reuses
      // EMPTY; otherwise Arrays.copyOf fills the extra slots with false.
      if (capacity >= this.size) {
         boolean[] copy = capacity == 0 ? EMPTY : Arrays.copyOf(this.elements, capacity);
         return new BooleanArrayList(copy, this.size, true);
      }
      GeneralUtils2.throwEmptyIllegalArgument();
      return null;
   }
}
