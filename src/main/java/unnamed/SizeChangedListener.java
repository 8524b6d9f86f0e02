/*
 * Callback that receives a new width and height.
 */
package unnamed;

public interface SizeChangedListener {
    void onDimensionsChanged(int width, int height);
}
