/*
 * Deprecated Compose modifier element exposing a single onTouchEvent callback that takes a
 * ShapeFlags.
 */
package unnamed;

@kotlin.Deprecated(message = "")
public interface TouchEventHandler extends androidx.compose.ui.Modifier.Element {
    void onTouchEvent(ShapeFlags event);
}
