/*
 * Callback that receives a single boolean whenever a watched state changes.
 */
package unnamed;

public interface BooleanStateCallback {
    void onStateChanged(boolean isAirPlaneMode);
}
