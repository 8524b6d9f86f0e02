/*
 * Size contract in which implementors supply minimum and maximum width and a height. Defaults give
 * stroke width 2, minimum size 48 by 48, unbounded maximum height and spacing 16.
 */
package unnamed;

public interface SizeSpec {
    long getMinWidth();

    long getMaxWidth();

    default float getStrokeWidth() {
        return 2.0f;
    }

    default long getMinSize() {
        return androidx.compose.ui.geometry.SizeKt.Size(48.0f, 48.0f);
    }

    default float getMaxHeight() {
        return Float.MAX_VALUE;
    }

    float getHeight();

    default float getSpacing() {
        return 16.0f;
    }
}
