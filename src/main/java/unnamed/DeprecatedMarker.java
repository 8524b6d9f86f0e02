/*
 * An empty class whose only content is a Kotlin deprecation annotation.
 */
package unnamed;

@kotlin.Deprecated(message = "Programmatic navigation is not supported.")
public final class DeprecatedMarker {
}
