/*
 * Bundles two vertical and two horizontal Compose rulers under a label and hands each out through
 * a ComposeLayoutProvider getter. Every ruler is created once per instance, so each getter returns
 * the same object on every call.
 */
package unnamed;

public final class RectRulers implements ComposeLayoutProvider {
    public final String label;
    /**
     * Rulers are compared by identity, so a new RectRulers gives a distinct set even with an equal
     * label.
     */
    public final androidx.compose.ui.layout.VerticalRuler firstRuler = new androidx.compose.ui.layout.VerticalRuler();
    public final androidx.compose.ui.layout.HorizontalRuler firstCoordinates = new androidx.compose.ui.layout.HorizontalRuler();
    public final androidx.compose.ui.layout.VerticalRuler secondRuler = new androidx.compose.ui.layout.VerticalRuler();
    public final androidx.compose.ui.layout.HorizontalRuler secondCoordinates = new androidx.compose.ui.layout.HorizontalRuler();

    public RectRulers(String str) {
        this.label = str;
    }

    @Override
    public final androidx.compose.ui.layout.VerticalRuler getMeasurePolicy() {
        return this.firstRuler;
    }

    @Override
    public final androidx.compose.ui.layout.HorizontalRuler getHorizontalAlignment() {
        return this.firstCoordinates;
    }

    /**
     * Returns the second horizontal ruler, though the name says vertical.
     */
    @Override
    public final androidx.compose.ui.layout.HorizontalRuler getVerticalAlignment() {
        return this.secondCoordinates;
    }

    @Override
    public final androidx.compose.ui.layout.VerticalRuler getContentMeasurePolicy() {
        // Returns the second vertical ruler, the counterpart of firstRuler.
        return this.secondRuler;
    }

    @Override
    public final String toString() {
        return CompositeHelper.concatWithChar(')', "RectRulers(", this.label);
    }
}
