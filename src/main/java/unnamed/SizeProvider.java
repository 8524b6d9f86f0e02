/*
 * Exposes a float width and height; isClipped returns false unless an implementation overrides it.
 */
package unnamed;

public interface SizeProvider {

    float getWidth();

    float getHeight();

    default boolean isClipped() {
        return false;
    }

}
