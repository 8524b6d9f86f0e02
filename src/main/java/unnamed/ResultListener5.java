/*
 * Callback that receives a RolloutsState when a result is delivered.
 */
package unnamed;

public interface ResultListener5 {
    void onResult(RolloutsState state);
}
