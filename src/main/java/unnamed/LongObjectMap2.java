/*
 * Maps long keys to objects stored in two parallel arrays kept sorted by key, so lookups
 * binary-search the first size slots. delete shifts nothing: it writes GeneralUtils.sentinel into
 * the value slot and sets needsCompaction, and the slot keeps its key so the order stays valid.
 * Compaction squeezes out sentinel slots lazily: before index-based access in keyAt, valueAt,
 * size2 and indexOfKey, and in put when the arrays are full. Positions are only meaningful after
 * such a compaction.
 */
package unnamed;

import java.util.Arrays;

public final class LongObjectMap2<E> implements Cloneable {
   /**
    * Set by delete and cleared by each compaction or by clear. While it is true, size still counts
    * deleted slots.
    */
   public boolean needsCompaction;
   /**
    * Number of used slots at the front of keys and values, including deleted ones until
    * compaction.
    */
   public int size;

   public long[] keys;
   public Object[] values;

   public LongObjectMap2() {
      this(null);
   }

   public LongObjectMap2(Object ignored) {
      this(10);
   }

   /**
    * Rounds the requested capacity up: capacity*8 is raised to the first (1<<bit)-12 that holds
    * it, then divided by 8. Example: 10 gives 80, the first fit is 116 at bit 7, so 14 slots. Zero
    * uses the shared empty arrays, and the first put grows them to 2 slots (8 rounds to 20).
    */
   public LongObjectMap2(int capacity) {
      if (capacity == 0) {
         this.keys = ArrayUtils2.EMPTY_LONGS;
         this.values = ArrayUtils2.EMPTY_OBJECTS;
      } else {
         capacity *= 8;

         for(int bit = 4; bit < 32; ++bit) {
            int candidate = (1 << bit) - 12;
            if (capacity <= candidate) {
               capacity = candidate;
               break;
            }
         }

         capacity /= 8;
         this.keys = new long[capacity];
         this.values = new Object[capacity];
      }
   }

   /**
    * Only values are nulled so they can be garbage collected. Keys stay in place and are ignored
    * because size drops to 0.
    */
   public final void clear() {
      int count = this.size;
      Object[] values = this.values;

      for(int i = 0; i < count; ++i) {
         values[i] = null;
      }

      this.size = 0;
      this.needsCompaction = false;
   }

   /**
    * Does not compact: a deleted slot keeps its key, so the search still finds it and the sentinel
    * check reports it as absent. Returns null both for missing keys and for stored null values.
    */
   public final E get(long key) {
      int index = ArrayUtils2.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         Object value = this.values[index];
         if (value != GeneralUtils.sentinel) {
            return (E) value;
         }
      }

