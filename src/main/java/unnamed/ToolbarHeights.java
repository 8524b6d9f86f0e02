/*
 * Describes toolbar heights in dp as constants, 56 expanded, 72 collapsing expanded and 56
 * collapsing collapsed, with no fields. equals, hashCode and toString all work from these
 * constants, so every instance equals every other and prints the same text.
 */
package unnamed;

public final class ToolbarHeights {

    @Override
    public final boolean equals (Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToolbarHeights)) {
            return false;
        }
        // Each comparison is between a constant and itself, so equality comes down to the
        // instanceof test.
        if (!ComposeJavaInterop.dpEquals(56.0F, 56.0F)) {
            return false;
        }
        if (!ComposeJavaInterop.dpEquals(72.0F, 72.0F)) {
            return false;
        }
        if (!ComposeJavaInterop.dpEquals(56.0F, 56.0F)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode () {
        int result = CommonHelpers.hashCombine(Float.hashCode(56.0F) * 31, 72.0F, 31);
        return Float.hashCode(56.0F) + result;
    }

    @Override
    public final String toString () {
        String expandedHeight = ComposeJavaInterop.dpToString(56.0F);
        String collapsingExpandedHeight = ComposeJavaInterop.dpToString(72.0F);
        String collapsingCollapsedHeight = ComposeJavaInterop.dpToString(56.0F);
        return StringBuilders.append(StringBuilders.builderOf("Toolbar(expandedHeight=", expandedHeight, ", collapsingExpandedHeight=", collapsingExpandedHeight, ", collapsingCollapsedHeight="), collapsingCollapsedHeight, ")");
    }
}
