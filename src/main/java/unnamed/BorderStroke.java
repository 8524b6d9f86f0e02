/*
 * Immutable pair of a stroke width and a brush with value equality: equals compares widths through
 * ComposeJavaInterop.dpEquals and brushes with their own equals, and hashCode combines both.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;

public final class BorderStroke {
    public final Brush brush;
    public final float width;

    public BorderStroke(float f, Brush brush) {
        this.width = f;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        if (ComposeJavaInterop.dpEquals(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Width hash times 31 plus the brush hash, so the same brush at two widths usually hashes
        // differently.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        // The width is formatted by ComposeJavaInterop.dpToString and the brush by its own
        // toString, giving BorderStroke(width=…, brush=…).
        return "BorderStroke(width=" + ComposeJavaInterop.dpToString(this.width) + ", brush=" + this.brush + ')';
    }
}
