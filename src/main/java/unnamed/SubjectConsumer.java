package unnamed;

public final class SubjectConsumer<T> implements Consumer5<T> {
   public final Observer2<T> subject;

   public SubjectConsumer(Observer2<T> subject) {
      this.subject = subject;
   }

   @Override
   public final void accept(T value) throws Exception {
      // Every value is forwarded as onNext; nothing is filtered and nothing completes the subject.
      this.subject.onNext(value);
   }
}
