/*
 * Padding on four sides, where left and right are resolved against a LayoutDirection and top and
 * bottom are not. Absolute is an implementation whose four sides are all zero. Its equals
 * therefore checks only the type, its hashCode combines four constant zeros, and its toString
 * prints four zero dp values. PaddingValuesConstants holds a shared instance and a shared
 * Absolute, and the interface field defaults points at that instance.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingSpec {
    PaddingValuesConstants defaults = PaddingValuesConstants.instance;

    float calculateBottomPadding();

    float calculateLeftPadding(LayoutDirection layoutDirection);

    float calculateRightPadding(LayoutDirection layoutDirection);

    float calculateTopPadding();

    public static final class Absolute implements PaddingSpec {
        @Override
        public final boolean equals(Object object) {
            // Every dpEquals call compares constant zeros, so any two Absolute objects are equal.
            return object instanceof PaddingSpec.Absolute && ComposeJavaInterop.dpEquals(0.0f, 0.0f) && ComposeJavaInterop.dpEquals(0.0f, 0.0f) && ComposeJavaInterop.dpEquals(0.0f, 0.0f) && ComposeJavaInterop.dpEquals(0.0f, 0.0f);
        }

        @Override
        public final float calculateBottomPadding() {
            return 0.0f;
        }

        @Override
        public final float calculateLeftPadding(LayoutDirection layoutDirection) {
            return 0.0f;
        }

        @Override
        public final float calculateRightPadding(LayoutDirection layoutDirection) {
            return 0.0f;
        }

        @Override
        public final float calculateTopPadding() {
            return 0.0f;
        }

        @Override
        public final int hashCode() {
            // Folds four zero sides with the multiplier 31 from constants alone, so every Absolute
            // hashes alike, which keeps hashCode consistent with equals.
            int m = CommonHelpers.hashCombine(CommonHelpers.hashCombine(Float.hashCode(0.0f) * 31, 0.0f, 31), 0.0f, 31);
            return m + Float.hashCode(0.0f);
        }

        @Override
        public final String toString() {
            return "PaddingValues.Absolute(left=" + ComposeJavaInterop.dpToString(0.0f) + ", top=" + ComposeJavaInterop.dpToString(0.0f)
                    + ", right=" + ComposeJavaInterop.dpToString(0.0f) + ", bottom=" + ComposeJavaInterop.dpToString(0.0f) + ")";
        }
    }

    public static final class PaddingValuesConstants {
        public static final PaddingValuesConstants instance = new PaddingValuesConstants();
        /**
         * Absolute holds no state, so this one zero-padding instance can serve every caller.
         */
        public static final Absolute absolute = new Absolute();
    }
}
