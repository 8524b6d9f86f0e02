/*
 * Holds Glide ResourceEncoder entries keyed by class and finds the first one that accepts a
 * requested class.
 */
package unnamed;

import java.util.ArrayList;

public final class TypedRegistry {
   public final ArrayList entries = new ArrayList<>();

   /**
    * Scans in insertion order under the instance lock; an entry for a supertype matches too, so an
    * entry for Object would catch every class, and null means no match.
    */
   public final <Z> com.bumptech.glide.load.ResourceEncoder<Z> find(Class<Z> type) {
      synchronized (this) {
         int size = this.entries.size();
         for (int i = 0; i < size; i++) {
            TypedRegistry.Entry entry = (TypedRegistry.Entry)this.entries.get(i);
            if (entry.type.isAssignableFrom(type)) {
               return entry.adapter;
            }
         }

         return null;
      }
   }

   public static final class Entry<T> {
      public final Class<T> type;
      public final com.bumptech.glide.load.ResourceEncoder<T> adapter;

      public Entry(Class<T> type, com.bumptech.glide.load.ResourceEncoder<T> adapter) {
         this.type = type;
         this.adapter = adapter;
      }
   }
}
