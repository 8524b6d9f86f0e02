/*
 * Memberless LegacyMarker implementation, deprecated at warning level for Kotlin 1.0
 * compatibility.
 */
package unnamed;

@kotlin.Deprecated(level = kotlin.DeprecationLevel.WARNING, message = "Kept for backwards compatibility with Kotlin 1.0.\n            Please specify proper return value or Unit explicitly.")
public final class EmptyCallback4 implements LegacyMarker {
}
