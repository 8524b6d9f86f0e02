/*
 * Declares one method that returns a Rect2 for the embedded view's focus rectangle.
 */
package unnamed;

public interface EmbeddedViewFocusProvider {

    Rect2 getEmbeddedViewFocusRect();
}
