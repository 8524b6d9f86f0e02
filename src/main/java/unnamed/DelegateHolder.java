/*
 * Holds one SmartNoteStore and rejects null with a NullPointerException at construction.
 */
package unnamed;

public final class DelegateHolder {
   public final SmartNoteStore delegate;

   public DelegateHolder(SmartNoteStore delegate) {
      delegate.getClass();
      this.delegate = delegate;
   }
}
