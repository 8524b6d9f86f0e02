/*
 * Value class whose four dp widths, 480, 80, 200 and 136, are constants rather than fields. As a
 * result, every instance equals every other, hashes alike and prints the same string.
 */
package unnamed;

public final class MonetizationDimens {

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MonetizationDimens)) {
            return false;
        }

        // Each comparison is a constant against itself, so any two MonetizationDimens instances
        // compare equal.
        if (!ComposeJavaInterop.dpEquals(480f, 480f)) {
            return false;
        }
        if (!ComposeJavaInterop.dpEquals(80f, 80f)) {
            return false;
        }
        if (!ComposeJavaInterop.dpEquals(200f, 200f)) {
            return false;
        }
        return ComposeJavaInterop.dpEquals(136f, 136f);
    }

    public int hashCode() {
        // Folds the four widths in order with multiplier 31, giving the same hash for every
        // instance.
        int result = Float.hashCode(480f) * 31;
        result = CommonHelpers.hashCombine(result, 80f, 31);
        result = CommonHelpers.hashCombine(result, 200f, 31);
        return result + Float.hashCode(136f);
    }

    public String toString() {
        // Prints each of the four widths with its name, formatted as dp.
        return StringBuilders.appendAll(
                StringBuilders.builderOf("MonetizationDimens(packageDetailsHeaderImageMaxWidth=",
                        ComposeJavaInterop.dpToString(480f), ", carouselWithCardsContentWidth=", ComposeJavaInterop.dpToString(80f),
                        ", carouselWithCardsCardMaxWidth="), ComposeJavaInterop.dpToString(200f),
                ", carouselWithCardsCardMinWidth=", ComposeJavaInterop.dpToString(136f), ")");
    }
}
