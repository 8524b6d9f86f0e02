/*
 * A callback with a single argument-free method to be run when an update occurs.
 */
package unnamed;

public interface UpdateCallback {

    void onUpdate();
}
