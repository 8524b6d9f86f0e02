/*
 * Holds four packed color values for a button's enabled and disabled container and content. It
 * provides a partial-copy method and value equality built on ColorValue comparisons.
 */
package unnamed;

import kotlin.ULong;

public final class ButtonColorSet {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ButtonColorSet(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    /**
     * Each argument replaces its field unless it equals the 16L marker, so copy(16L, x, 16L, 16L)
     * yields a set that differs only in contentColor. It always returns a new instance and leaves
     * this one unchanged.
     */
    public final ButtonColorSet copy(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        // 16L marks a color that is left unchanged
        long newContainer = containerColor != 16L ? containerColor : this.containerColor;
        long newContent = contentColor != 16L ? contentColor : this.contentColor;
        long newDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : this.disabledContainerColor;
        long newDisabledContent = disabledContentColor != 16L ? disabledContentColor : this.disabledContentColor;
        return new ButtonColorSet(newContainer, newContent, newDisabledContainer, newDisabledContent);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ButtonColorSet)) {
            return false;
        }
        ButtonColorSet other = (ButtonColorSet) obj;
        // All four colors must match under ColorValue.areEqual, and the chain stops at the first
        // mismatch.
        return ColorValue.areEqual(this.containerColor, other.containerColor) && ColorValue.areEqual(this.contentColor, other.contentColor) && ColorValue.areEqual(this.disabledContainerColor, other.disabledContainerColor) && ColorValue.areEqual(this.disabledContentColor, other.disabledContentColor);
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Color.Companion colorCompanion = androidx.compose.ui.graphics.Color.Companion;
        ULong.Companion companion = ULong.Companion;
        // Folds the first three colors through HashCodes.combine with multiplier 31 and adds the
        // fourth's hash last, so every field that equals compares also feeds the hash.
        int partial = HashCodes.combine(HashCodes.combine(Long.hashCode(this.containerColor) * 31, 31, this.contentColor), 31, this.disabledContainerColor);
        return Long.hashCode(this.disabledContentColor) + partial;
    }
}
