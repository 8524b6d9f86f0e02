/*
 * Callback with a single method that receives a MapController result.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(MapController controller);
}
