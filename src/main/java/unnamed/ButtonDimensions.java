/*
 * Value type with no fields. Five fixed dp sizes (border width 1, heights 32, 40 and 56, elevation
 * 16) are written as constants into equals, hashCode and toString.
 */
package unnamed;

public final class ButtonDimensions {
    public final boolean equals(Object obj) {
        // Each dpEquals call gets the same constant on both sides, so whether two objects are
        // equal rests on the type check.
        return this == obj || (obj instanceof ButtonDimensions && ComposeJavaInterop.dpEquals(1.0F, 1.0F) && ComposeJavaInterop.dpEquals(32.0F, 32.0F) && ComposeJavaInterop.dpEquals(40.0F, 40.0F) && ComposeJavaInterop.dpEquals(56.0F, 56.0F) && ComposeJavaInterop.dpEquals(16.0F, 16.0F));
    }

    public final int hashCode() {
        // Built only from the five constants, so every instance gives the same hash, which is
        // consistent with equals.
        return Float.hashCode(16.0F) + CommonHelpers.hashCombine(CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(1.0F) * 31, 32.0F, 31), 40.0F, 31), 56.0F, 31);
    }

    public final String toString() {
        String borderWidth = ComposeJavaInterop.dpToString(1.0F);
        String smallHeight = ComposeJavaInterop.dpToString(32.0F);
        String mediumHeight = ComposeJavaInterop.dpToString(40.0F);
        String bigHeight = ComposeJavaInterop.dpToString(56.0F);
        String fabElevation = ComposeJavaInterop.dpToString(16.0F);
        // The pieces are joined in order to read "Buttons(borderWidth=…, smallHeight=…,
        // mediumHeight=…, bigHeight=…, fabElevation=…)".
        StringBuilder builder = StringBuilders.builderOf("Buttons(borderWidth=", borderWidth, ", smallHeight=", smallHeight, ", mediumHeight=");
        CommonHelpers.appendFour(builder, mediumHeight, ", bigHeight=", bigHeight, ", fabElevation=");
        return StringBuilders.append(builder, fabElevation, ")");
    }
}
