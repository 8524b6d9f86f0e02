/*
 * Rx Consumer that forwards every accepted value to the wrapped Observer's onNext, so an upstream
 * stream can feed a subject.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import io.reactivex.Observer;

public final class SubjectConsumer<T> implements Consumer<T> {
   public final Observer<T> subject;

   public SubjectConsumer(Observer<T> subject) {
      this.subject = subject;
   }

   @Override
   public final void accept(T value) throws Exception {
      this.subject.onNext(value);
   }
}
