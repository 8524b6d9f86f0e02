/*
 * Extends LayerDrawable2 with a single no-argument onRefresh callback.
 */
package unnamed;

public interface Resettable extends LayerDrawable2 {
    void onRefresh();
}
