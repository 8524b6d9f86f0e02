package unnamed;

/**
 * Each instance owns four separate objects. getMeasurePolicy and getHorizontalAlignment return the
 * first pair; getContentMeasurePolicy and getVerticalAlignment return the second.
 */
public final class RectRulers implements ComposeLayoutProvider {
    public final String label;
    public final androidx.compose.ui.layout.w firstRuler = new androidx.compose.ui.layout.w(null);
    public final androidx.compose.ui.layout.c firstCoordinates = new androidx.compose.ui.layout.c(null);
    public final androidx.compose.ui.layout.w secondRuler = new androidx.compose.ui.layout.w(null);
    public final androidx.compose.ui.layout.c secondCoordinates = new androidx.compose.ui.layout.c(null);

    public RectRulers(String str) {
        this.label = str;
    }

    @Override
    public final androidx.compose.ui.layout.w getMeasurePolicy() {
        return this.firstRuler;
    }

    @Override
    public final androidx.compose.ui.layout.c getHorizontalAlignment() {
        return this.firstCoordinates;
    }

    @Override
    public final androidx.compose.ui.layout.c getVerticalAlignment() {
        return this.secondCoordinates;
    }

    @Override
    public final androidx.compose.ui.layout.w getContentMeasurePolicy() {
        return this.secondRuler;
    }

    /**
     * Built from "RectRulers(", the label and ')'.
     */
    @Override
    public final String toString() {
        return CompositeHelper.concatWithChar(')', "RectRulers(", this.label);
    }
}
