/*
 * Iterator view that runs each element of a delegate through transform as it is requested; remove
 * deletes the current element from the delegate.
 */
package unnamed;

import java.util.Iterator;

public abstract class TransformingIterator<F, T> implements Iterator<T> {
   public final Iterator<? extends F> delegate;

   public abstract T transform(F param1);

   public TransformingIterator(Iterator<? extends F> delegate) {
      // Calling getClass on a null delegate throws NullPointerException here, at construction,
      // instead of on first use.
      delegate.getClass();
      this.delegate = delegate;
   }

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final T next() {
      return this.transform(this.delegate.next());
   }

   @Override
   public final void remove() {
      this.delegate.remove();
   }
}
