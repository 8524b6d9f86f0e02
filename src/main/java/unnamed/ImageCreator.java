/*
 * Each createValue call yields a fresh ImageData; the int goes unchanged to the superclass
 * constructor.
 */
package unnamed;

public final class ImageCreator extends r {
    @Override
    public final Object createValue() {
        return new ImageData();
    }

    public ImageCreator(int i) {
        super(i);
    }
}
