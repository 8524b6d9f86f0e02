/*
 * Contract for setting an AndroidPath and querying its length or containment.
 */
package unnamed;

public interface PathMeasurer {
    boolean contains(float f, float f2, androidx.compose.ui.graphics.AndroidPath path);

    float getLength();

    void setPath(androidx.compose.ui.graphics.AndroidPath path);
}
