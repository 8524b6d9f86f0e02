/*
 * Copies an Insets' four edges into InsetsValues in left, top, right, bottom order.
 */
package unnamed;

public final class ResultMapper7 {
    public static final InsetsValues toModel(androidx.core.graphics.Insets source) {
        return new InsetsValues(source.left, source.top, source.right, source.bottom);
    }
}
