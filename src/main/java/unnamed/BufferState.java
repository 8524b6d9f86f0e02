/*
 * Groups a mutable int, long and object slot with a fixed owner; the constructor throws
 * NullPointerException if the owner is null.
 */
package unnamed;

public final class BufferState {
  public int intValue;
  public long longValue;
  public Object objectValue;
  public final com.google.android.gms.internal.vision.h0 owner;

  public BufferState(com.google.android.gms.internal.vision.h0 owner) {
    if (owner == null) {
      throw new NullPointerException();
    }

    this.owner = owner;
  }
}
