/*
 * Holds one AndroidCanvas, created with the holder and kept for its lifetime.
 */
package unnamed;

public final class SignalHolder {

  public final AndroidCanvas signal = new AndroidCanvas();
}
