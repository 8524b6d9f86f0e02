package unnamed;

public final class CompleteOnceGuard extends AbstractCompletion {
   /**
    * The argument is never stored. Success records NULL_VALUE and wakes waiters.
    */
   public final boolean set(Object value) {
      // Completes only if no value was set before
      if (AbstractCompletion.updater.casValue(this, null, AbstractCompletion.NULL_VALUE)) {
         AbstractCompletion.notifyWaiters(this);
         return true;
      }
      return false;
   }
}
