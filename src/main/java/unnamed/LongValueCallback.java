/*
 * Callback contract that receives a long value through onTick.
 */
package unnamed;

public interface LongValueCallback {
    void onTick(long value);
}
