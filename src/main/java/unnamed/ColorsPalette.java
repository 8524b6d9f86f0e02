package unnamed;

/**
 * A Compose text alignment as Java code passes it (new ColorsPalette(3) for centred text):
 * androidx.compose.ui.text.style.TextAlign is a value class, which Java cannot construct. The
 * value is TextAlign's own number: 1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End.
 * HeadlineText.kt turns it back into a TextAlign.
 */
public final class ColorsPalette {
    public final int value;

    public ColorsPalette(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ColorsPalette && ((ColorsPalette) other).value == this.value;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "TextAlign(" + this.value + ")";
    }
}
