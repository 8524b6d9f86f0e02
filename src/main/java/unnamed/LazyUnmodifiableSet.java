package unnamed;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.firebase.inject.Provider;

public final class LazyUnmodifiableSet<T> implements Provider {
   public volatile Set<Provider<T>> pendingSuppliers;
   public volatile Set<T> values;

   // Not meant to be called.
   public LazyUnmodifiableSet() {
      throw null;
   }

   // Values are resolved from the pending suppliers once, on first access.
   @Override
   public final Object get() {
      if (this.values == null) {
         synchronized(this) {
            if (this.values == null) {
               this.values = Collections.newSetFromMap(new ConcurrentHashMap<>());
               synchronized(this) {
                  // Results are added to a set, so equal values from different suppliers end up as
                  // one entry.
                  for (Provider<T> key : this.pendingSuppliers) {
                     this.values.add(key.get());
                  }

                  // Dropping the suppliers means they are resolved only once. Later calls read
                  // values only.
                  this.pendingSuppliers = null;
               }
            }
         }
      }

      // values is set before the suppliers are resolved, so while pendingSuppliers is still
      // there another thread may be filling it; the lock waits for that thread to finish.
      if (this.pendingSuppliers != null) {
         synchronized(this) {
            return Collections.unmodifiableSet(this.values);
         }
      }

      // Each call wraps the same backing set in a new read-only view.
      return Collections.unmodifiableSet(this.values);
   }

   /**
    * Leaves both fields null.
    */
   public LazyUnmodifiableSet(int i) {}
}
