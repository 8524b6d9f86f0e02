/*
 * Immutable holder pairing a text string with a width and a height.
 */
package unnamed;

public final class TextMetrics {
    public final float height;
    public final String text;
    public final float width;

    public TextMetrics(String text, float width, float height) {
        this.text = text;
        this.height = height;
        this.width = width;
    }
}
