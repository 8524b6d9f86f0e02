/*
 * Callback interface with one no-argument update notification.
 */
package unnamed;

public interface UpdateListener {

    void onUpdate();
}
