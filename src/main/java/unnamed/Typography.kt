package unnamed

/**
 * Holds one ComposeState per text style: fifteen base styles and fifteen emphasized variants, each
 * defaulting to the matching TypographyDefaults value. As a data class, copy() can replace single
 * styles while the rest keep their defaults. The generated equals and hashCode cover all thirty
 * properties.
 */
data class Typography(
    val displayLarge: ComposeState = TypographyDefaults.displayLarge,
    val displayMedium: ComposeState = TypographyDefaults.displayMedium,
    val displaySmall: ComposeState = TypographyDefaults.displaySmall,

    val headlineLarge: ComposeState = TypographyDefaults.headlineLarge,
    val headlineMedium: ComposeState = TypographyDefaults.headlineMedium,
    val headlineSmall: ComposeState = TypographyDefaults.headlineSmall,

    val titleLarge: ComposeState = TypographyDefaults.titleLarge,
    val titleMedium: ComposeState = TypographyDefaults.titleMedium,
    val titleSmall: ComposeState = TypographyDefaults.titleSmall,

    val bodyLarge: ComposeState = TypographyDefaults.bodyLarge,
    val bodyMedium: ComposeState = TypographyDefaults.bodyMedium,
    val bodySmall: ComposeState = TypographyDefaults.bodySmall,

    val labelLarge: ComposeState = TypographyDefaults.labelLarge,
    val labelMedium: ComposeState = TypographyDefaults.labelMedium,
    val labelSmall: ComposeState = TypographyDefaults.labelSmall,

    val displayLargeEmphasized: ComposeState = TypographyDefaults.displayLargeEmphasized,
    val displayMediumEmphasized: ComposeState = TypographyDefaults.displayMediumEmphasized,
    val displaySmallEmphasized: ComposeState = TypographyDefaults.displaySmallEmphasized,

    val headlineLargeEmphasized: ComposeState = TypographyDefaults.headlineLargeEmphasized,
    val headlineMediumEmphasized: ComposeState = TypographyDefaults.headlineMediumEmphasized,
    val headlineSmallEmphasized: ComposeState = TypographyDefaults.headlineSmallEmphasized,

    val titleLargeEmphasized: ComposeState = TypographyDefaults.titleLargeEmphasized,
    val titleMediumEmphasized: ComposeState = TypographyDefaults.titleMediumEmphasized,
    val titleSmallEmphasized: ComposeState = TypographyDefaults.titleSmallEmphasized,

    val bodyLargeEmphasized: ComposeState = TypographyDefaults.bodyLargeEmphasized,
    val bodyMediumEmphasized: ComposeState = TypographyDefaults.bodyMediumEmphasized,
    val bodySmallEmphasized: ComposeState = TypographyDefaults.bodySmallEmphasized,

    val labelLargeEmphasized: ComposeState = TypographyDefaults.labelLargeEmphasized,
    val labelMediumEmphasized: ComposeState = TypographyDefaults.labelMediumEmphasized,
    val labelSmallEmphasized: ComposeState = TypographyDefaults.labelSmallEmphasized,
) {
    // Replaces the generated data-class toString and lists the fields in declaration order. A new
    // property must also be added here by hand, or it will be left out of the output.
    override fun toString(): String {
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