      return null;
   }

   /**
    * Compacts first so the returned index lines up with keyAt and valueAt. A missing key gives a
    * negative result, which put treats as the complement of the insertion point.
    */
   public final int indexOfKey(long key) {
      if (this.needsCompaction) {
         // move live entries to the front, dropping deleted ones
         int count = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int target = 0;

         for(int source = 0; source < count; ++source) {
            Object value = values[source];
            if (value != GeneralUtils.sentinel) {
               if (source != target) {
                  keys[target] = keys[source];
                  values[target] = value;
                  values[source] = null;
               }

               ++target;
            }
         }

         this.needsCompaction = false;
         this.size = target;
      }

      return ArrayUtils2.binarySearch(this.keys, this.size, key);
   }

   @Override
   public final Object clone() throws CloneNotSupportedException {
      Object cloned = super.clone();
      LongObjectMap2 copy = (LongObjectMap2)cloned;
      copy.keys = (long[])this.keys.clone();
      copy.values = (Object[])this.values.clone();
      return copy;
   }

   public final boolean isEmpty() {
      boolean empty;
      if (this.size2() == 0) {
         empty = true;
      } else {
         empty = false;
      }

      return empty;
   }

   /**
    * An out-of-range index is reported through ErrorReporter and yields 0 instead of throwing.
    */
   public final long keyAt(int index) {
      if (index >= 0 && index < this.size) {
         if (this.needsCompaction) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int target = 0;

            for(int source = 0; source < count; ++source) {
               Object value = values[source];
               if (value != GeneralUtils.sentinel) {
                  if (source != target) {
                     keys[target] = keys[source];
                     values[target] = value;
                     values[source] = null;
                  }

                  ++target;
               }
            }

            this.needsCompaction = false;
            this.size = target;
         }

         return this.keys[index];
      } else {
         ErrorReporter.report(StringUtils.concatInt(index, "Expected index to be within 0..size()-1, but was "));
         return 0L;
      }
   }

   /**
    * Example: with keys 3, 7, 9, put(5) gets a search result of ~1. 7 and 9 shift one slot right,
    * 5 lands at index 1, and size becomes 4.
    */
   public final void put(long key, E value) {
      Object sentinel = GeneralUtils.sentinel;
      int index = ArrayUtils2.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         this.values[index] = value;
      } else {
         index = ~index;
         int oldSize = this.size;
         // Reuses a deleted slot at the insertion point without shifting; the key fits between its
         // neighbours, so the order holds.
         if (index < oldSize && this.values[index] == sentinel) {
            this.keys[index] = key;
            this.values[index] = value;
         } else {
            // Compacting a full array frees the deleted slots, which may avoid growth. The
            // insertion point is searched again because positions moved.
            if (this.needsCompaction && oldSize >= this.keys.length) {
               long[] keyArray = this.keys;
               Object[] valueArray = this.values;
               int target = 0;

               for(int source = 0; source < oldSize; ++source) {
                  Object current = valueArray[source];
                  if (current != sentinel) {
                     if (source != target) {
                        keyArray[target] = keyArray[source];
                        valueArray[target] = current;
                        valueArray[source] = null;
                     }

                     ++target;
                  }
               }

               this.needsCompaction = false;
               this.size = target;
               index = ~ArrayUtils2.binarySearch(this.keys, target, key);
            }

            if (this.size >= this.keys.length) {
               // Same rounding as the constructor, for size+1 entries. For example, size 14 gives
               // 120, the first fit is 244, so 30 slots.
               int newCapacity = (this.size + 1) * 8;

               for(int bit = 4; bit < 32; ++bit) {
                  int candidate = (1 << bit) - 12;
                  if (newCapacity <= candidate) {
                     newCapacity = candidate;
                     break;
                  }
               }

               newCapacity /= 8;
               this.keys = Arrays.copyOf(this.keys, newCapacity);
               this.values = Arrays.copyOf(this.values, newCapacity);
            }

            int currentSize = this.size;
            // Shifts slots index to size-1 one position right to open a gap; skipped when
            // inserting at the end.
            if (currentSize - index != 0) {
               long[] keyArray = this.keys;
               ArrayUtils.copyRangeLongs(keyArray, keyArray, index + 1, index, currentSize);
               Object[] valueArray = this.values;
               ArrayUtils.copyRangeObjects(index + 1, index, this.size, valueArray, valueArray);
            }

            this.keys[index] = key;
            this.values[index] = value;
            ++this.size;
         }
      }
   }

   /**
    * The key is kept so binary search stays correct. Deleting an absent or already deleted key
    * changes nothing.
    */
   public final void delete(long key) {
      int index = ArrayUtils2.binarySearch(this.keys, this.size, key);
      if (index >= 0) {
         Object[] values = this.values;
         if (values[index] != GeneralUtils.sentinel) {
            values[index] = GeneralUtils.sentinel;
            this.needsCompaction = true;
         }
      }

   }

   /**
    * Compacts first so the count excludes deleted entries; isEmpty and toString rely on this.
    */
   public final int size2() {
      boolean compact = this.needsCompaction;
      if (compact) {
         int count = this.size;
         long[] keys = this.keys;
         Object[] values = this.values;
         int target = 0;

         for(int source = 0; source < count; ++source) {
            Object value = values[source];
            if (value != GeneralUtils.sentinel) {
               if (source != target) {
                  keys[target] = keys[source];
                  values[target] = value;
                  values[source] = null;
               }

               ++target;
            }
         }

         this.needsCompaction = false;
         this.size = target;
      }

      return this.size;
   }

   public final E valueAt(int index) {
      if (index >= 0 && index < this.size) {
         if (this.needsCompaction) {
            int count = this.size;
            long[] keys = this.keys;
            Object[] values = this.values;
            int target = 0;

            for(int source = 0; source < count; ++source) {
               Object value = values[source];
               if (value != GeneralUtils.sentinel) {
                  if (source != target) {
                     keys[target] = keys[source];
                     values[target] = value;
                     values[source] = null;
                  }

                  ++target;
               }
            }

            this.needsCompaction = false;
            this.size = target;
         }

         return (E) this.values[index];
      } else {
         ErrorReporter.report(StringUtils.concatInt(index, "Expected index to be within 0..size()-1, but was "));
         return null;
      }
   }

   @Override
   public final String toString() {
      // Output looks like {3=a, 7=b}, and an empty map gives {}. The builder is presized at 28
      // characters per entry.
      boolean empty;
      if (this.size2() <= 0) {
         empty = true;
      } else {
         empty = false;
      }

      if (empty) {
         return "{}";
      } else {
         StringBuilder builder = new StringBuilder(this.size * 28);
         builder.append('{');
         int count = this.size;

         for(int i = 0; i < count; ++i) {
            if (i > 0) {
               builder.append(", ");
            }

            builder.append(this.keyAt(i));
            builder.append('=');
            Object value = this.valueAt(i);
            if (value != builder) {
               builder.append(value);
            } else {
               builder.append("(this Map)");
            }
         }

         return builder.append('}').toString();
      }
   }
}
