/*
 * Gathers thirty Compose TextStyle values into one immutable value object, so code that needs a
 * style reads it by role and size instead of building it. The defaults are read from
 * TypographyDefaults each time the constructor runs without that argument. Nothing here links a
 * base style to its emphasized variant: changing bodyLarge through copy leaves bodyLargeEmphasized
 * as it was, so a caller must replace both to keep them in step. The only hand-written member is
 * the string form.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

/**
 * Holds one TextStyle per text style: fifteen base styles and fifteen emphasized variants, each
 * defaulting to the matching TypographyDefaults value. As a data class, copy() can replace single
 * styles while the rest keep their defaults. The generated equals and hashCode cover all thirty
 * properties.
 */
data class Typography(
    val displayLarge: TextStyle = TypographyDefaults.displayLarge,
    val displayMedium: TextStyle = TypographyDefaults.displayMedium,
    val displaySmall: TextStyle = TypographyDefaults.displaySmall,

    val headlineLarge: TextStyle = TypographyDefaults.headlineLarge,
    val headlineMedium: TextStyle = TypographyDefaults.headlineMedium,
    val headlineSmall: TextStyle = TypographyDefaults.headlineSmall,

    val titleLarge: TextStyle = TypographyDefaults.titleLarge,
    val titleMedium: TextStyle = TypographyDefaults.titleMedium,
    val titleSmall: TextStyle = TypographyDefaults.titleSmall,

    val bodyLarge: TextStyle = TypographyDefaults.bodyLarge,
    val bodyMedium: TextStyle = TypographyDefaults.bodyMedium,
    val bodySmall: TextStyle = TypographyDefaults.bodySmall,

    val labelLarge: TextStyle = TypographyDefaults.labelLarge,
    val labelMedium: TextStyle = TypographyDefaults.labelMedium,
    val labelSmall: TextStyle = TypographyDefaults.labelSmall,

    val displayLargeEmphasized: TextStyle = TypographyDefaults.displayLargeEmphasized,
    val displayMediumEmphasized: TextStyle = TypographyDefaults.displayMediumEmphasized,
    val displaySmallEmphasized: TextStyle = TypographyDefaults.displaySmallEmphasized,

    val headlineLargeEmphasized: TextStyle = TypographyDefaults.headlineLargeEmphasized,
    val headlineMediumEmphasized: TextStyle = TypographyDefaults.headlineMediumEmphasized,
    val headlineSmallEmphasized: TextStyle = TypographyDefaults.headlineSmallEmphasized,

    val titleLargeEmphasized: TextStyle = TypographyDefaults.titleLargeEmphasized,
    val titleMediumEmphasized: TextStyle = TypographyDefaults.titleMediumEmphasized,
    val titleSmallEmphasized: TextStyle = TypographyDefaults.titleSmallEmphasized,

    val bodyLargeEmphasized: TextStyle = TypographyDefaults.bodyLargeEmphasized,
    val bodyMediumEmphasized: TextStyle = TypographyDefaults.bodyMediumEmphasized,
    val bodySmallEmphasized: TextStyle = TypographyDefaults.bodySmallEmphasized,

    val labelLargeEmphasized: TextStyle = TypographyDefaults.labelLargeEmphasized,
    val labelMediumEmphasized: TextStyle = TypographyDefaults.labelMediumEmphasized,
    val labelSmallEmphasized: TextStyle = TypographyDefaults.labelSmallEmphasized,
) {
    // Replaces the generated toString and names each of the thirty properties in declaration
    // order, the fifteen base styles first and then the emphasized ones. Each value appears
    // through TextStyle's own toString, so the result is long.
    override fun toString(): String {
        // The string is built by plain concatenation in a single expression. Any property added to
        // the constructor must also be added here by hand, or it will be missing from the output
        // even though equals and hashCode include it.
        return "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge + ", bodyMedium=" + bodyMedium +
            ", bodySmall=" + bodySmall + ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized +
            ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized +
            ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
    }
}
