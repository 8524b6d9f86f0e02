/*
 * Modifier element that is given the current frame time in milliseconds.
 */
package unnamed;

public interface FrameListener extends androidx.compose.ui.Modifier.Element {

    void setTime(long frameTimeMillis);
}
