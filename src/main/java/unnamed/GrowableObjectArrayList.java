/*
 * List backed by a plain Object array that grows on demand: elementCount is the live size and
 * array.length the capacity, so only slots below elementCount are meaningful. Each mutator first
 * calls ensureMutable from the superclass, checks indices against elementCount, moves elements
 * with System.arraycopy and bumps modCount. mutableCopyWithCapacity yields a separate mutable list
 * over a copied array, and the shared EMPTY_LIST is a frozen empty instance.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class GrowableObjectArrayList<E> extends MutabilityCheckedList<E> implements RandomAccess {
   public static final GrowableObjectArrayList EMPTY_LIST;
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public int elementCount;
   public Object[] array;

   public GrowableObjectArrayList(Object[] array, int elementCount, boolean isMutable) {
      super(isMutable);
      this.array = array;
      this.elementCount = elementCount;
   }

   public GrowableObjectArrayList() {
      this(EMPTY_ARRAY, 0, true);
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      if (this.elementCount == this.array.length) {
         // The array is full, so it is grown to the capacity GeneralUtils2.growCapacity computes
         // from the current length before appending.
         int capacity = GeneralUtils2.growCapacity(this.array.length, 3, 2, 1, 10);
         this.array = Arrays.copyOf(this.array, capacity);
      }

      Object[] current = this.array;
      // The post-increment yields the free slot at the old size and grows the size in one step.
      int position = this.elementCount++;
      current[position] = element;
      ++this.modCount;
      return true;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // An index equal to elementCount is allowed and appends at the end.
      if (index < 0 || index > this.elementCount) {
         Checks.failIndex(IndexMessages.outOfRange(this.elementCount, index, (byte)13, "Index:", ", Size:"));
         return;
      }

      int shiftedIndex = index + 1;
      Object[] current = this.array;
      int length = current.length;
      if (this.elementCount < length) {
         // With room left, the tail shifts right in place; with 3 elements and index 1, the two
         // elements at 1 and 2 move to 2 and 3.
         System.arraycopy(current, index, current, shiftedIndex, this.elementCount - index);
      } else {
         // When full, the head and the tail are copied into a larger array with the slot at index
         // left open, so each element moves only once.
         Object[] grown = new Object[GeneralUtils2.growCapacity(length, 3, 2, 1, 10)];
         System.arraycopy(this.array, 0, grown, 0, index);
         System.arraycopy(this.array, index, grown, shiftedIndex, this.elementCount - index);
         this.array = grown;
      }

      this.array[index] = element;
      ++this.elementCount;
      ++this.modCount;
   }

   public final void ensureIndexInRange(int index) {
      if (index < 0 || index >= this.elementCount) {
         Checks.failIndex(IndexMessages.outOfRange(this.elementCount, index, (byte)13, "Index:", ", Size:"));
      }

   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      } else if (!(o instanceof List)) {
         return false;
      } else if (!(o instanceof RandomAccess)) {
         // Lists without RandomAccess go to the superclass comparison, which avoids indexed get on
         // them.
         return super.equals(o);
      } else {
         List other = (List)o;
         if (this.elementCount != other.size()) {
            return false;
         } else {
            int i;
            // For the same class, the backing arrays are compared directly instead of through get.
            if (o instanceof GrowableObjectArrayList) {
               GrowableObjectArrayList otherList = (GrowableObjectArrayList)o;

               for(i = 0; i < this.elementCount; ++i) {
                  if (!this.array[i].equals(otherList.array[i])) {
                     return false;
                  }
               }
            } else {
               for(i = 0; i < this.elementCount; ++i) {
                  if (!this.array[i].equals(other.get(i))) {
                     return false;
                  }
               }
            }

            return true;
         }
      }
   }

   @Override
   public final E get(int index) {
      this.ensureIndexInRange(index);
      return (E)this.array[index];
   }

   @Override
   public final int hashCode() {
      int hash = 1;

      for(int i = 0; i < this.elementCount; ++i) {
         // Same fold as List.hashCode; for elements hashing to 2 and 3, (31 + 2) * 31 + 3 = 1026.
         hash = hash * 31 + this.array[i].hashCode();
      }

      return hash;
   }

   @Override
   public final E remove(int index) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      Object[] current = this.array;
      Object removed = current[index];
      // Removing the last element needs no shift; lowering the count alone drops it.
      if (index < this.elementCount - 1) {
         System.arraycopy(current, index + 1, current, index, this.elementCount - index - 1);
      }

      --this.elementCount;
      ++this.modCount;
      return (E)removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.ensureIndexInRange(index);
      Object[] current = this.array;
      Object previous = current[index];
      current[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.elementCount;
   }

   @Override
   public final CopyableList mutableCopyWithCapacity(int capacity) {
      // A capacity below the current size is rejected; capacity 0 is only reachable when the list
      // is empty, and then it reuses the shared empty array.
      if (capacity < this.elementCount) {
         GeneralUtils2.throwEmptyIllegalArgument();
         return null;
      } else {
         Object[] copy;
         if (capacity == 0) {
            copy = EMPTY_ARRAY;
         } else {
            copy = Arrays.copyOf(this.array, capacity);
         }

         return new GrowableObjectArrayList<>(copy, this.elementCount, true);
      }
   }

   static {
      EMPTY_LIST = new GrowableObjectArrayList<>(EMPTY_ARRAY, 0, false);
   }
}
