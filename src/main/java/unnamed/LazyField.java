/*
 * Adapts a map entry whose value is a ResultCounter into an entry exposing a plain Object value.
 * Keys pass straight through. Setting a MetricSource replaces the counter's fallback in place; any
 * other value is reported instead of being stored.
 */
package unnamed;

import java.util.Map;

public final class LazyField<K> implements Map.Entry<K, Object> {
   public Map.Entry<K, ResultCounter> entry;

   @Override
   public final K getKey() {
      return this.entry.getKey();
   }

   @Override
   public final Object getValue() {
      ResultCounter counter = this.entry.getValue();
      Object value = null;
      // An entry that holds no counter yields a null value.
      if (counter != null) {
         int defaultCount = ResultCounter.DEFAULT_COUNT;
         throw new NoSuchMethodError();
      } else {
         return value;
      }
   }

   /**
    * Changes the shared counter rather than the entry itself, so every holder of that counter sees
    * the new fallback. primaryCounter is cleared at the same time, and the old fallback is
    * returned as the previous value.
    */
   @Override
   public final Object setValue(Object value) {
      if (value instanceof MetricSource) {
         ResultCounter counter = this.entry.getValue();
         MetricSource newValue = (MetricSource)value;
         MetricSource previous = counter.fallbackCounter;
         counter.primaryCounter = null;
         counter.fallbackCounter = newValue;
         return previous;
      } else {
         ErrorReporter.report("LazyField now only used for MessageSet, and the value of MessageSet must be an instance of MessageLite");
         return null;
      }
   }
}
